// Stand-in for androidx.cardview.widget.CardView (CardView library): a FrameLayout on a rounded white
// card background, so that background tints colour the card.
package androidx.cardview.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {
    protected final GradientDrawable cardShape = new GradientDrawable();

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        cardShape.setColor(Color.WHITE);
        // Ignores app:cardCornerRadius; AndroidX reads it, with a 2dp default.
        cardShape.setCornerRadius(8f * context.getResources().getDisplayMetrics().density);
        // A background given in the layout stays; otherwise the card shape is the background.
        if (getBackground() == null) {
            setBackground(cardShape);
        }
    }
}
