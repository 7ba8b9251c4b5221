// Stand-in for AndroidX Lifecycle (lifecycle-livedata-core): LiveData, only as the tree calls it (an
// observer removes itself).
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class LiveData<T> {
    protected final List<Observer<? super T>> observers = new ArrayList<>();

    public void removeObserver(Observer<? super T> observer) {
        observers.remove(observer);
    }
}
