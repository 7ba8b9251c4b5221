// Stand-in for AndroidX Lifecycle (lifecycle-livedata-core): MutableLiveData, a LiveData that its owner sets.
package androidx.lifecycle;

public class MutableLiveData<T> extends LiveData<T> {
    @Override
    public void setValue(T value) {
        super.setValue(value);
    }
}
