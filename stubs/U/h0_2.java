// Stand-in for AndroidX Core's WindowInsetsAnimationCompat.Impl21 (its static dispatchOnStart), under the R8 name that
// the library code the decompiler merged into app/task/ActionRunnable uses: compile-only, no job reaches it.
package U;

import android.view.View;

public class h0_2 {
    /** Tells the view's insets-animation callbacks that an animation starts: the stand-in's views keep none. */
    public static void i(View view, l0_2 animation, Object bounds) {
    }
}
