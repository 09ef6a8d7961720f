/*
 * Adds spacing around items laid out by a GridLayoutManager, which the code casts to without
 * checking. For vertical grids, the first row gets a top gap and every item a bottom gap.
 * Horizontal space is shared out by span index so that the outer edges and the gaps between
 * columns come out about equal. Horizontal grids mirror this with left/right and top/bottom
 * swapped.
 */
package com.meltetec.instabio.mvp.ui.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Pixel gaps: leftRight across columns (vertical grids) or as the per-column gap (horizontal
     * grids), topBottom the other way round.
     */
    private int leftRight;
    private int topBottom;


    public GridSpacingItemDecoration(int leftRight, int topBottom) {
        this.leftRight = leftRight;
        this.topBottom = topBottom;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        int position = parent.getChildAdapterPosition(view);
        int spanCount = layoutManager.getSpanCount();
        if (layoutManager.getOrientation() == RecyclerView.VERTICAL) {
            // Span group 0 is the first row, so only that row gets a top gap; every row gets a
            // bottom gap, so row gaps are topBottom.
            if (layoutManager.getSpanSizeLookup().getSpanGroupIndex(position, spanCount) == 0) {
                outRect.top = topBottom;//角标在首行，设置top值
            }
            outRect.bottom = topBottom;
            // view type 273 gets no horizontal offsets
            if(parent.getLayoutManager().getItemViewType(view) == 273){
                return;
            }
            // An item spanning the full width gets the whole leftRight on both sides.
            if(layoutParams.getSpanSize() == spanCount){
                outRect.left = leftRight;
                outRect.right = leftRight;
            }
            else {
                // With spanCount 3 and leftRight 30, span indexes 0, 1 and 2 get left/right of
                // 30/10, 20/20 and 10/30. Outer edges get 30, and each gap between columns is
                // 10+20=30.
                outRect.left = (int) ((spanCount - layoutParams.getSpanIndex()) / (float)spanCount * leftRight);
                outRect.right = (int) ((spanCount + 1) * (float)leftRight / (float)spanCount - outRect.left);
            }
        } else {
            if (layoutManager.getSpanSizeLookup().getSpanGroupIndex(position, spanCount) == 0) {
                //角标在首列，设置left值
                outRect.left = leftRight;
            }
            //所有item设置右边
            outRect.right = leftRight;
            if(layoutParams.getSpanSize() == spanCount){
                outRect.top = topBottom;
                outRect.bottom = topBottom;
            }
            else {
                // The same split as the vertical case, applied to topBottom along the column in a
                // horizontal grid.
                outRect.top = (int) ((spanCount - layoutParams.getSpanIndex()) / (float)spanCount * topBottom);
                outRect.bottom = (int) ((spanCount + 1) * (float)topBottom / (float)spanCount - outRect.top);
            }
        }
    }
}
