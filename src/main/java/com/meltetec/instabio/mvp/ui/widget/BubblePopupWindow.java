package com.meltetec.instabio.mvp.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.blankj.utilcode.util.SizeUtils;

/**
 * A small rounded menu bubble that pops up next to an anchor view; taps outside close it.
 * Callers set the content ({@link #setBubbleView(View)}), the size ({@link #setParam(int, int)})
 * and show it at a side of the anchor with an offset.
 */
public class BubblePopupWindow extends PopupWindow {

    private final Context mContext;
    private final FrameLayout mBubbleLayout;

    public BubblePopupWindow(Context context) {
        super(context);
        mContext = context;
        mBubbleLayout = new FrameLayout(context);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(SizeUtils.dp2px(8));
        mBubbleLayout.setBackground(background);
        mBubbleLayout.setElevation(SizeUtils.dp2px(4));
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(true);
        setOutsideTouchable(true);
        setClippingEnabled(true);
    }

    public void setBubbleView(View view) {
        mBubbleLayout.removeAllViews();
        mBubbleLayout.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(mBubbleLayout);
    }

    public void setParam(int width, int height) {
        setWidth(width);
        setHeight(height);
    }

    /**
     * Shows the bubble on the {@code gravity} side of {@code parent} (Gravity.BOTTOM/TOP/LEFT/RIGHT).
     * For top and bottom the point {@code bubbleOffset} px from the bubble's start edge sits under
     * the anchor's centre; for left and right it sits beside it.
     */
    public void show(View parent, int gravity, float bubbleOffset) {
        if (isShowing()) {
            return;
        }
        if (getContentView() == null) {
            setContentView(mBubbleLayout);
        }
        int[] location = new int[2];
        parent.getLocationOnScreen(location);
        mBubbleLayout.measure(View.MeasureSpec.makeMeasureSpec(getWidth() > 0 ? getWidth() : 0,
                        getWidth() > 0 ? View.MeasureSpec.EXACTLY : View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int bubbleWidth = mBubbleLayout.getMeasuredWidth();
        int bubbleHeight = mBubbleLayout.getMeasuredHeight();
        int centerX = location[0] + parent.getWidth() / 2;
        int centerY = location[1] + parent.getHeight() / 2;
        int x;
        int y;
        switch (gravity) {
            case Gravity.TOP:
                x = (int) (centerX - bubbleOffset);
                y = location[1] - bubbleHeight;
                break;
            case Gravity.LEFT:
                x = location[0] - bubbleWidth;
                y = (int) (centerY - bubbleOffset);
                break;
            case Gravity.RIGHT:
                x = location[0] + parent.getWidth();
                y = (int) (centerY - bubbleOffset);
                break;
            case Gravity.BOTTOM:
            default:
                x = (int) (centerX - bubbleOffset);
                y = location[1] + parent.getHeight();
                break;
        }
        showAtLocation(parent, Gravity.NO_GRAVITY, Math.max(x, 0), Math.max(y, 0));
    }
}
