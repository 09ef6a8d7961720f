/*
 * Wobbles a view vertically with offsets that shrink and are scaled to its height: a 200-pixel
 * view moves through 0, 64, -48, 36, -16, 0.
 */
package com.meltetec.instabio.mvp.ui.widget;

import android.animation.ObjectAnimator;
import android.view.View;

import com.daimajia.androidanimations.library.BaseViewAnimator;

public class VerticalWobbleAnimator extends BaseViewAnimator {
    @Override
    public void prepare(View target) {
        float ratio = (float) (target.getHeight() / 100.0);
        getAnimatorAgent().playTogether(ObjectAnimator.ofFloat(target, "translationY", 0, 32 * ratio, -24 * ratio, 18 * ratio, -8 * ratio, 0));
    }
}
