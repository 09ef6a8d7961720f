// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served by any registry: only the members this app calls.
// Charts hold the data, axes, legend and marker they are given; drawing is not rebuilt (a plain view).
package com.github.mikephil.charting.data;

import android.graphics.Typeface;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

/** A labelled list of entries with how its values are shown. */
public abstract class DataSet<T extends Entry> implements IDataSet {
    /**
     * Stores entries and display settings in fields; no minimum or maximum of the entries is
     * tracked.
     */
    protected List<T> mEntries;
    private final String mLabel;
    protected List<Integer> mColors = new ArrayList<>();
    private ValueFormatter mValueFormatter;
    private boolean mDrawValues = true;
    private boolean mDrawIcons = true;
    private int mValueTextColor = 0xFF000000;
    private float mValueTextSize = 17f;
    private Typeface mValueTypeface;
    private boolean mHighlightEnabled = true;

    public DataSet(List<T> entries, String label) {
        mEntries = entries != null ? entries : new ArrayList<>();
        mLabel = label;
        mColors.add(0xFF8CEAFF);
    }

    public List<T> getValues() {
        return mEntries;
    }

    public void setValues(List<T> values) {
        mEntries = values;
        notifyDataSetChanged();
    }

    /**
     * Empty here, while the library recalculates the set's minimum and maximum.
     */
    public void notifyDataSetChanged() {
    }

    @Override
    public int getEntryCount() {
        return mEntries.size();
    }

    public T getEntryForIndex(int index) {
        return mEntries.get(index);
    }

    public String getLabel() {
        return mLabel;
    }

    public int getColor() {
        return mColors.get(0);
    }

    public void setColor(int color) {
        mColors.clear();
        mColors.add(color);
    }

    public List<Integer> getColors() {
        return mColors;
    }

    public void setColors(List<Integer> colors) {
        mColors = colors;
    }

    public void setColors(int... colors) {
        mColors = new ArrayList<>();
        for (int color : colors) {
            mColors.add(color);
        }
    }

    /**
     * Null if unset, while the library supplies a default formatter.
     */
    public ValueFormatter getValueFormatter() {
        return mValueFormatter;
    }

    @Override
    public void setValueFormatter(ValueFormatter formatter) {
        mValueFormatter = formatter;
    }

    public void setDrawValues(boolean enabled) {
        mDrawValues = enabled;
    }

    public void setDrawIcons(boolean enabled) {
        mDrawIcons = enabled;
    }

    @Override
    public void setValueTextColor(int color) {
        mValueTextColor = color;
    }

    public float getValueTextSize() {
        return mValueTextSize;
    }

    /**
     * Stored as given, while the library converts the size from dp to pixels.
     */
    @Override
    public void setValueTextSize(float size) {
        mValueTextSize = size;
    }

    @Override
    public void setValueTypeface(Typeface typeface) {
        mValueTypeface = typeface;
    }

    public boolean isHighlightEnabled() {
        return mHighlightEnabled;
    }

    public void setHighlightEnabled(boolean enabled) {
        mHighlightEnabled = enabled;
    }
}
