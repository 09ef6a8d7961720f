/*
 * Scales the drawable to cover the whole view, like a centre crop, but pins it to the top edge and
 * centres it horizontally. The matrix is recomputed each time the view's frame is set.
 */
package com.meltetec.instabio.mvp.ui.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 图片顶部对齐
 */
public class TopCropImageView extends AppCompatImageView {

    public TopCropImageView(Context context) {
        super(context);
        init();
    }

    private void init() {
        // MATRIX mode is required for the matrix set in setMatrix to take effect.
        setScaleType(ScaleType.MATRIX);
    }

    public TopCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TopCropImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        // With no drawable the matrix is left untouched.
        if (getDrawable() != null) {
            int deltaWidth = r - l;
            int deltaHeight = b - t;
            setMatrix(deltaWidth, deltaHeight);
        }
        return super.setFrame(l, t, r, b);
    }

    private void setMatrix(int deltaWidth, int deltaHeight) {
        float dW = getDrawable().getIntrinsicWidth();
        float dH = getDrawable().getIntrinsicHeight();
        float sx = deltaWidth / dW;
        float sy = deltaHeight / dH;
        // The larger of the two ratios is used so the image covers the view. Example: a 300x600
        // view with a 100x100 image gives sx 3 and sy 6, so the scale is 6 and the image is
        // 600x600.
        float mScale = sx > sy ? sx : sy;

        Matrix mMatrix = getImageMatrix();
        mMatrix.setScale(mScale, mScale, 0, 0);
        // Continuing the example, the x shift is (300-600)/2 = -150, which crops the sides evenly;
        // y stays 0, so only the bottom is cut off.
        mMatrix.postTranslate((deltaWidth - (dW * mScale)) / 2F, 0);
        setImageMatrix(mMatrix);
    }
}
