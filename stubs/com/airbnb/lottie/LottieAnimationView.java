// Stand-in for Lottie's LottieAnimationView: compile-only, for the library code that the decompiler left in the app's files.
package com.airbnb.lottie;

public class LottieAnimationView extends android.widget.ImageView {
    public boolean L;

    public LottieAnimationView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
