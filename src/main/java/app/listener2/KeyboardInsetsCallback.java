/*
 * Keeps a NoteActivity view clear of the soft keyboard. As an insets listener it sets bottom
 * margins on the editor and the bottom sheet and, when enabled, records the target offset, stores
 * the insets and applies a final translation. As an animation callback it marks IME animations
 * from onPrepare, translates the view frame by frame in onProgress, and in onEnd runs endAction
 * and re-applies the last stored insets. bottomOffset is the navigation-bar height plus the
 * bottom-sheet content height when that content is visible.
 */
package app.listener2;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.util.Consumer;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsCompat.Type;

import com.velvania.appnote.presentation.activity.NoteActivity;

import java.util.List;
import java.util.Optional;

public final class KeyboardInsetsCallback extends WindowInsetsAnimationCompat.Callback implements OnApplyWindowInsetsListener {
    public final View view;
    public final NoteActivity host;
    /**
     * When false, onApplyWindowInsets still updates margins but leaves bottomOffset, pendingInsets
     * and the translation untouched.
     */
    public boolean enabled = true;
    /**
     * Set in onPrepare and cleared in onEnd, and only for animations that include the IME type.
     */
    public boolean animating = false;
    public int bottomOffset = 0;
    /**
     * The previous IME height, compared with the current one to tell a closing keyboard from an
     * opening one.
     */
    public int lastImeBottom = 0;
    public WindowInsetsCompat pendingInsets = null;
    /** Whether the sheet's content (a tab) was showing when the editor set this callback up. */
    public boolean contentVisible = false;
    /**
     * Optional hook run at the end of an IME animation, before animating is cleared.
     */
    public Consumer<WindowInsetsAnimationCompat> endAction;

    public KeyboardInsetsCallback(NoteActivity host, View view) {
        super();
        this.host = host;
        this.view = view;
    }

    /**
     * Null or non-visible views are ignored, and negative offsets are clamped to 0. Layout params
     * are reassigned only when the margin changes, which avoids a relayout on repeat calls.
     */
    public static void applyOffset(View view, int offset) {
        Optional.ofNullable(view)
                .filter(v -> v.getVisibility() == View.VISIBLE)
                .map(v -> v.getLayoutParams())
                .map(p -> (ViewGroup.MarginLayoutParams) p)
                .ifPresent(editorTextMargin -> {
                    int bottomMargin = Math.max(0, offset);
                    if (editorTextMargin.bottomMargin != bottomMargin) {
                        editorTextMargin.bottomMargin = bottomMargin;
                        view.setLayoutParams(editorTextMargin);
                    }
                });
    }

    @Override
    public void onPrepare(WindowInsetsAnimationCompat animation) {
        if ((animation.getTypeMask() & Type.ime()) != 0) {
            bottomOffset = computeBottomOffset();
            animating = true;
        }
    }

    @Override
    public void onEnd(WindowInsetsAnimationCompat animation) {
        // Ends are ignored unless onPrepare saw an IME animation, and animations without the IME
        // type are also ignored.
        if (!animating) return;
        if ((animation.getTypeMask() & Type.ime()) == 0) return;

        if (endAction != null) {
            endAction.accept(animation);
        }
        animating = false;

        // re-apply the insets that arrived while the keyboard was animating
        if (pendingInsets != null) {
            ViewCompat.onApplyWindowInsets(view, pendingInsets);
        }
    }

    @Override
    public WindowInsetsCompat onProgress(WindowInsetsCompat insets,
                                         List<WindowInsetsAnimationCompat> list) {
        // When several animations run together, only the first one's interpolated fraction is
        // used.
        if (!animating || list.isEmpty()) return insets;
        applyTranslation(insets, Type.ime(), list.get(0).getInterpolatedFraction());
        return insets;
    }

    public int computeBottomOffset() {
        int offset = 0;
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(host.binding.getRoot());
        if (insets != null && insets.isVisible(Type.navigationBars())) {
            Insets n = insets.getInsets(Type.navigationBars());
            offset += n.bottom;
        }
        if (host.binding.bottomSheet.getContent().getVisibility() == View.VISIBLE) {
            offset += host.binding.bottomSheet.getContent().getLayoutParams().height;
        }
        return offset;
    }

    public void applyTranslation(WindowInsetsCompat insets, int typeMask, float fraction) {
        Insets values = insets.getInsets(typeMask);
        int imeBottom = values.bottom;
        // When the keyboard shrinks or is hidden, the offset fades with (1 - fraction). For
        // example, with bottomOffset 200, imeBottom 300 and fraction 0.5, the result is min(100 -
        // 300, 0) = -200. When opening with imeBottom 600, the result is min(200 - 600, 0) = -400.
        // The min with 0 keeps the view from ever moving down.
        if (lastImeBottom > imeBottom || imeBottom == 0) {
            float interpolatedBottomOffset = bottomOffset * (1 - fraction);
            view.setTranslationY(Math.min(interpolatedBottomOffset - imeBottom, 0));
        } else {
            view.setTranslationY(Math.min(bottomOffset - imeBottom, 0));
        }
        lastImeBottom = imeBottom;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View insetsView,
                                                  WindowInsetsCompat insets) {
        int nav = insets.getInsets(Type.navigationBars()).bottom;
        int ime = insets.getInsets(Type.ime()).bottom;
        boolean imeVisible = insets.isVisible(Type.ime());
        // The editor margin is the keyboard height minus the navigation bar, minus the sheet
        // content height when visible. For example, with ime 900, nav 48 and content 300 the
        // margin is 552, or 852 without the content. A hidden keyboard gives 0.
        int editorTextMarginOffset = imeVisible
                ? host.binding.bottomSheet.getContent().getVisibility() == View.VISIBLE
                ? ime - nav - host.binding.bottomSheet.getContent().getLayoutParams().height
                : ime - nav
                : 0;

        applyOffset(host.binding.bottomSheetContent.editor, editorTextMarginOffset);
        applyOffset(host.binding.bottomSheet, nav);

        if (enabled) {
            bottomOffset = computeBottomOffset();
            pendingInsets = insets;
            // During an animation onProgress drives the translation, so the final position at
            // fraction 1 is applied here only when no animation is running.
            if (!animating) {
                applyTranslation(insets, Type.ime(), 1);
            }
        }

        return insets;
    }
}
