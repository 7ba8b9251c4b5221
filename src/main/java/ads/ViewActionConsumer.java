/*
 * Stateless single-argument action whose kind, fixed at construction, picks what is done to the
 * argument. The actions are: changing view visibility, resetting an ad's timeout, clearing a day's
 * selection, running one formatting script on a RichTextEditor, adjusting a BottomSheetBehavior,
 * refreshing selection marks in a picker list, delivering null to URI callbacks, running a
 * runnable, or disabling an option. Kind 0 and the default pass the argument to
 * ExceptionHelper.rethrow.
 */
package ads;

import androidx.recyclerview.widget.RecyclerView;

import recycler.RecyclerOption;

import viewstate.VisibilityState;

import ads2.BaseAd;

import app.editor.bindings.SizeButtonAdapter;
import app.editor.bindings.UriCallbackWrapper;
import app.note.model.DayModel;
import app.picker.BasePickerFragment;
import app.picker.ListPickerFragment;
import app.mediapicker.databinding.MediaDataBinding;
import app.notes.list.NoteViewHolder;
import app.notes.list.SelectableNoteAdapter;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ixronia.rte.editor.RichTextEditor;
import com.velvania.appnote.presentation.common.editor.tab.EditorBottomSheetTabAudio;
import com.velvania.appnote.presentation.common.editor.tab.EditorBottomSheetTabTextAdjust;

import errors.ExceptionHelper;

import java.util.HashSet;
import java.util.function.Consumer;

public final class ViewActionConsumer implements Consumer {
    public final int kind;

    public ViewActionConsumer(int i) {
        this.kind = i;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        switch (i) {
            case 0:
                ExceptionHelper.rethrow(obj);
                throw null;
            case 1:
                ((View) ((VisibilityState) obj).view).setVisibility(4);
                return;
            case 2:
                ((BaseAd) obj).resetTimeout();
                return;
            case 3:
                VisibilityState visibilityState = (VisibilityState) obj;
                ((View) visibilityState.view).setVisibility(((Integer) visibilityState.visibility).intValue());
                return;
            case 4:
                ((DayModel) obj).isSelected = false;
                return;
            case 5:
                RichTextEditor editor = (RichTextEditor) obj;
                // Only casts, so an argument of another type throws ClassCastException and nothing
                // else happens.
                return;
            case 6:
                ((RichTextEditor) obj).runScript("javascript:RE.deleteBackward();", null);
                return;
            case 7:
                ((RichTextEditor) obj).runScript("javascript:RE.setOutdent();", null);
                return;
            case 8:
                ((RichTextEditor) obj).runScript("javascript:RE.setItalic();", null);
                return;
            case 9:
                ((RichTextEditor) obj).runScript("javascript:RE.setStrikeThrough();", null);
                return;
            case 10:
                ((RichTextEditor) obj).runScript("javascript:RE.setBold();", null);
                return;
            case 11:
                ((RichTextEditor) obj).runScript("javascript:RE.setUnderline();", null);
                return;
            case 12:
                ((RichTextEditor) obj).runScript("javascript:RE.setIndent();", null);
                return;
            case 13:
                ((SizeButtonAdapter) obj).selectedValue = -1.0f;
                return;
            case 14:
                ((RichTextEditor) obj).runScript("javascript:RE.setNumbers();", null);
                return;
            case 15:
                ((RichTextEditor) obj).runScript("javascript:RE.setJustifyRight();", null);
                return;
            case 16:
                ((RichTextEditor) obj).runScript("javascript:RE.setTodos();", null);
                return;
            case 17:
                ((RichTextEditor) obj).runScript("javascript:RE.setBullets();", null);
                return;
            case 18:
                ((RichTextEditor) obj).runScript("javascript:RE.setJustifyLeft();", null);
                return;
            case 19:
                ((RichTextEditor) obj).runScript("javascript:RE.setJustifyCenter();", null);
                return;
            case 20:
                ((BottomSheetBehavior) obj).setState(BottomSheetBehavior.STATE_EXPANDED);
                return;
            case 21:
                ListPickerFragment listPickerFragment = (ListPickerFragment) obj;
                // Needs a presenter, a binding and a SelectableNoteAdapter; if any one is missing,
                // nothing is refreshed.
                if (listPickerFragment.presenter != null) {
                    MediaDataBinding mediaDataBinding = listPickerFragment.binding;
                    if (mediaDataBinding != null) {
                        RecyclerView.Adapter adapter = mediaDataBinding.recyclerView.getAdapter();
                        if (adapter instanceof SelectableNoteAdapter) {
                            SelectableNoteAdapter selectableNoteAdapter = (SelectableNoteAdapter) adapter;
                            // Only holders in boundHolders are refreshed. Each one re-reads its
                            // checked state by its own position and takes the adapter's current
                            // selectionEnabled flag.
                            for (NoteViewHolder noteViewHolder : (HashSet<NoteViewHolder>) selectableNoteAdapter.boundHolders) {
                                int position = noteViewHolder.getPosition();
                                boolean checked = selectableNoteAdapter.isChecked(position);
                                noteViewHolder.updateSelection(selectableNoteAdapter.selectionEnabled, checked);
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 22:
                ((BottomSheetBehavior) obj).setSkipCollapsed(true);
                return;
            case 23:
                ((BasePickerFragment) obj).bindContent();
                return;
            case 24:
                ((UriCallbackWrapper) obj).deliver(null);
                return;
            case 25:
                ((UriCallbackWrapper) obj).deliver(null);
                return;
            case 26:
                ((Runnable) obj).run();
                return;
            case 27:
                ((RecyclerOption) obj).enabled = false;
                return;
            default:
                ExceptionHelper.rethrow(obj);
                int noValue = RichTextEditor.NO_VALUE;
                throw null;
        }
    }
}
