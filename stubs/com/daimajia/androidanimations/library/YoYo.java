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
        private long duration = 1000L;

        AnimationComposer(Techniques technique) {
            this.technique = technique;
        }

        public AnimationComposer duration(long duration) {
            this.duration = duration;
            return this;
        }

        public YoYoString playOn(View target) {
            technique.applyEndState(target);
            return new YoYoString(target);
        }
    }

    public static final class YoYoString {
        private final View target;

        YoYoString(View target) {
            this.target = target;
        }

        public boolean isRunning() {
            return false;
        }

        public void stop(boolean reset) {}
    }
}
