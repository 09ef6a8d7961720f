// Stand-in for XPopup (com.lxj.xpopup), not served by any registry: only the members this app calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import androidx.annotation.NonNull;

/** An attach popup drawn as a bubble: the content gets a rounded background of the bubble colour. */
public class BubbleAttachPopupView extends AttachPopupView {
    private final GradientDrawable bubble = new GradientDrawable();
    private int shadowSize;
    private int arrowWidth;
    private int arrowHeight;

    public BubbleAttachPopupView(@NonNull Context context) {
        super(context);
        bubble.setColor(0xFFFFFFFF);
        bubble.setCornerRadius(context.getResources().getDisplayMetrics().density * 6);
        contentContainer.setBackground(bubble);
    }

    public BubbleAttachPopupView setBubbleBgColor(int color) {
        bubble.setColor(color);
        return this;
    }

    public BubbleAttachPopupView setBubbleShadowSize(int size) {
        shadowSize = size;
        contentContainer.setElevation(size);
        return this;
    }

    public BubbleAttachPopupView setBubbleShadowColor(int color) {
        contentContainer.setOutlineSpotShadowColor(color);
        contentContainer.setOutlineAmbientShadowColor(color);
        return this;
    }

    public BubbleAttachPopupView setBubbleRadius(int radius) {
        bubble.setCornerRadius(radius);
        return this;
    }

    public BubbleAttachPopupView setArrowWidth(int width) {
        arrowWidth = width;
        return this;
    }

    /**
     * Reserves the arrow height as top padding, using whatever shadow size was set before, but
     * draws no arrow, whereas XPopup's bubble draws one pointing at the attached view.
     */
    public BubbleAttachPopupView setArrowHeight(int height) {
        arrowHeight = height;
        contentContainer.setPadding(shadowSize, height + shadowSize, shadowSize, shadowSize);
        return this;
    }
}
