package app.picker;

/**
 * Runs one parent-fragment action picked by kind: 0 the selection count, 1 the media tabs, any
 * value above 1 closes the preview.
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
                this.fragment.showMediaTabs();
                return;
            default:
                this.fragment.hidePreview();
                return;
        }
    }
}
