// Stand-in for com.daimajia.androidanimations.library.Techniques (AndroidViewAnimations): each
// technique knows the state its animation leaves the view in.
package com.daimajia.androidanimations.library;

import android.view.View;

public enum Techniques {
    FadeOut, FadeIn, SlideInLeft, SlideInRight, Shake;

    void applyEndState(View view) {
        switch (this) {
            case FadeOut:
                view.setAlpha(0f);
                break;
            case FadeIn:
            case SlideInLeft:
            case SlideInRight:
                view.setAlpha(1f);
                view.setTranslationX(0f);
                break;
            case Shake:
                view.setTranslationX(0f);
                break;
        }
    }
}
