// Stand-in for AndroidViewAnimations (com.daimajia.androidanimations), whose served artifact holds no classes: only the members this app calls.
package com.daimajia.androidanimations.library;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;

/** An animation of a view: subclasses put their animators into the agent in prepare(target). */
public abstract class BaseViewAnimator {

    private final AnimatorSet mAnimatorSet = new AnimatorSet();
    private long mDuration = 1000;
    private int mRepeatTimes;

    protected abstract void prepare(View target);

    public BaseViewAnimator setTarget(View target) {
        target.setAlpha(1);
        target.setScaleX(1);
        target.setScaleY(1);
        target.setTranslationX(0);
        target.setTranslationY(0);
        target.setRotation(0);
        prepare(target);
        return this;
    }

    public BaseViewAnimator setDuration(long duration) {
        mDuration = duration;
        return this;
    }

    BaseViewAnimator setRepeatTimes(int times) {
        mRepeatTimes = times;
        return this;
    }

    public void animate() {
        for (Animator animator : mAnimatorSet.getChildAnimations()) {
            if (animator instanceof ValueAnimator) ((ValueAnimator) animator).setRepeatCount(mRepeatTimes);
        }
        mAnimatorSet.setDuration(mDuration);
        mAnimatorSet.start();
    }

    public AnimatorSet getAnimatorAgent() {
        return mAnimatorSet;
    }
}
