/*
 * Fixed two-page adapter for the picker tabs: position 0 is a ListPickerFragment and any other
 * position a GridPickerFragment, with titles taken from the parent fragment's string resources.
 */
package app.picker;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public final class PickerPagerAdapter extends FragmentPagerAdapter {
    public final MediaPickerFragment fragment;

    public PickerPagerAdapter(MediaPickerFragment mediaPickerFragment, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.fragment = mediaPickerFragment;
    }

    @Override
    public final int getCount() {
        return 2;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        Fragment parent = this.fragment;
        return position == 0 ? parent.getString(2131886380) : parent.getString(2131886374);
    }

    @Override
    public final Fragment getItem(int position) {
        // Creates a new page on each call; FragmentPagerAdapter calls this only when no fragment
        // for that position is already in the FragmentManager.
        return position == 0 ? new ListPickerFragment() : new GridPickerFragment();
    }
}
