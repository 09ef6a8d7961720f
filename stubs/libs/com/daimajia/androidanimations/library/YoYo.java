// Stand-in for AndroidViewAnimations (com.daimajia.androidanimations), whose served artifact holds no classes: only the members this app calls.
package com.daimajia.androidanimations.library;

import android.view.View;

/** YoYo.with(technique or animator).duration(ms).repeat(n).playOn(view). */
public class YoYo {

    public static AnimationComposer with(Techniques techniques) {
        return new AnimationComposer(techniques.getAnimator());
    }

    public static AnimationComposer with(BaseViewAnimator animator) {
        return new AnimationComposer(animator);
    }

    public static final class AnimationComposer {
        private final BaseViewAnimator animator;
        private long duration = 1000;
        private int repeatTimes;

        private AnimationComposer(BaseViewAnimator animator) {
            this.animator = animator;
        }

        public AnimationComposer duration(long duration) {
            this.duration = duration;
            return this;
        }

        public AnimationComposer repeat(int times) {
            repeatTimes = times;
            return this;
        }

        public void playOn(View target) {
            animator.setTarget(target).setDuration(duration).setRepeatTimes(repeatTimes).animate();
        }
    }
}
