package com.meltetec.instabio.app;

import android.text.InputFilter;
import android.text.Spanned;

import java.math.BigDecimal;

/**
 * Accepts an edit only if the resulting text is a number within [min, max] (bounds given as
 * text, e.g. "0.01" and "25.50"). An empty result and a lone "." are let through so the user can
 * keep typing.
 */
public class MinMaxFloatInputFilter implements InputFilter {

    private final BigDecimal mMin;
    private final BigDecimal mMax;

    public MinMaxFloatInputFilter(String min, String max) {
        mMin = new BigDecimal(min);
        mMax = new BigDecimal(max);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
        if (result.isEmpty() || ".".equals(result)) {
            return null;
        }
        try {
            BigDecimal value = new BigDecimal(result);
            // Too small now may still become valid while typing (e.g. "0" on the way to "0.5").
            if (value.compareTo(mMax) <= 0 && (value.compareTo(mMin) >= 0 || mayGrowInto(result))) {
                return null;
            }
        } catch (NumberFormatException ignored) {
        }
        return "";
    }

    private boolean mayGrowInto(String text) {
        return !text.contains(".") ? new BigDecimal(text).compareTo(BigDecimal.ZERO) == 0 : text.matches("0\\.0*");
    }
}
