/*
 * Draws the whole view shifted left by half the width its text and end drawable leave free,
 * measured from the widest line, the drawable padding and the drawable's width.
 */
package com.meltetec.instabio.mvp.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view that keeps its text and its end (right) drawable together in the middle of the
 * view, instead of pinning the drawable to the edge.
 */
public class DrawableRightCenterTextView extends AppCompatTextView {

    public DrawableRightCenterTextView(Context context) {
        super(context);
    }

    public DrawableRightCenterTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableRightCenterTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawables();
        // Index 2 is the right drawable, falling back to the end drawable of the relative set.
        Drawable drawableRight = drawables[2] != null ? drawables[2] : getCompoundDrawablesRelative()[2];
        // Without a drawable or before the first layout, drawing is unchanged.
        if (drawableRight != null && getLayout() != null) {
            float textWidth = 0;
            for (int i = 0; i < getLineCount(); i++) {
                textWidth = Math.max(textWidth, getLayout().getLineWidth(i));
            }
            float contentWidth = textWidth + getCompoundDrawablePadding() + drawableRight.getIntrinsicWidth();
            float available = getWidth() - getPaddingLeft() - getPaddingRight();
            // Example: 300 px free, text 150, padding 10, drawable 40 gives 200 px of content and
            // a 50 px shift.
            float shift = (available - contentWidth) / 2;
            // No shift when the content fills or overflows the space.
            if (shift > 0) {
                canvas.save();
                canvas.translate(-shift, 0);
                super.onDraw(canvas);
                canvas.restore();
                return;
            }
        }
        super.onDraw(canvas);
    }
}
