// Stand-in for androidx.interpolator.view.animation.FastOutSlowInInterpolator: the same cubic curve through
// the platform PathInterpolator (control points 0.4f,0f,0.2f,1f).
package androidx.interpolator.view.animation;

import android.view.animation.PathInterpolator;

public class FastOutSlowInInterpolator extends PathInterpolator {
    public FastOutSlowInInterpolator() {
        super(0.4f,0f,0.2f,1f);
    }
}
