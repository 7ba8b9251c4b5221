/*
 * Builds a bottom sheet with a row of tabs above a horizontal list of theme backgrounds.
 * onCreateDialog inflates the layout, adds one tab for each string resource, and registers a
 * TabSelectListener that swaps the list's items by the selected tab's value. The list starts with
 * the first tab's backgrounds. The adapter field is shared with that listener and is read whenever
 * a tab is picked.
 */
package app.onboarding;

import app.notes.list.NoteListAdapter;
import ads.AdManager;
import androidx.databinding.DataBindingUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import app.ui.binding.TabListBinding;
import app.notes.NoteUtils;
import app.picker.CallbackDispatcher;
import com.google.android.material.tabs.TabLayout;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

public class WidgetTutorialDialog extends BottomSheetDialogFragment {
    public TabListBinding binding;
    public NoteListAdapter adapter;
    public SelectionListener listener;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requests an ad under the rewarded key when the fragment is created, before the sheet is
        // built.
        AdManager.getInstance().showAd("id_rewarded", requireContext(), null, null);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

        binding = (TabListBinding) DataBindingUtil.inflate(
                LayoutInflater.from(requireContext()),
                2131558491,
                null,
                false
        );

        dialog.setContentView(binding.getRoot());

        // Each value serves both as the tab's label resource and as the key passed to
        // getThemeBackgrounds; list order is tab order.
        ArrayList<Integer> tabValues = new ArrayList<>();
        tabValues.add(2131886153);
        tabValues.add(2131886150);
        tabValues.add(2131886151);
        tabValues.add(2131886152);
        tabValues.add(2131886154);

        for (int res : tabValues) {
            TabLayout.Tab tab = binding.tabs.newTab();
            if (tab.view == null) {
                throw new IllegalArgumentException("Tab not attached to a TabLayout");
            }
            tab.setText(tab.view.getResources().getText(res));
            // Only the first tab is selected as it is added, because the tab list is empty only at
            // that point.
            binding.tabs.addTab(tab, binding.tabs.tabs.isEmpty());
        }
        TabSelectListener tabSelectListener = new TabSelectListener(this, tabValues);
        ArrayList selectedListeners = binding.tabs.selectedListeners;
        // The listener is registered after the tabs are added, so selecting the first tab above
        // does not trigger it; the first items are loaded by hand below.
        if (!selectedListeners.contains(tabSelectListener)) {
            selectedListeners.add(tabSelectListener);
        }

        // fails early when the fragment is no longer attached
        requireContext();
        // Orientation 0 is horizontal, and the list is not reversed.
        binding.itemList.setLayoutManager(new LinearLayoutManager(requireContext(), 0, false));
        binding.itemList.setAdapter(adapter = new NoteListAdapter(1));
        adapter.items = NoteUtils.getThemeBackgrounds(tabValues.get(0));
        adapter.notifyDataSetChanged();
        adapter.owner = new CallbackDispatcher(this, 3);

        return dialog;
    }
}
