package app.picker;

import q0.H_2;
import q0.N_2;

public final class PickerPagerAdapter extends N_2 {
    public final MediaPickerFragment fragment;

    public PickerPagerAdapter(MediaPickerFragment mediaPickerFragment, H_2 fragmentManager) {
        super(fragmentManager);
        this.fragment = mediaPickerFragment;
    }

    @Override
    public final int c() {
        // Two fixed pages; titles and fragments below must keep this order.
        return 2;
    }

    @Override
    public final CharSequence e(int position) {
        q0.s_2 parent = this.fragment;
        return position == 0 ? parent.x(2131886380) : parent.x(2131886374);
    }

    @Override
    public final q0.s_2 j(int position) {
        // A new fragment is created for each request; position 0 is the list and any other
        // position the grid.
        return position == 0 ? new ListPickerFragment() : new GridPickerFragment();
    }
}
