/*
 * Click handler for the picker's buttons: each instance holds the parent MediaPickerFragment and a
 * kind that chooses the action run on click.
 */
package app.picker;

import android.view.View;

import app.config.PickerUtils;

public final class PickerClickListener implements View.OnClickListener {
    public final int kind;
    public final MediaPickerFragment fragment;

    public PickerClickListener(MediaPickerFragment mediaPickerFragment, int kind) {
        this.kind = kind;
        this.fragment = mediaPickerFragment;
    }

    /**
     * 0 leaves the preview, 1 delivers the selection (confirm), 2 requests permissions, 3 leaves
     * the album, 4 clears the selection, any other kind closes the picker.
     */
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.fragment.handleBackPress();
                return;
            // Kind 1 and the default branch both dismiss the picker, but kind 1 delivers the
            // selection first.
            case 1:
                MediaPickerFragment mediaPickerFragment = this.fragment;
                mediaPickerFragment.selection.deliverSelection();
                mediaPickerFragment.dismiss();
                return;
            case 2:
                MediaPickerFragment mediaPickerFragment2 = this.fragment;
                // Without an activity the permission launcher is not used and the click does
                // nothing; mediaOption.getClass throws if no option is set.
                if (mediaPickerFragment2.getActivity() != null) {
                    androidx.activity.result.ActivityResultLauncher launcher = mediaPickerFragment2.permissionRequester;
                    mediaPickerFragment2.mediaOption.getClass();
                    launcher.launch(PickerUtils.requiredPermissions());
                    return;
                }
                return;
            case 3:
                this.fragment.showMediaTabs();
                return;
            // Kind 4 runs the same back handling as kind 0.
            case 4:
                this.fragment.handleBackPress();
                return;
            default:
                this.fragment.dismiss();
                return;
        }
    }
}
