/*
 * Chart marker that shows the highlighted entry's x value through the supplied axis formatter and
 * its y value as a whole count with a label chosen by source, or as a dollar amount for source 8.
 * The chart calls refreshContent to fill both text views, then getOffset to place the view
 * centered above the touched point.
 */
package com.meltetec.instabio.mvp.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.meltetec.instabio.R;

import java.util.Locale;

@SuppressLint("ViewConstructor")
public class CustomMarkView extends MarkerView {
    private final TextView tvDate, tvValue;
    /**
     * Selects the label in getFormattedValue. A value not in its switch, such as 4, leaves the
     * label empty.
     */
    private int source;
    private MPPointF mOffset;
    private final IAxisValueFormatter xAxisValueFormatter;

    public CustomMarkView(Context context, IAxisValueFormatter xAxisValueFormatter) {
        // Defaults source to 3, so values get the clicks label.
        this(context, 3, xAxisValueFormatter);
    }

    public CustomMarkView(Context context, int source, IAxisValueFormatter xAxisValueFormatter) {
        super(context, R.layout.layout_markview);

        this.source = source;
        this.xAxisValueFormatter = xAxisValueFormatter;
        tvDate = findViewById(R.id.tv_date);
        tvValue = findViewById(R.id.tv_value);
    }

    @Override
    public MPPointF getOffset() {

        // Computed once from the measured size and then reused, so later size changes do not move
        // it. A 120 by 60 view gives (-60, -60).
        if (mOffset == null) {
            // center the marker horizontally and place it above the point
            mOffset = new MPPointF(-(getWidth() >> 1), -getHeight());
        }

        return mOffset;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        tvValue.setText(getFormattedValue(e.getY()));
        tvDate.setText(xAxisValueFormatter.getFormattedValue(e.getX(), null));
        // Runs after both texts are set because MarkerView.refreshContent measures and lays out
        // the view, so the size reflects the new text.
        super.refreshContent(e, highlight);
    }

    private String getFormattedValue(float value) {
        String label = "";
        switch (source) {
            case 1:
                label = getContext().getString(R.string.users);
                break;
            case 2:
                label = getContext().getString(R.string.visits);
                break;
            case 3:
                label = getContext().getString(R.string.clicks);
                break;
            case 5:
                label = getContext().getString(R.string.subscribers);
                break;
            case 6:
                label = getContext().getString(R.string.scans);
                break;
            case 7:
                label = getContext().getString(R.string.sales);
                break;
            // Returns early without a label, so 1234 gives "$12.34".
            case 8:
                // amount in cents
                return String.format(Locale.getDefault(), "$%.2f", value / 100d);
        }
        // The cast drops the fraction, so 42.7 with source 1 becomes "42 " followed by the users
        // string.
        return String.format(Locale.getDefault(), "%d %s", ((int) value), label);
    }
}
