package me.rankup.utils;

import java.math.BigDecimal;

public class Format {

    /**
     * The amount without trailing zeros or exponent, e.g. 1500.0 gives "1500" and 2.5 gives "2.5".
     */
    public static String formatNumber(double number) {
        return BigDecimal.valueOf(number).stripTrailingZeros().toPlainString();
    }
}
