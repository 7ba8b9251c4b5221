package screen;

import android.view.View;

/**
 * A screen whose content is one view.
 */
public interface BaseScreen {
    /**
     * The given view becomes the screen's whole content.
     */
    void setContentView(View view);
}
