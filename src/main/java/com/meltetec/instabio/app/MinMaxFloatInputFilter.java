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
        BigDecimal value = new BigDecimal(text);
        if (value.signum() < 0) {
            return false;
        }
        if (text.contains(".")) {
            // Further decimals stay below value + one unit in the last place.
            return value.add(value.ulp()).compareTo(mMin) > 0;
        }
        if (value.signum() == 0) {
            return true;
        }
        // Appending k digits gives values in [value * 10^k, (value + 1) * 10^k).
        BigDecimal step = BigDecimal.ONE;
        for (BigDecimal low = value; low.compareTo(mMax) <= 0; low = low.movePointRight(1)) {
            if (low.add(step).compareTo(mMin) > 0) {
                return true;
            }
            step = step.movePointRight(1);
        }
        return false;
    }
}
