// Stand-in for AndroidX Lifecycle (lifecycle-livedata-core): LiveData, only as the tree calls it (observers
// that stay until they remove themselves; values set on the main thread reach each of them).
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class LiveData<T> {
    protected final List<Observer<? super T>> observers = new ArrayList<>();
    private T value;

    public void observeForever(Observer<? super T> observer) {
        // An observer added twice is kept twice here; LiveData keeps one.
        observers.add(observer);
        if (value != null) observer.onChanged(value);
    }

    public void removeObserver(Observer<? super T> observer) {
        observers.remove(observer);
    }

    public T getValue() {
        return value;
    }

    protected void setValue(T value) {
        this.value = value;
        for (Observer<? super T> observer : new ArrayList<>(observers)) {
            observer.onChanged(value);
        }
    }
}
