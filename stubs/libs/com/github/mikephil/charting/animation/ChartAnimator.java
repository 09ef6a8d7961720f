// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served by any registry: only the members this app calls.
// Charts hold the data, axes, legend and marker they are given; drawing is not rebuilt (a plain view).
package com.github.mikephil.charting.animation;

/** The chart's animation phases (0..1); without drawing, an animation ends at once. */
public class ChartAnimator {
    protected float mPhaseX = 1f;
    protected float mPhaseY = 1f;

    public float getPhaseX() {
        return mPhaseX;
    }

    public float getPhaseY() {
        return mPhaseY;
    }
}
