/*
 * Base popup for the editor's dialogs. Its constructor calls overridable hooks in a fixed order:
 * inflateBinding, popupElevation, popupAnimationStyle, createBackground and computeWidth, all
 * before any subclass field is set. Width comes from the display's real width, or from
 * MATCH_PARENT when no window manager is returned, and height wraps content. Static helpers focus
 * a field with the keyboard and call a callback only when it is non-null.
 */
package app.editor.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;

import callback.ValueCallback;
import androidx.databinding.ViewDataBinding;
import io.reactivex.rxjava3.disposables.Disposable;
import com.google.android.material.color.MaterialColors;
import util.AppUtils;

public abstract class EditorPopup extends PopupWindow {

    public static final int cornerRadius = AppUtils.dpToPx(12);
    public static final int padding = AppUtils.dpToPx(16);
    /**
     * Subscription held while the popup is open; DismissListener disposes it and clears it to
     * null.
     */
    public Disposable presenter;

    public final ViewDataBinding binding;

    public EditorPopup(Context context) {
        super(context);

        binding = inflateBinding(context);
        setContentView(binding.getRoot());

        setFocusable(true);
        setOutsideTouchable(true);
        setElevation(popupElevation());

        setAnimationStyle(popupAnimationStyle());
        setBackgroundDrawable(createBackground(context));

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int screenWidth;
        if (wm == null) {
            // With no window manager, MATCH_PARENT (-1) goes to computeWidth, so full-width
            // subclasses pass -1 through unchanged.
            screenWidth = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            Point size = new Point();
            wm.getDefaultDisplay().getRealSize(size);
            screenWidth = size.x;
        }
        setWidth(computeWidth(screenWidth));

        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public abstract ViewDataBinding inflateBinding(Context context);

    public int popupAnimationStyle() {
        return 2131951619;
    }

    public GradientDrawable createBackground(Context context) {
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(cornerRadius);
        background.setColor(MaterialColors.getColor(context, android.R.attr.colorBackground, Color.WHITE));
        return background;
    }

    public static GradientDrawable createRoundedBackground(Context context) {
        GradientDrawable background = new GradientDrawable();
        // Radii are x,y pairs running top-left, top-right, bottom-right, bottom-left, so only the
        // top corners are rounded, by padding rather than cornerRadius.
        background.setCornerRadii(new float[]{padding, padding, padding, padding, 0, 0, 0, 0});
        background.setColor(MaterialColors.getColor(context, android.R.attr.colorBackground, Color.WHITE));
        return background;
    }

    public float popupElevation() {
        return AppUtils.dpToPx(4);
    }

    public int computeWidth(int screenWidth) {
        // Example: if dpToPx(48) is 144, a width of 1080 gives 936.
        return screenWidth - AppUtils.dpToPx(48);
    }

    public static void focusAndShowKeyboard(EditText editText) {
        editText.requestFocus();
        // The cursor moves to the end of the existing text before the soft keyboard is requested.
        editText.setSelection(editText.getText().length());
        var imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null)
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void safeAccept(ValueCallback callback, Object value){
        if (callback != null) {
            callback.accept(value);
        }
    }
}
