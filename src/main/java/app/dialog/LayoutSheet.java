/*
 * Provides one bottom-sheet class whose layoutType selects the content binding, the click
 * listeners and the enter and exit animations. Values 0 to 10 each have their own layout; any
 * other value gets the sort options layout. onViewCreated binds the view, stores the binding, and
 * gives each listener this sheet, so the listener can read binding and payload when tapped and
 * then dismiss. Callers set payload to whatever object the chosen listeners cast it to. The
 * two-argument constructor also sets the content view: type 4 fills nine radio labels with the
 * current date, and other types use the text entry layout and adjust params.
 */
package app.dialog;

import app.listener2.EditorActionHandler;
import app.ui.binding.EditTextDialogBinding;
import app.ui.binding.EditTextSheetBinding;
import app.ui.binding.FragmentRadioGroupBinding;
import app.ui.binding.IconRowsBinding;
import app.ui.binding.ImageTextBinding2;
import app.ui.binding.LinearPanelsBinding;
import app.ui.binding.RadioDialogBinding;
import app.ui.binding.RadioSettingsBinding;
import app.ui.binding.SortOptionsBinding;
import app.ui.binding.TextEntryBinding;
import app.ui.binding.TextPairBinding;
import app.ui.binding.TwoPanelBinding;
import ads2.RunnableTask;
import app.popup.AnimatedBottomSheet;
import app.popup.PopupController;
import animconfig.FadeDirection;
import effect.SlideDirection;
import app.wiring.SlideAnimationBuilder;

import android.content.Context;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.view.animation.Animation;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Listeners in this package hold a reference to the sheet and read its public fields directly, so
 * binding and payload are the state shared between the sheet and its handlers.
 */
public final class LayoutSheet extends AnimatedBottomSheet {
    /**
     * Assigned in onViewCreated with the binding type for layoutType; listeners cast it back to
     * that type, so binding the wrong layout for a type makes their casts throw
     * ClassCastException.
     */
    public ViewDataBinding binding;
    /**
     * Set by the caller before the user taps, for example a RecordObserver for type 2, a
     * ThemeSaveCallback for type 3 or a PendingRecord for type 8; listeners cast it and skip their
     * action when it is null.
     */
    public Object payload;
    public final int layoutType;

    /**
     * Sets no content view; the caller must call setContentView, as CategoryActionListener does
     * for a type-8 dialog.
     */
    public LayoutSheet(Context context, int layoutType, boolean flag) {
        super(context);
        this.layoutType = layoutType;
    }

    @Override
    public Animation createEnterAnimation() {
        // Types 2, 6 and 7 fade in; types 0, 1, 3, 4, 5, 8, 9 and 10 slide in from the bottom. All
        // use the same SlideAnimationBuilder(6, false) settings.
        switch (this.layoutType) {
            case 0:
                SlideAnimationBuilder animationBuilder1 = new SlideAnimationBuilder(6, false);
                animationBuilder1.withEffect(SlideDirection.BOTTOM);
                return animationBuilder1.buildShow();
            case 1:
                SlideAnimationBuilder animationBuilder3 = new SlideAnimationBuilder(6, false);
                animationBuilder3.withEffect(SlideDirection.BOTTOM);
                return animationBuilder3.buildShow();
            case 2:
                SlideAnimationBuilder animationBuilder5 = new SlideAnimationBuilder(6, false);
                animationBuilder5.withEffect(FadeDirection.IN);
                return animationBuilder5.buildShow();
            case 3:
                SlideAnimationBuilder animationBuilder6 = new SlideAnimationBuilder(6, false);
                animationBuilder6.withEffect(SlideDirection.BOTTOM);
                return animationBuilder6.buildShow();
            case 4:
                SlideAnimationBuilder animationBuilder7 = new SlideAnimationBuilder(6, false);
                animationBuilder7.withEffect(SlideDirection.BOTTOM);
                return animationBuilder7.buildShow();
            case 5:
                SlideAnimationBuilder animationBuilder8 = new SlideAnimationBuilder(6, false);
                animationBuilder8.withEffect(SlideDirection.BOTTOM);
                return animationBuilder8.buildShow();
            case 6:
                SlideAnimationBuilder animationBuilder9 = new SlideAnimationBuilder(6, false);
                animationBuilder9.withEffect(FadeDirection.IN);
                return animationBuilder9.buildShow();
            case 7:
                SlideAnimationBuilder animationBuilder10 = new SlideAnimationBuilder(6, false);
                animationBuilder10.withEffect(FadeDirection.IN);
                return animationBuilder10.buildShow();
            case 8:
                SlideAnimationBuilder animationBuilder11 = new SlideAnimationBuilder(6, false);
                animationBuilder11.withEffect(SlideDirection.BOTTOM);
                return animationBuilder11.buildShow();
            case 9:
                SlideAnimationBuilder animationBuilder2 = new SlideAnimationBuilder(6, false);
                animationBuilder2.withEffect(SlideDirection.BOTTOM);
                return animationBuilder2.buildShow();
            case 10:
                SlideAnimationBuilder animationBuilder4 = new SlideAnimationBuilder(6, false);
                animationBuilder4.withEffect(SlideDirection.BOTTOM);
                return animationBuilder4.buildShow();
            // Reached for any layoutType outside 0 to 10, which use the base sheet's animation, as
            // does the sort options layout in onViewCreated.
            default:
                return super.createEnterAnimation();
        }
    }

    @Override
    public Animation createExitAnimation() {
        // Mirrors createEnterAnimation type for type: types 2, 6 and 7 fade out, and the rest
        // slide back toward the bottom via buildDismiss. A new type needs an entry in both
        // switches to animate the same way in and out.
        switch (this.layoutType) {
            case 0:
                SlideAnimationBuilder animationBuilder1 = new SlideAnimationBuilder(6, false);
                animationBuilder1.withEffect(SlideDirection.BOTTOM);
                return animationBuilder1.buildDismiss();
            case 1:
                SlideAnimationBuilder animationBuilder3 = new SlideAnimationBuilder(6, false);
                animationBuilder3.withEffect(SlideDirection.BOTTOM);
                return animationBuilder3.buildDismiss();
            case 2:
                SlideAnimationBuilder animationBuilder5 = new SlideAnimationBuilder(6, false);
                animationBuilder5.withEffect(FadeDirection.OUT);
                return animationBuilder5.buildDismiss();
            case 3:
                SlideAnimationBuilder animationBuilder6 = new SlideAnimationBuilder(6, false);
                animationBuilder6.withEffect(SlideDirection.BOTTOM);
                return animationBuilder6.buildDismiss();
            case 4:
                SlideAnimationBuilder animationBuilder7 = new SlideAnimationBuilder(6, false);
                animationBuilder7.withEffect(SlideDirection.BOTTOM);
                return animationBuilder7.buildDismiss();
            case 5:
                SlideAnimationBuilder animationBuilder8 = new SlideAnimationBuilder(6, false);
                animationBuilder8.withEffect(SlideDirection.BOTTOM);
                return animationBuilder8.buildDismiss();
            case 6:
                SlideAnimationBuilder animationBuilder9 = new SlideAnimationBuilder(6, false);
                animationBuilder9.withEffect(FadeDirection.OUT);
                return animationBuilder9.buildDismiss();
            case 7:
                SlideAnimationBuilder animationBuilder10 = new SlideAnimationBuilder(6, false);
                animationBuilder10.withEffect(FadeDirection.OUT);
                return animationBuilder10.buildDismiss();
            case 8:
                SlideAnimationBuilder animationBuilder11 = new SlideAnimationBuilder(6, false);
                animationBuilder11.withEffect(SlideDirection.BOTTOM);
                return animationBuilder11.buildDismiss();
            case 9:
                SlideAnimationBuilder animationBuilder2 = new SlideAnimationBuilder(6, false);
                animationBuilder2.withEffect(SlideDirection.BOTTOM);
                return animationBuilder2.buildDismiss();
            case 10:
                SlideAnimationBuilder animationBuilder4 = new SlideAnimationBuilder(6, false);
                animationBuilder4.withEffect(SlideDirection.BOTTOM);
                return animationBuilder4.buildDismiss();
            // Any layoutType outside 0 to 10 leaves with the base sheet's exit animation, matching
            // its entry.
            default:
                return super.createExitAnimation();
        }
    }

    @Override
    public final void onViewCreated(View view) {
        // Each case binds one layout id and wires listeners whose kind selects the action; for
        // InputSubmitListener, OpenLockListener, DeleteRecordListener and DateFormatListener, kind
        // 0 dismisses and kind 1 performs the action.
        switch (this.layoutType) {
            case 0:
                // The posted RunnableTask runs on the UI thread after the current pass, once
                // inputText is attached; EditorActionHandler kind 2 handles the keyboard action on
                // the same field.
                binding = (TextEntryBinding) ViewDataBinding.bind(null, view, 2131558492);
                ((TextEntryBinding) this.binding).titleText.setOnClickListener(new InputSubmitListener(this, 0));
                ((TextEntryBinding) this.binding).subtitleText.setOnClickListener(new InputSubmitListener(this, 1));
                ((TextEntryBinding) this.binding).inputText.post(new RunnableTask(this, 19));
                ((TextEntryBinding) this.binding).inputText.setOnEditorActionListener(new EditorActionHandler(this, 2));
                return;
            // Type 1: icon dismisses, and label opens the lock screen when the payload is set.
            case 1:
                binding = (ImageTextBinding2) ViewDataBinding.bind(null, view, 2131558502);
                ((ImageTextBinding2) this.binding).icon.setOnClickListener(new OpenLockListener(this, 0));
                ((ImageTextBinding2) this.binding).label.setOnClickListener(new OpenLockListener(this, 1));
                return;
            // Type 2: rightPanel gets CategoryActionListener kind 0 (opens the rename dialog) and
            // leftPanel kind 1 (deletes the category); the payload must be a RecordObserver.
            case 2:
                binding = (TwoPanelBinding) ViewDataBinding.bind(null, view, 2131558521);
                ((TwoPanelBinding) this.binding).rightPanel.setOnClickListener(new CategoryActionListener(this, 0));
                ((TwoPanelBinding) this.binding).leftPanel.setOnClickListener(new CategoryActionListener(this, 1));
                return;
            // Type 3: firstText dismisses and secondText deletes through DeleteRecordListener;
            // this is the only type whose binding onDestroy clears.
            case 3:
                binding = (TextPairBinding) ViewDataBinding.bind(null, contentView, 2131558494);
                ((TextPairBinding) this.binding).firstText.setOnClickListener(new DeleteRecordListener(this, 0));
                ((TextPairBinding) this.binding).secondText.setOnClickListener(new DeleteRecordListener(this, 1));
                return;
            // Type 4: titleText dismisses and subtitleText saves the chosen date format; the nine
            // option labels come from the two-argument constructor.
            case 4:
                binding = (RadioSettingsBinding) ViewDataBinding.bind(null, view, 2131558495);
                ((RadioSettingsBinding) this.binding).titleText.setOnClickListener(new DateFormatListener(this, 0));
                ((RadioSettingsBinding) this.binding).subtitleText.setOnClickListener(new DateFormatListener(this, 1));
                return;
            // Type 5: FirstDayClickListener kinds 0 and 1 on the title and subtitle views.
            case 5:
                binding = (FragmentRadioGroupBinding) ViewDataBinding.bind(null, view, 2131558498);
                ((FragmentRadioGroupBinding) this.binding).titleView.setOnClickListener(new FirstDayClickListener(this, 0));
                ((FragmentRadioGroupBinding) this.binding).subtitleView.setOnClickListener(new FirstDayClickListener(this, 1));
                return;
            // Type 6: four panels map to MainMenuClickListener kinds 0 to 3 in the order bottom,
            // right, left, center; reordering these lines changes which panel runs which action.
            case 6:
                binding = (LinearPanelsBinding) ViewDataBinding.bind(null, view, 2131558523);
                ((LinearPanelsBinding) this.binding).bottomPanel.setOnClickListener(new MainMenuClickListener(this, 0));
                ((LinearPanelsBinding) this.binding).rightPanel.setOnClickListener(new MainMenuClickListener(this, 1));
                ((LinearPanelsBinding) this.binding).leftPanel.setOnClickListener(new MainMenuClickListener(this, 2));
                ((LinearPanelsBinding) this.binding).centerPanel.setOnClickListener(new MainMenuClickListener(this, 3));
                return;
            // Type 7: seven rows map to NoteMenuClickListener kinds 0 to 6, not in row order;
            // rowa5 is kind 0 and rowa1 is kind 6.
            case 7:
                binding = (IconRowsBinding) ViewDataBinding.bind(null, view, 2131558525);
                ((IconRowsBinding) this.binding).rowa5.setOnClickListener(new NoteMenuClickListener(this, 0));
                ((IconRowsBinding) this.binding).rowa3.setOnClickListener(new NoteMenuClickListener(this, 1));
                ((IconRowsBinding) this.binding).rowa2.setOnClickListener(new NoteMenuClickListener(this, 2));
                ((IconRowsBinding) this.binding).rowa6.setOnClickListener(new NoteMenuClickListener(this, 3));
                ((IconRowsBinding) this.binding).rowa7.setOnClickListener(new NoteMenuClickListener(this, 4));
                ((IconRowsBinding) this.binding).rowa4.setOnClickListener(new NoteMenuClickListener(this, 5));
                ((IconRowsBinding) this.binding).rowa1.setOnClickListener(new NoteMenuClickListener(this, 6));
                return;
            // Type 8: rename dialog opened by CategoryActionListener; title and subtitle use
            // CategoryRenameClickListener, and inputField's keyboard action uses
            // EditorActionHandler kind 4.
            case 8:
                binding = (EditTextDialogBinding) ViewDataBinding.bind(null, view, 2131558501);
                ((EditTextDialogBinding) this.binding).titleView.setOnClickListener(new CategoryRenameClickListener(this, 0));
                ((EditTextDialogBinding) this.binding).subtitleView.setOnClickListener(new CategoryRenameClickListener(this, 1));
                ((EditTextDialogBinding) this.binding).inputField.setOnEditorActionListener(new EditorActionHandler(this, 4));
                return;
            // Type 9: PasswordConfirmClickListener on title and subtitle, plus EditorActionHandler
            // kind 5 on inputField.
            case 9:
                binding = (EditTextSheetBinding) ViewDataBinding.bind(null, view, 2131558503);
                ((EditTextSheetBinding) this.binding).titleView.setOnClickListener(new PasswordConfirmClickListener(this, 0));
                ((EditTextSheetBinding) this.binding).subtitleView.setOnClickListener(new PasswordConfirmClickListener(this, 1));
                ((EditTextSheetBinding) this.binding).inputField.setOnEditorActionListener(new EditorActionHandler(this, 5));
                return;
            // Type 10: AppLockOptionClickListener kinds 0 and 1 on the title and subtitle views.
            case 10:
                binding = (RadioDialogBinding) ViewDataBinding.bind(null, view, 2131558500);
                ((RadioDialogBinding) this.binding).titleView.setOnClickListener(new AppLockOptionClickListener(this, 0));
                ((RadioDialogBinding) this.binding).subtitleView.setOnClickListener(new AppLockOptionClickListener(this, 1));
                return;
            // Every layoutType outside 0 to 10 lands here and binds the sort options layout with
            // SortOptionClickListener, so unrecognised values still get a binding and listeners.
            default:
                binding = (SortOptionsBinding) ViewDataBinding.bind(null, view, 2131558504);
                ((SortOptionsBinding) this.binding).titleText.setOnClickListener(new SortOptionClickListener(this, 0));
                ((SortOptionsBinding) this.binding).subtitleText.setOnClickListener(new SortOptionClickListener(this, 1));
        }
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs first for every type; only type 3 then drops its binding reference.
        switch (this.layoutType) {
            case 3:
                super.onDestroy();
                this.binding = null;
                return;
            default:
                super.onDestroy();
        }
    }

    /**
     * Unlike the three-argument constructor, this one sets the content view itself, choosing the
     * layout from layoutType.
     */
    public LayoutSheet(Context context, int layoutType) {
        super(context);
        this.layoutType = layoutType;
        switch (layoutType) {
            case 4:
                // Labels below are written through binding straight after setContentView, so
                // binding must already hold a RadioSettingsBinding at that point or the cast or
                // field access fails.
                this.setContentView(2131558495);
                // A single Calendar snapshot is formatted nine times, so every label shows the
                // same instant.
                Calendar calendar = Calendar.getInstance();
                // The nine patterns, option1 to option9 in this order, must match
                // DateFormatListener's mapping so the saved pattern is the one whose label was
                // tapped.
                DateFormat simpleDateFormat1 = new SimpleDateFormat("dd/MM/yyyy");
                DateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd");
                DateFormat simpleDateFormat3 = new SimpleDateFormat("dd-MM-yyyy");
                DateFormat simpleDateFormat4 = new SimpleDateFormat("MM-dd-yyyy");
                DateFormat simpleDateFormat5 = new SimpleDateFormat("MM/dd/yyyy");
                DateFormat simpleDateFormat6 = new SimpleDateFormat("dd.MM.yyyy");
                DateFormat simpleDateFormat7 = new SimpleDateFormat("yyyy.MM.dd");
                DateFormat simpleDateFormat8 = new SimpleDateFormat("yyyy.dd.MM");
                DateFormat simpleDateFormat9 = new SimpleDateFormat("yyyy/MM/dd");
                ((RadioSettingsBinding) this.binding).option1.setText(simpleDateFormat1.format(calendar.getTime()));
                ((RadioSettingsBinding) this.binding).option2.setText(simpleDateFormat2.format(calendar.getTime()));
                ((RadioSettingsBinding) this.binding).option3.setText(simpleDateFormat3.format(calendar.getTime()));
                ((RadioSettingsBinding) this.binding).option4.setText(simpleDateFormat4.format(calendar.getTime()));
                ((RadioSettingsBinding) this.binding).option5.setText(simpleDateFormat5.format(calendar.getTime()));
                ((RadioSettingsBinding) this.binding).option6.setText(simpleDateFormat6.format(calendar.getTime()));
                ((RadioSettingsBinding) this.binding).option7.setText(simpleDateFormat7.format(calendar.getTime()));
                ((RadioSettingsBinding) this.binding).option8.setText(simpleDateFormat8.format(calendar.getTime()));
                ((RadioSettingsBinding) this.binding).option9.setText(simpleDateFormat9.format(calendar.getTime()));
                return;
            default:
                // Same layout id that onViewCreated's type 0 case binds as TextEntryBinding; the
                // soft input mode and gravity are then set on the shared params.
                this.setContentView(2131558492);
                PopupController sheetConfig = this.params;
                sheetConfig.softInputMode = 16;
                sheetConfig.gravity = 17;
        }
    }
}
