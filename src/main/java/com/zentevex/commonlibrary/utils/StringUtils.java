/*
 * Static helpers for user input: whitespace removal, emptiness and mobile-number checks,
 * two-decimal and grouped amount formatting, and creating an object from a class name.
 */
package com.zentevex.commonlibrary.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.regex.Pattern;

public class StringUtils {

    /**
     * Exactly 11 digits: a leading 1, a second digit from 3 to 9, then nine more, anchored at both
     * ends so nothing may surround them.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * 去掉字符串中的空白（如手机号输入框里的分隔空格）
     */
    public static String remove(String str) {
        // Matches any whitespace, including tabs and line breaks; null gives "" rather than null.
        return str == null ? "" : str.replaceAll("\\s", "");
    }

    public static boolean isNotEmpty(String str) {
        return str != null && str.length() > 0;
    }

    /** 手机号（可带输入框加的空格，如 "138 0013 8000"） */
    public static boolean isValidMobile(String mobile) {
        // Only whitespace is stripped, so "138-0013-8000" still fails.
        return mobile != null && MOBILE.matcher(remove(mobile)).matches();
    }

    /**
     * 金额保留两位小数，如 "12.5" 为 "12.50"；不是数字时为 "0.00"
     */
    public static String formatterAmountOne(String amount) {
        BigDecimal value;
        // A null amount fails at trim and also ends as zero; HALF_UP rounds "12.345" to "12.35"
        // and "-1.005" to "-1.01".
        try {
            value = new BigDecimal(amount.trim());
        } catch (Exception e) {
            value = BigDecimal.ZERO;
        }
        return value.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * 千分位金额，如 12345.6 为 "12,345.60"
     */
    public static String formatMoney(double money) {
        return new DecimalFormat("#,##0.00").format(money);
    }

    /**
     * 按类名创建对象（需要无参构造）
     */
    public static Object getObject(String className) {
        try {
            // Any failure, such as a missing class, an abstract class or a null name, prints the
            // stack trace and returns null, so callers must check the result.
            return Class.forName(className).newInstance();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
