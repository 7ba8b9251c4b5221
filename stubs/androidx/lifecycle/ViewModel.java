// Stand-in for AndroidX Lifecycle (lifecycle-viewmodel): ViewModel.
package androidx.lifecycle;

public abstract class ViewModel {
    /** Called once, when the store that holds this model lets it go. */
    protected void onCleared() {
    }

    public final void clear() {
        onCleared();
    }
}
