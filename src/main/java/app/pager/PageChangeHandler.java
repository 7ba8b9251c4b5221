package app.pager;

import androidx.viewpager.widget.ViewPager;

import app.picker.MediaPickerFragment;

/** Follows the media picker's pages (kind 1): a page change refreshes the toolbar and the selection bar. */
public final class PageChangeHandler extends ViewPager.SimpleOnPageChangeListener {
    public final MediaPickerFragment fragment;
    public final int kind;

    public PageChangeHandler(MediaPickerFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    /**
     * kind is not read; every instance refreshes in the same way.
     */
    @Override
    public void onPageSelected(int position) {
        // Skips the refresh while binding or selection is null, so a page change before the picker
        // is set up does nothing.
        if (fragment.binding != null && fragment.selection != null) {
            fragment.updateToolbar();
            fragment.updateSelectionCount();
        }
    }
}
