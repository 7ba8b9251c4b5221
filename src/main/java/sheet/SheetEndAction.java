package sheet;

import android.view.View;

import com.velvania.appnote.presentation.common.editor.EditorBottomSheet;

/**
 * What is left to do when a sheet movement ends: 0 the slide down (content hidden, buttons off),
 * 1 the slide up, 2 the fade-out (content hidden, sheet opaque again), 3 the keyboard hidden for a
 * tab (content shown where the keyboard was). Each ends with the insets callback enabled again.
 */
public final class SheetEndAction implements Runnable {
    public final EditorBottomSheet sheet;
    public final int kind;

    public SheetEndAction(EditorBottomSheet sheet, int kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                sheet.getContent().setVisibility(View.GONE);
                // The offset is reset after hiding so the next show starts from the resting place.
                sheet.setTranslationY(0);
                sheet.resetToolbarActivation();
                break;
            case 1:
                sheet.setTranslationY(0);
                break;
            case 2:
                sheet.getContent().setVisibility(View.GONE);
                // Alpha goes back to 1 so the next show is not transparent.
                sheet.setAlpha(1f);
                sheet.resetToolbarActivation();
                break;
            default:
                sheet.getContent().setVisibility(View.VISIBLE);
                sheet.setTranslationY(0);
                break;
        }
        // Runs after every kind, so insets handling resumes however the movement ended; without a
        // controller this is skipped.
        if (sheet.sheetController != null) sheet.sheetController.enabled = true;
    }
}
