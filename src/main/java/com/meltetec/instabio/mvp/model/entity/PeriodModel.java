/*
 * Pairs a styled label with a day count; selected is transient, so Java serialization drops it.
 */
package com.meltetec.instabio.mvp.model.entity;

import android.text.SpannableStringBuilder;

/**
 * customize models
 */
public class PeriodModel {
    public transient boolean selected;
    public SpannableStringBuilder ssb;
    public int days;

    public PeriodModel(SpannableStringBuilder ssb, int days) {
        this.ssb = ssb;
        this.days = days;
    }
}
