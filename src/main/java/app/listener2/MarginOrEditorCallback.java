/*
 * A Consumer with two uses chosen by the constructor. Built from a plain View, it sets the bottom
 * margin of the layout params it receives. Built from the AI tab, it runs a script on the received
 * RichTextEditor to read the selected text, and passes the result to an AiTabContentConsumer
 * together with the tab, the stored int and the editor.
 */
package app.listener2;

import android.view.View;
import android.view.ViewGroup;

import bridge.ScriptCallback;

import com.ixronia.rte.editor.RichTextEditor;
import com.velvania.appnote.presentation.common.editor.tab.EditorBottomSheetTabAi;

import java.util.function.Consumer;

import app.editor.bindings.AiTabContentConsumer;

public final class MarginOrEditorCallback implements Consumer {
   // 0 applies a bottom margin, 1 reads the editor's selected text for the AI tab
   public final int kind;
   public final int bottomMargin;
   public final View view;

   public MarginOrEditorCallback(View view, int bottomMargin) {
      this.kind = 0;
      this.bottomMargin = bottomMargin;
      this.view = view;
   }

   public MarginOrEditorCallback(EditorBottomSheetTabAi view, int bottomMargin) {
      this.kind = 1;
      this.view = view;
      this.bottomMargin = bottomMargin;
   }

   @Override
   public final void accept(Object value) {
      int margin = this.bottomMargin;
      View view = this.view;
      switch (this.kind) {
         case 0:
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)value;
            // Layout is requested only when the margin actually changes, so repeated calls with
            // the same value cause no relayout.
            if (params.bottomMargin != margin) {
               params.bottomMargin = margin;
               view.requestLayout();
            }
            break;
         default:
            RichTextEditor editor = (RichTextEditor)value;
            EditorBottomSheetTabAi aiTab = (EditorBottomSheetTabAi)view;
            AiTabContentConsumer consumer = new AiTabContentConsumer(aiTab, margin, editor);
            editor.runScript("javascript:RE.getSelectedText();", new ScriptCallback(consumer));
      }
   }
}
