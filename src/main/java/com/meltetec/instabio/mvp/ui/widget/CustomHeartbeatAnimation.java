/*
 * Scales the target view from normal size to 110% and back on both axes together, giving one
 * heartbeat pulse each time it runs.
 */
package com.meltetec.instabio.mvp.ui.widget;

import android.animation.ObjectAnimator;
import android.view.View;

import com.daimajia.androidanimations.library.BaseViewAnimator;

public class CustomHeartbeatAnimation extends BaseViewAnimator {

    @Override
    protected void prepare(View target) {
        ObjectAnimator vertical = ObjectAnimator.ofFloat(target, "scaleY", 1.0F, 1.1F, 1.0F);
        ObjectAnimator horizontal = ObjectAnimator.ofFloat(target, "scaleX", 1.0F, 1.1F, 1.0F);
        getAnimatorAgent().playTogether(vertical, horizontal);
    }

}
