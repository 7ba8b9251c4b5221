package app.picker;

import android.view.View;

import ui.DisplayUtils;

public final class PickerClickListener implements View.OnClickListener {
    public final int kind;
    public final MediaPickerFragment fragment;

    public PickerClickListener(MediaPickerFragment mediaPickerFragment, int kind) {
        this.kind = kind;
        this.fragment = mediaPickerFragment;
    }

    /**
     * Kinds 0 and 3 and above all trigger the same action; 1 clears the selection; 2 requests
     * permissions.
     */
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.fragment.onActionClick();
                return;
            case 1:
                MediaPickerFragment mediaPickerFragment = this.fragment;
                // Views are refreshed after clearing so the counts match the empty selection.
                mediaPickerFragment.selection.clearSelection();
                mediaPickerFragment.updateSelectionViews();
                return;
            case 2:
                MediaPickerFragment mediaPickerFragment2 = this.fragment;
                // The permission request is skipped when the fragment has no host.
                if (mediaPickerFragment2.q() != null) {
                    q0.m launcher = mediaPickerFragment2.permissionRequester;
                    mediaPickerFragment2.mediaOption.getClass();
                    launcher.a(DisplayUtils.requiredPermissions());
                    return;
                }
                return;
            case 3:
                this.fragment.onActionClick();
                return;
            case 4:
                this.fragment.onActionClick();
                return;
            default:
                this.fragment.onActionClick();
                return;
        }
    }
}
