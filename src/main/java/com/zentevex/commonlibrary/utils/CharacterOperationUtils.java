/*
 * Static money arithmetic on numeric strings. Each input goes through toDecimal(), and results
 * come back as double or int.
 */
package com.zentevex.commonlibrary.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * describe: 金额运算，用 BigDecimal 避免浮点误差；不是数字的字符串按 0 计算
 */
public class CharacterOperationUtils {

    /**
     * Null, blank or non-numeric input becomes zero. The NullPointerException or
     * NumberFormatException is caught here. Surrounding spaces are trimmed first, so " 12.5 "
     * parses.
     */
    private static BigDecimal toDecimal(String number) {
        try {
            return new BigDecimal(number.trim());
        } catch (Exception e) {
            return BigDecimal.ZERO;
        }
    }

    public static double getDoubleumber(String number) {
        return toDecimal(number).doubleValue();
    }

    /**
     * 取整数部分，如 "1234.56" 为 1234
     */
    public static int geIntNumber(String number) {
        // intValue() truncates toward zero, so "-1.9" gives -1. Values beyond int range keep only
        // their low-order bits.
        return toDecimal(number).intValue();
    }

    public static double getRmbAdd(String v1, String v2) {
        // The sum is exact before the double conversion, so "0.1" + "0.2" gives 0.3.
        return toDecimal(v1).add(toDecimal(v2)).doubleValue();
    }

    public static double getSubtract(String v1, String v2) {
        return toDecimal(v1).subtract(toDecimal(v2)).doubleValue();
    }

    public static double getRmbMultiply(String v1, String v2) {
        // Rounded to 2 places half-up, so "1.005" × "1" gives 1.01.
        return toDecimal(v1).multiply(toDecimal(v2)).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * 相除后取整（向下），除数为 0 时为 0
     */
    public static int getRmbDivideInt(String v1, String v2) {
        BigDecimal divisor = toDecimal(v2);
        if (divisor.signum() == 0) {
            return 0;
        }
        // DOWN rounds toward zero, so "7"/"2" gives 3 and "-7"/"2" gives -3.
        return toDecimal(v1).divide(divisor, 0, RoundingMode.DOWN).intValue();
    }
}
