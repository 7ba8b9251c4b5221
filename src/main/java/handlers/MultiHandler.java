package handlers;

import android.graphics.Typeface;
import android.widget.Toast;

import com.velvania.appnote.presentation.common.editor.tab.EditorBottomSheetTab;

import callback.ValueCallback;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * kind picks the role. 5: a font's handle, label its name and typeface its Typeface. 2: receives the
 * result of an editor tab's background job (label is the tab, typeface the ValueCallback that gets the
 * result); a failure shows the generic error toast.
 */
public final class MultiHandler implements SingleObserver {
    public final Object label;
    public final Object typeface;
    public final int kind;

    /**
     * The last argument is not stored.
     */
    public MultiHandler(Object label, Object typeface, int kind, boolean unused) {
        this.label = label;
        this.typeface = typeface;
        this.kind = kind;
    }

    public Typeface getTypeface() {
        // This is valid only for kind 5; for kind 2 this field holds a ValueCallback and the cast
        // throws.
        return (Typeface) typeface;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    /**
     * For kind 2, typeface must be a ValueCallback; the result is passed on unchanged on the
     * thread that delivers it.
     */
    @Override
    public void onSuccess(Object result) {
        ((ValueCallback) typeface).accept(result);
    }

    @Override
    public void onError(Throwable error) {
        // label must be an EditorBottomSheetTab; the error itself is neither logged nor passed on.
        EditorBottomSheetTab tab = (EditorBottomSheetTab) label;
        Toast.makeText(tab.getContext().getApplicationContext(), 2131886515, Toast.LENGTH_SHORT).show();
    }
}
