/*
 * A single Function class whose kind selects a one-argument conversion, used as a step in Optional
 * or stream map chains such as AdConfigHelper's. Kinds 0 to 5 are text steps: trim, lowercase,
 * reverse, builder to String, Base64 decode, and bytes to String. The remaining kinds pull fields,
 * streams or views out of billing, note, media and editor objects. A source of the wrong type for
 * its kind throws ClassCastException.
 */
package app.ads;

import android.text.Editable;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import app.billing.IapPurchaseException;
import app.billing.RestoreTransactionCredentials;
import app.media.Album;
import androidx.databinding.ViewDataBinding;
import app.feelnote.FeelNoteConfigModel;
import app.iap.IapProduct;
import app.note.model.NoteBackground;
import app.note.model.ThrowableUnwrapper;
import app.offline.ContentStore;
import util.PathUtils;
import app.data.NoteRepository;

import com.google.gson.Gson;
import com.ixronia.rte.editor.RichTextEditor;
import com.velvania.appnote.presentation.common.editor.EditorBottomSheet;

import java.util.List;
import java.util.function.Function;

public final class TransformFunction implements Function {
    public final int kind;
    
    public TransformFunction(int kind) {
        this.kind = kind;
    
    }
    
    @Override
    public final Object apply(Object source) {
        switch (kind) {
            case 0:
                return ((String)source).trim();
            case 1:
                return ((String)source).toLowerCase();
            case 2:
                // reverse works in place and returns the same builder, so a String-only step needs
                // kind 3 after it.
                return ((StringBuilder)source).reverse();
            case 3:
                return ((StringBuilder)source).toString();
            case 4:
                // Flag 0 is Base64.DEFAULT, and malformed input throws IllegalArgumentException.
                return Base64.decode((String)source, 0);
            case 5:
                // Builds the String from the bytes using the platform default charset.
                return new String((byte[]) source);
            case 6:
                IapProduct iapProduct = (IapProduct) source;
                return iapProduct.value;
            case 7:
                IapPurchaseException iapPurchaseException = (IapPurchaseException) source;
                return iapPurchaseException.reason;
            case 8:
                List list = (List) source;
                // Returns a sequential stream, while kind 23 returns a parallel one over the same
                // kind of list.
                return list.stream();
            case 9:
                FeelNoteConfigModel autoLaunchAdCardModel = (FeelNoteConfigModel) source;
                return autoLaunchAdCardModel.toModel();
            case 10:
                RestoreTransactionCredentials transaction = (RestoreTransactionCredentials) source;
                return transaction.orderId;
            case 11:
                RestoreTransactionCredentials transaction2 = (RestoreTransactionCredentials) source;
                return transaction2.purchaseToken;
            case 12:
                RestoreTransactionCredentials transaction3 = (RestoreTransactionCredentials) source;
                return transaction3.signature;
            case 13:
                ViewDataBinding tabBinding = (ViewDataBinding) source;
                return tabBinding.getRoot();
            case 14:
                String errorJson2 = (String)source;
                // A note id gives the note's store.
                return NoteRepository.storeFor(errorJson2);
            // Kinds 15 and 17 perform the same lookup as kind 14.
            case 15:
                String errorJson3 = (String)source;
                return NoteRepository.storeFor(errorJson3);
            case 16:
                Object responseEntity4 = source;
                // A note's sort key: when it was last saved.
                return ((ContentStore) responseEntity4).getMetadataAs(Long.class, "last_modified");
            case 17:
                String errorJson5 = (String)source;
                return NoteRepository.storeFor(errorJson5);
            case 18:
                String whiteName = (String)source;
                // White backgrounds are joined under bg_main/white_tt/ and flagged true, while
                // black ones in kind 19 go under bg_main/black_tt/ and are flagged false. In both
                // cases the bare name is kept as the second argument.
                return new NoteBackground(PathUtils.concat("bg_main/white_tt/", whiteName), whiteName, true);
            case 19:
                String blackName = (String)source;
                return new NoteBackground(PathUtils.concat("bg_main/black_tt/", blackName), blackName, false);
            case 20:
                NoteBackground noteBackground = (NoteBackground) source;
                return noteBackground.getBackgroundName();
            case 21:
                ViewGroup.LayoutParams layoutParams = (ViewGroup.LayoutParams) source;
                // The cast throws when the params are not MarginLayoutParams. Kind 25 does the
                // same through Class.cast.
                ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
                return marginParams;
            case 22:
                Album uiModel2 = (Album) source;
                return uiModel2.mediaList;
            case 23:
                List parallel = (List) source;
                return parallel.parallelStream();
            case 24:
                View view = (View) source;
                // Can return null for a view that has no layout params yet, and a following margin
                // cast then passes null through.
                return view.getLayoutParams();
            case 25:
                ViewGroup.LayoutParams lp = (ViewGroup.LayoutParams) source;
                ViewGroup.MarginLayoutParams marginLp = ViewGroup.MarginLayoutParams.class.cast(lp);
                return marginLp;
            case 26:
                EditorBottomSheet editorBottomSheet = (EditorBottomSheet) source;
                return editorBottomSheet.getEditor();
            case 27:
                RichTextEditor richTextEditor = (RichTextEditor) source;
                // getParent is null when the editor is detached. Kind 28 then casts a parent to
                // ViewGroup.
                return richTextEditor.getParent();
            case 28:
                ViewParent viewParent = (ViewParent) source;
                ViewGroup viewGroup = (ViewGroup) viewParent;
                return viewGroup;
            default:
                Editable editable2 = (Editable) source;
                // The default covers any kind outside 0 to 28, so out-of-range kinds expect an
                // Editable source.
                return editable2.toString();
        }
    }
}
