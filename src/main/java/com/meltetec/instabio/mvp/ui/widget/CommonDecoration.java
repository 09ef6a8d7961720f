/*
 * getItemOffsets reserves a gap mDividerHeight px tall below every row except the last. onDraw
 * paints into exactly those gaps, skipping the same rows by the same test, so gaps and lines
 * always match. The setters return this for chaining. Changes made after the decoration is
 * attached are seen only at the next layout and draw.
 */
package com.meltetec.instabio.mvp.ui.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Divider line between the rows of a vertical list: {@link #setDividerHeight(int)} px thick, in
 * {@link #setColor(int)}, inset by {@link #setMargin(int)} px on the left and right. No line after
 * the last row.
 */
public class CommonDecoration extends RecyclerView.ItemDecoration {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Defaults are 1px thick with no margin, and the paint keeps Paint's default black until
     * setColor is called.
     */
    private int mDividerHeight = 1;
    private int mMargin;

    public CommonDecoration() {
        mPaint.setStyle(Paint.Style.FILL);
    }

    public CommonDecoration setColor(@ColorInt int color) {
        mPaint.setColor(color);
        return this;
    }

    public CommonDecoration setDividerHeight(int dividerHeight) {
        mDividerHeight = dividerHeight;
        return this;
    }

    public CommonDecoration setMargin(int margin) {
        mMargin = margin;
        return this;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // NO_POSITION covers views being removed. Example: with 5 items, positions 0 to 3 get the
        // gap and position 4 gets none.
        if (position != RecyclerView.NO_POSITION && position < state.getItemCount() - 1) {
            outRect.set(0, 0, 0, mDividerHeight);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The line spans the list's inner width, minus the list padding and the margin on each
        // side.
        int left = parent.getPaddingLeft() + mMargin;
        int right = parent.getWidth() - parent.getPaddingRight() - mMargin;
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Same test as getItemOffsets, so no line is drawn where no gap was reserved.
            if (position == RecyclerView.NO_POSITION || position >= state.getItemCount() - 1) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Starts just below the child's bottom margin, which is where the reserved gap begins.
            int top = child.getBottom() + params.bottomMargin;
            c.drawRect(left, top, right, top + mDividerHeight, mPaint);
        }
    }
}
