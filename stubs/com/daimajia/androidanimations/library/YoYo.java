// Stand-in for com.daimajia.androidanimations.library.YoYo (AndroidViewAnimations): plays no frames;
// playOn puts the view in the technique's end state at once.
package com.daimajia.androidanimations.library;

import android.view.View;

public class YoYo {
    private YoYo() {}

    public static AnimationComposer with(Techniques technique) {
        return new AnimationComposer(technique);
    }

    public static final class AnimationComposer {
        private final Techniques technique;

        AnimationComposer(Techniques technique) {
            this.technique = technique;
        }

        /** No frames are played, so the length changes nothing. */
        public AnimationComposer duration(long duration) {
            return this;
        }

        public YoYoString playOn(View target) {
            technique.applyEndState(target);
            return new YoYoString();
        }
    }

    /** The handle playOn gives back; nothing uses it. */
    public static final class YoYoString {
        YoYoString() {}
    }
}
