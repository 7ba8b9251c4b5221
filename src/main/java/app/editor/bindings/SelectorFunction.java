/*
 * A single Function whose integer selector picks one small extraction or cast to apply to its
 * input. Selectors 0 to 27 each read a field, call a getter or cast the input. Any other selector
 * turns the input into text with String.valueOf.
 */
package app.editor.bindings;

import app.ui.binding.FormBinding;
import app.note.model.NoteSummary;
import app.offline.ContentStore;
import font.FontResource;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.media.Media;
import textsize.TextSizeOption;
import android.util.Pair;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import sorting.SortableItem;

import android.app.Dialog;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.velvania.appnote.model.smodel.note.Note;

import java.util.function.Function;

final public class SelectorFunction implements Function {

	public final int selector;

	public SelectorFunction(int selector) {
		this.selector = selector;
	}

	@Override
	public Object apply(Object obj) {
		// The input must match the type its selector expects, or a ClassCastException is thrown. A
		// null input fails in every case that dereferences it, while the pure cast cases 2, 3, 4
		// and 10 pass null through.
		return switch (selector) {
			case 25 -> (String) ((FontResource) obj).handle.label;
			case 26 -> ((FontResource) obj).url;
			case 27 -> ((TextSizeOption) obj).scale;
			case 22 -> (String) ((Note.NoteContent.ContentMap) obj).getValue(String.class, "uuid");
			case 23 -> ((ContentStore) obj).contentId;
			case 24 -> (Long) ((Note.NoteContent.ContentMap) obj).getValue(Long.class, "last_modified");
			case 20 -> ((Note) obj).getContent();
			case 21 -> ((Note.NoteContent) obj).getParsedContent();
			case 19 -> (Long) ((ContentStore) obj).getMetadataAs(Long.class, "last_modified");
			case 13 -> ((Editable) obj).toString();
			case 14 -> ((Note) obj).getUpdatedAt();
			case 18 -> ((SortableItem) obj).sortValue();
			// This builds a sort key from the lower-cased title. For example, the title
			// "Groceries" yields "groceries", and a missing note or title yields "".
			case 17 -> {
				final var note = ((NoteSummary) obj).note;
				if (note != null) {
					final var title = (String) note.getMetadataAs(String.class, "title");
					if (title != null) {
						yield title.toLowerCase();
					}
					else {
						yield "";
					}
				}
				else {
					yield "";
				}
			}
			case 16 -> ((NoteSummary) obj).getLastModified();
			case 15 -> {
				final var note = ((NoteSummary) obj).note;
				// A null or false pinned value counts as not pinned, so the result is always a
				// non-null Boolean.
				yield (note != null && note.getMetadataAs(Boolean.class, "pinned") == Boolean.TRUE);
			}
			case 2 -> SizeButtonAdapter.class.cast((RecyclerView.Adapter) obj);
			case 3 -> ColorSwatchAdapter.class.cast((RecyclerView.Adapter) obj);
			case 9 -> ((Media) obj).toUri();
			case 12 -> ((EditText) obj).getText();
			case 11 -> ((TextInputLayout) obj).getEditText();
			case 10 -> GridLayoutManager.class.cast((RecyclerView.LayoutManager) obj);
			case 8 -> ((Pair) obj).second;
			case 7 -> ((Pair) obj).first;
			case 6 -> ((Dialog) obj).getWindow();
			case 5 -> {
				final var dialog = ((BottomSheetDialog) obj);
				// When the dialog has no behavior yet, ensureContainerAndBehavior is called first,
				// and the field is read afterwards.
				if (dialog.behavior == null) {
					dialog.ensureContainerAndBehavior();
				}
				yield dialog.behavior;
			}
			case 4 -> BottomSheetDialog.class.cast((Dialog) obj);
			case 1 -> ((View) obj).getParent();
			case 0 -> ((FormBinding) obj).getRoot();
			// For a null input, String.valueOf returns the text "null", not an empty string.
			default -> String.valueOf(obj);
		};
	}
}
