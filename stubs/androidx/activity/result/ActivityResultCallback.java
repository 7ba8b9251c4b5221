// Stand-in for androidx.activity.result.ActivityResultCallback (AndroidX Activity): receives a parsed result.
package androidx.activity.result;

public interface ActivityResultCallback<O> {
    void onActivityResult(O result);
}
