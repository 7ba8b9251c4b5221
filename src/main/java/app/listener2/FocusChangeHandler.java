/*
 * Reacts to focus changes in one of three ways chosen by the kind fixed at construction. Kind 0
 * swaps which formatting buttons of a NoteActivity's editor toolbar are shown and may hide its
 * bottom sheet. Kind 1 calls t on a t4.c_2 target with the result of its u. Any other kind stores
 * the focus flag in a t4.i_2 target and calls its q. The target is cast on every event, so its
 * type must match the kind.
 */
package app.listener2;

import android.view.View;

import com.velvania.appnote.presentation.activity.NoteActivity;
import com.velvania.appnote.presentation.common.editor.EditorBottomSheet;

import app.ui.binding.ToolbarEditorBinding;

public final class FocusChangeHandler implements View.OnFocusChangeListener {
   // Selects which focus reaction this instance performs
   public final int kind;
   public final Object target;

   public FocusChangeHandler(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onFocusChange(View view, boolean hasFocus) {
      Object target = this.target;
      switch (this.kind) {
         case 0:
            NoteActivity activity = (NoteActivity)target;
            // Gaining focus shows the image, underline and bold buttons and removes strike and
            // italic from layout (8 is View.GONE); losing focus inverts both sets.
            if (hasFocus) {
               ((ToolbarEditorBinding)activity.binding).imageButton.setVisibility(0);
               ((ToolbarEditorBinding)activity.binding).underlineButton.setVisibility(0);
               ((ToolbarEditorBinding)activity.binding).boldButton.setVisibility(0);
               ((ToolbarEditorBinding)activity.binding).strikeButton.setVisibility(8);
               ((ToolbarEditorBinding)activity.binding).italicButton.setVisibility(8);
            } else {
               ((ToolbarEditorBinding)activity.binding).imageButton.setVisibility(8);
               ((ToolbarEditorBinding)activity.binding).underlineButton.setVisibility(8);
               ((ToolbarEditorBinding)activity.binding).boldButton.setVisibility(8);
               ((ToolbarEditorBinding)activity.binding).strikeButton.setVisibility(0);
               ((ToolbarEditorBinding)activity.binding).italicButton.setVisibility(0);
               EditorBottomSheet bottomSheet = ((ToolbarEditorBinding)activity.binding).bottomSheet;
               // The sheet is hidden only when chat is not showing and its content is either
               // visible or not yet measured (width 0).
               if (!bottomSheet.chatShowing && (bottomSheet.isContentVisible() || bottomSheet.getContent().getMeasuredWidth() == 0)) {
                  bottomSheet.hide();
               }
            }
            break;
         case 1:
            ((t4.c_2)target).t(((t4.c_2)target).u());
            break;
         default:
            ((t4.i_2)target).l = hasFocus;
            ((t4.i_2)target).q();
            // Only on focus loss are t(false) called and m cleared; gaining focus leaves both
            // untouched.
            if (!hasFocus) {
               ((t4.i_2)target).t(false);
               ((t4.i_2)target).m = false;
            }
      }
   }
}
