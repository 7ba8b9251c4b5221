/*
 * Click handler for NoteActivity that opens a note-related popup chosen by action code, carrying
 * the note id into each one. Codes 0 and 1 and the default branch attach a ThemeSelectCallback, so
 * a selection stores a theme on the note and reapplies it. Code 2 reads the note's pinned and
 * favorite flags from its store and shows a LayoutSheet whose icons match them. It then hands a
 * NoteHolder with those flags to the sheet as payload. The SheetDialog branches clear the editor's
 * focus right after showing.
 */
package app.listener2;

import app.ui.binding.IconRowsBinding;
import app.ui.binding.ToolbarEditorBinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import app.data.NoteRepository;
import app.dialog.LayoutSheet;
import app.dialog.SheetDialog;
import common.NoteHolder;
import app.onboarding.WidgetTutorialDialog;
import app.popup.PopupController;
import com.bumptech.glide.Glide;
import com.velvania.appnote.presentation.activity.NoteActivity;

public final class NoteActionClickListener implements View.OnClickListener {
    public final NoteActivity activity;
    public final int action;
    public final String noteId;

    public NoteActionClickListener(NoteActivity activity, String noteId, int action) {
        this.action = action;
        this.activity = activity;
        this.noteId = noteId;
    }

    @Override
    public void onClick(View view) {
        NoteActivity activity = this.activity;
        switch (action) {
            case 0: {
                int i = NoteActivity.interstitialCount;
                activity.getClass();
                SheetDialog popup = new SheetDialog(activity, 1);
                PopupController params = popup.params;
                popup.setContentView(2131558526);
                params.gravity = 8388693;
                popup.create();
                // Width is fixed at 250 dp converted to pixels with the display density. At
                // density 2.75 this gives (int) 687.5, which is 687 px.
                params.getMarginLayoutParams().width = (int) (250 * popup.context.getResources().getDisplayMetrics().density);
                // The dialog's query is filled with the editor sheet's title text as it reads at
                // click time.
                popup.query = ((ToolbarEditorBinding) activity.binding).bottomSheetContent.titleText.getText().toString();
                popup.listener = new ThemeSelectCallback(activity, noteId);
                // Shown anchored to the clicked view; the editor loses focus straight afterwards.
                popup.show(view);
                ((ToolbarEditorBinding) activity.binding).bottomSheetContent.editor.clearFocus();
                break;
            }
            case 1: {
                int i2 = NoteActivity.interstitialCount;
                activity.getClass();
                WidgetTutorialDialog dialog = new WidgetTutorialDialog();
                dialog.listener = new ThemeSelectCallback(activity, noteId);
                // Shown through the support FragmentManager with a null tag; its selection goes to
                // the same ThemeSelectCallback as the popups.
                dialog.show(activity.getSupportFragmentManager(), null);
                break;
            }
            case 2: {
                activity.repository.getClass();
                // Compares the result with Boolean.TRUE by identity, so a null result counts as
                // not pinned. The favorite flag below follows the same rule.
                boolean pinned = NoteRepository.storeFor(noteId).getMetadataAs(Boolean.class, "pinned") == Boolean.TRUE;
                activity.repository.getClass();
                boolean favorite = NoteRepository.storeFor(noteId).getMetadataAs(Boolean.class, "favorite") == Boolean.TRUE;
                LayoutSheet sheet = new LayoutSheet(activity, 7, false);
                sheet.setContentView(2131558525);
                sheet.params.gravity = 8388693;
                sheet.create();
                // Menu icons reflect the note's current pinned and favorite state
                ViewDataBinding binding = (IconRowsBinding) sheet.binding;
                // Icons are set only when the sheet has a binding. Glide is scoped to the
                // binding's root view, so each load is tied to that view.
                if (binding != null) {
                    View view2 = binding.getRoot();
                    if (pinned) {
                        Glide.with(view2).load(2131231187).into(((IconRowsBinding) sheet.binding).icon2);
                    } else {
                        Glide.with(view2).load(2131231198).into(((IconRowsBinding) sheet.binding).icon2);
                    }
                }
                ViewDataBinding binding2 = (IconRowsBinding) sheet.binding;
                if (binding2 != null) {
                    View view3 = binding2.getRoot();
                    if (favorite) {
                        Glide.with(view3).load(2131231185).into(((IconRowsBinding) sheet.binding).icon1);
                    } else {
                        Glide.with(view3).load(2131231180).into(((IconRowsBinding) sheet.binding).icon1);
                    }
                }
                // The holder carries the activity, the note id and the two flags read above as the
                // sheet's payload. The flags are a snapshot taken at click time.
                NoteHolder holder = new NoteHolder();
                holder.activity = activity;
                holder.noteId = noteId;
                holder.pinned = pinned;
                holder.favorite = favorite;
                sheet.payload = holder;
                sheet.show(view);
                break;
            }
            // Any code other than 0, 1 or 2 comes here. It shows a popup with 16 px margins on
            // every side, prefilled with the link button's text and shown without an anchor view.
            default: {
                int i4 = NoteActivity.interstitialCount;
                activity.getClass();
                SheetDialog popup = new SheetDialog(activity, 0);
                popup.setContentView(2131558497);
                PopupController params = popup.params;
                params.getMarginLayoutParams().setMargins(16, 16, 16, 16);
                params.gravity = 17;
                popup.query = ((ToolbarEditorBinding) activity.binding).linkButton.getText().toString();
                popup.listener = new ThemeSelectCallback(activity, noteId);
                popup.show();
                ((ToolbarEditorBinding) activity.binding).bottomSheetContent.editor.clearFocus();
                break;
            }
        }
    }
}
