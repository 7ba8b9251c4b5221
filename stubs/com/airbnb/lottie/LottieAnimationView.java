// Stand-in for Lottie: compile-only, for the library code that the decompiler left in the app's files.
package com.airbnb.lottie;

// auto-stub
public class LottieAnimationView {
    public Object L;
    public Object getContext() {
        return null;
    }
}
