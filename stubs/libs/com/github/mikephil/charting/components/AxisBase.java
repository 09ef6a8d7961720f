// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served by any registry: only the members this app calls.
// Charts hold the data, axes, legend and marker they are given; drawing is not rebuilt (a plain view).
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Holds axis settings as plain fields; no range is derived from data.
 */
public abstract class AxisBase extends ComponentBase {
    protected IAxisValueFormatter mAxisValueFormatter;
    protected boolean mDrawGridLines = true;
    protected float[] mGridDash;
    protected float mGranularity = 1f;
    protected boolean mGranularityEnabled;
    protected int mLabelCount = 6;
    protected float mAxisMinimum = Float.NaN;
    protected float mAxisMaximum = Float.NaN;

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        mGridDash = new float[]{lineLength, spaceLength, phase};
    }

    public float getGranularity() {
        return mGranularity;
    }

    public void setGranularity(float granularity) {
        mGranularity = granularity;
        mGranularityEnabled = true;
    }

    public void setGranularityEnabled(boolean enabled) {
        mGranularityEnabled = enabled;
    }

    public void setLabelCount(int count) {
        mLabelCount = Math.max(2, Math.min(25, count));
    }

    /**
     * Returns the stored value only, NaN if unset; the library computes it from the data.
     */
    public float getAxisMinimum() {
        return mAxisMinimum;
    }

    public void setAxisMinimum(float min) {
        mAxisMinimum = min;
    }

    public float getAxisMaximum() {
        return mAxisMaximum;
    }

    public void setAxisMaximum(float max) {
        mAxisMaximum = max;
    }

    /**
     * Null if unset, while the library supplies a default formatter.
     */
    public IAxisValueFormatter getValueFormatter() {
        return mAxisValueFormatter;
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        mAxisValueFormatter = formatter;
    }

    /** The label the axis shows for a value. */
    public String getFormattedLabel(float value) {
        if (mAxisValueFormatter instanceof ValueFormatter) {
            return ((ValueFormatter) mAxisValueFormatter).getAxisLabel(value, this);
        }
        return mAxisValueFormatter != null ? mAxisValueFormatter.getFormattedValue(value, this) : String.valueOf(value);
    }
}
