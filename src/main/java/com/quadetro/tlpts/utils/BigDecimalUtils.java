package com.quadetro.tlpts.utils;

import java.math.BigDecimal;

/**
 * Money arithmetic done in decimal, so 0.3 - 0.1 gives 0.2 and not 0.19999999999999998.
 */
public class BigDecimalUtils {

    public static double subDouble(double a, double b) {
        return new BigDecimal(Double.toString(a)).subtract(new BigDecimal(Double.toString(b))).doubleValue();
    }
}
