package com.meltetec.instabio.app.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Exact decimal arithmetic for shares and prices.
 */
public class DoubleUtil {

    private DoubleUtil() {
    }

    /**
     * v1 / v2 rounded half-up to scale decimals, e.g. div(1, 3, 2) = 0.33. v2 must not be 0.
     */
    public static double div(double v1, double v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("scale must be >= 0");
        }
        return BigDecimal.valueOf(v1).divide(BigDecimal.valueOf(v2), scale, RoundingMode.HALF_UP).doubleValue();
    }
}
