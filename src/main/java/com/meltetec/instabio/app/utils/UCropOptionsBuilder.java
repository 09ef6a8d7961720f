/*
 * Builds uCrop crop settings around a single UCrop.Options instance. The constructor hides the
 * bottom controls, makes the status bar and toolbar grey, and makes the toolbar widgets white,
 * reading the colours through Utils.getApp(), so the app must already be initialised. Each setter
 * changes that same instance and returns the builder for chaining. build() returns the instance
 * itself, so calls made after build() still change options already handed out.
 */
package com.meltetec.instabio.app.utils;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;
import com.meltetec.instabio.R;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.model.AspectRatio;

public class UCropOptionsBuilder {
    private final UCrop.Options options = new UCrop.Options();

    public UCropOptionsBuilder() {
        options.setHideBottomControls(true);
        options.setStatusBarColor(ContextCompat.getColor(Utils.getApp(), R.color.ps_color_grey));
        options.setToolbarColor(ContextCompat.getColor(Utils.getApp(), R.color.ps_color_grey));
        options.setToolbarWidgetColor(ContextCompat.getColor(Utils.getApp(), R.color.ps_color_white));
    }

    public UCropOptionsBuilder withAspectRatio(float x, float y) {
        options.withAspectRatio(x, y);

        return this;
    }

    public UCropOptionsBuilder withMaxResultSize(int maxWidthX, int maxHeightY) {
        options.withMaxResultSize(maxWidthX, maxHeightY);

        return this;
    }

    public UCropOptionsBuilder setHideBottomControls(boolean hide) {
        options.setHideBottomControls(hide);
        return this;
    }

    public UCropOptionsBuilder setFreeStyleCropEnabled(boolean enable) {
        options.setFreeStyleCropEnabled(enable);
        return this;
    }

    public UCropOptionsBuilder setAspectRatioOptions(int position, AspectRatio... options) {
        // The parameter hides the field of the same name, so "this." is needed to reach the stored
        // options.
        this.options.setAspectRatioOptions(position, options);

        return this;
    }

    public UCrop.Options build() {
        return options;
    }
}
