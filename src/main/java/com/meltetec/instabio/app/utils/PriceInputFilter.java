package com.meltetec.instabio.app.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps a price field to digits with at most one decimal point and two decimals, e.g. "12.5" and
 * "12.50" pass, "12.505" and "1.2.3" are refused.
 */
public class PriceInputFilter implements InputFilter {

    private static final String PATTERN = "^\\d*(\\.\\d{0,2})?$";

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
        return result.matches(PATTERN) ? null : "";
    }
}
