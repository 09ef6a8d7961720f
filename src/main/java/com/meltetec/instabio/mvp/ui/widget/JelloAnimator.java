package com.meltetec.instabio.mvp.ui.widget;

import android.animation.ObjectAnimator;
import android.view.View;

import com.daimajia.androidanimations.library.BaseViewAnimator;

/**
 * A jelly wobble: the view squashes and stretches in turns (wider and lower, then narrower and
 * taller) with a shrinking swing, and settles at its own size.
 */
public class JelloAnimator extends BaseViewAnimator {
    @Override
    public void prepare(View target) {
        getAnimatorAgent().playTogether(
                ObjectAnimator.ofFloat(target, "scaleX", 1, 1.25f, 0.75f, 1.15f, 0.95f, 1.05f, 1),
                ObjectAnimator.ofFloat(target, "scaleY", 1, 0.75f, 1.25f, 0.85f, 1.05f, 0.95f, 1));
    }
}
