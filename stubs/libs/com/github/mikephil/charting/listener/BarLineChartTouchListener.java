// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served by any registry: only the members this app calls.
// Charts hold the data, axes, legend and marker they are given; drawing is not rebuilt (a plain view).
package com.github.mikephil.charting.listener;

import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.charts.BarLineChartBase;

/** Drags the chart along x: once a move passes the trigger distance it pans the touch matrix. */
public class BarLineChartTouchListener implements View.OnTouchListener {
    protected final BarLineChartBase<?> mChart;
    protected final Matrix mMatrix;
    private final float mDragTriggerDist;
    private float mStartX;
    private float mLastX;
    private boolean mDragging;

    public BarLineChartTouchListener(BarLineChartBase<?> chart, Matrix touchMatrix, float dragTriggerDistance) {
        this.mChart = chart;
        this.mMatrix = touchMatrix;
        this.mDragTriggerDist = dragTriggerDistance;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mStartX = event.getX();
                mLastX = mStartX;
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && Math.abs(event.getX() - mStartX) > mDragTriggerDist) {
                    mDragging = true;
                }
                if (mDragging && mChart.isDragXEnabled()) {
                    mMatrix.postTranslate(event.getX() - mLastX, 0f);
                    mChart.invalidate();
                }
                mLastX = event.getX();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                break;
            default:
                break;
        }
        return true;
    }
}
