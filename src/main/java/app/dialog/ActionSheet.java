/*
 * Shows a bottom sheet for confirming a note delete. The sheet slides in and out from the bottom.
 * onViewCreated binds the layout and attaches two DeleteNoteListener instances to the two text
 * views. Kind 0 on firstText only dismisses. Kind 1 on secondText deletes the note held in
 * pendingRecord, so the caller must set that field before the user taps.
 */
package app.dialog;

import ads.PendingRecord;
import app.ui.binding.TwoTextBinding;
import app.popup.AnimatedBottomSheet;
import effect.SlideDirection;
import app.wiring.SlideAnimationBuilder;

import android.content.Context;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.view.animation.Animation;

public final class ActionSheet extends AnimatedBottomSheet {
    /**
     * Read only by DeleteNoteListener's non-zero kind, and only when the user taps; if it is still
     * null, that tap just closes the sheet.
     */
    public PendingRecord pendingRecord;

    public ActionSheet(Context context) {
        super(context);
    }

    @Override
    public final Animation createEnterAnimation() {
        // Same builder settings as createExitAnimation, so the sheet leaves along the path it
        // entered; only buildShow versus buildDismiss differs.
        SlideAnimationBuilder animationBuilder = new SlideAnimationBuilder(6, false);
        animationBuilder.withEffect(SlideDirection.BOTTOM);
        return animationBuilder.buildShow();
    }

    @Override
    public final Animation createExitAnimation() {
        SlideAnimationBuilder animationBuilder = new SlideAnimationBuilder(6, false);
        animationBuilder.withEffect(SlideDirection.BOTTOM);
        return animationBuilder.buildDismiss();
    }

    @Override
    public final void onViewCreated(View view) {
        TwoTextBinding twoTextBinding = (TwoTextBinding)ViewDataBinding.bind(null, view, 2131558496);
        twoTextBinding.firstText.setOnClickListener(new DeleteNoteListener(this, 0));
        twoTextBinding.secondText.setOnClickListener(new DeleteNoteListener(this, 1));
    }
}
