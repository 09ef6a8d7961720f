/*
 * Holds three resource ids for one guide page: an image drawable, a title string and an indicator
 * drawable. The annotations let lint check each id's resource kind.
 */
package com.meltetec.instabio.mvp.model.entity;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

public class GuideBean {
    @DrawableRes
    public int imageResId;
    @StringRes
    public int titleResId;
    @DrawableRes
    public int indicatorResId;

    public GuideBean(@DrawableRes int imageResId, @StringRes int titleResId, @DrawableRes int indicatorResId) {
        this.imageResId = imageResId;
        this.titleResId = titleResId;
        this.indicatorResId = indicatorResId;
    }
}
