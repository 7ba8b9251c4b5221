package app.ui.binding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

/**
 * Holds one root RelativeLayout for the U0.a_2 interface.
 */
public final class RelativeLayoutHolder implements U0.a_2 {

    @NonNull
    public final RelativeLayout rootLayout;

    public RelativeLayoutHolder(@NonNull RelativeLayout rootLayout) {
        this.rootLayout = rootLayout;
    }
}
