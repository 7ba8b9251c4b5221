package app.picker;

/**
 * Runs one parent-fragment action picked by kind; any value above 1 loads album thumbnails.
 */
public final class PickerRunnable implements Runnable {
    public final int kind;
    public final MediaPickerFragment fragment;

    public PickerRunnable(MediaPickerFragment mediaPickerFragment, int kind) {
        this.kind = kind;
        this.fragment = mediaPickerFragment;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.fragment.updateSelectionCount();
                return;
            case 1:
                this.fragment.applyPermissionBanner();
                return;
            default:
                this.fragment.loadAlbumThumbnails();
                return;
        }
    }
}
