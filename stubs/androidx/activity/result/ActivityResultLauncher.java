// Stand-in for androidx.activity.result.ActivityResultLauncher (AndroidX Activity): starts the request that
// a registerForActivityResult call set up.
package androidx.activity.result;

public abstract class ActivityResultLauncher<I> {
    public abstract void launch(I input);

    public abstract void unregister();
}
