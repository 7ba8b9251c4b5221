/*
 * Reacts to a picked tab by loading the theme backgrounds for that tab's value into the dialog's
 * list adapter and redrawing the list; unselect and reselect do nothing.
 */
package app.onboarding;

import app.notes.list.NoteListAdapter;
import app.notes.NoteUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public final class TabSelectListener implements TabLayout.OnTabSelectedListener {
    public final WidgetTutorialDialog dialog;
    public final List tabValues;

    public TabSelectListener(WidgetTutorialDialog dialog, ArrayList tabValues) {
        this.dialog = dialog;
        this.tabValues = tabValues;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        try {
            NoteListAdapter adapter = this.dialog.adapter;
            // The tab position indexes tabValues, so tabs must be added in the same order as the
            // list; any exception is caught and ignored, and the previous items stay shown.
            adapter.items = NoteUtils.getThemeBackgrounds(((Integer) this.tabValues.get(tab.getPosition())).intValue());
            adapter.notifyDataSetChanged();
        } catch (Exception unused) {
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
