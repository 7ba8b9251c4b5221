// Stand-in for androidx.interpolator.view.animation.LinearOutSlowInInterpolator: the same cubic curve through
// the platform PathInterpolator (control points 0f,0f,0.2f,1f).
package androidx.interpolator.view.animation;

import android.view.animation.PathInterpolator;

public class LinearOutSlowInInterpolator extends PathInterpolator {
    public LinearOutSlowInInterpolator() {
        super(0f,0f,0.2f,1f);
    }
}
