/*
 * Activity result callback for the picker: whatever the result, it refreshes the parent's
 * permission banner, and getPickerState exposes the parent's mediaOption.
 */
package app.picker;

public final class PickerStateListener implements androidx.activity.result.ActivityResultCallback {
    public final MediaPickerFragment fragment;

    public PickerStateListener(MediaPickerFragment mediaPickerFragment) {
        this.fragment = mediaPickerFragment;
    }

    public Object getPickerState() {
        return this.fragment.mediaOption;
    }

    @Override
    public void onActivityResult(Object obj) {
        this.fragment.updatePermissionBanner();
    }
}
