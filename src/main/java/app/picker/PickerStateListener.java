package app.picker;

public final class PickerStateListener implements h.b {
    public final MediaPickerFragment fragment;

    public PickerStateListener(MediaPickerFragment mediaPickerFragment) {
        this.fragment = mediaPickerFragment;
    }

    public Object getPickerState() {
        return this.fragment.mediaOption;
    }

    @Override
    public void i(Object obj) {
        this.fragment.updatePermissionBanner();
    }
}
