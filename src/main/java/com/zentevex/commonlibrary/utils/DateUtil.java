/*
 * Date string helpers. They reformat API time strings between patterns, turn a timestamp into
 * Chinese relative-age text, label today and yesterday, and build per-month grouping keys and
 * headers. Every method creates its own SimpleDateFormat through format(), with Locale.CHINA.
 * Inputs default to the yyyy-MM-dd HH:mm:ss pattern where a method has no fromPattern argument.
 */
package com.zentevex.commonlibrary.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * describe: 接口时间（默认 yyyy-MM-dd HH:mm:ss）的格式转换与相对时间
 */
public class DateUtil {

    public static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * A new formatter on each call, because SimpleDateFormat keeps mutable state and can't be
     * shared safely between threads.
     */
    private static SimpleDateFormat format(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA);
    }

    /**
     * 把 fromPattern 格式的时间转成 toPattern 格式；无法解析时原样返回
     */
    public static String formatterDate(String date, String fromPattern, String toPattern) {
        // Null and empty input give "", not the input.
        if (date == null || date.length() == 0) {
            return "";
        }
        try {
            return format(toPattern).format(format(fromPattern).parse(date));
        } catch (ParseException e) {
            return date;
        }
    }

    public static String formatterDate(String date, String toPattern) {
        return formatterDate(date, DEFAULT_PATTERN, toPattern);
    }

    /**
     * 距现在的时间：刚刚、N分钟前、N小时前、N天前、N个月前、N年前；无法解析时为 ""
     */
    public static String getTimeRange(String date) {
        Date time;
        try {
            time = format(DEFAULT_PATTERN).parse(date);
        } catch (Exception e) {
            return "";
        }
        // Integer division drops partial minutes. A time in the future gives a negative count,
        // which falls into "刚刚".
        long minutes = (System.currentTimeMillis() - time.getTime()) / 60000L;
        if (minutes < 1) {
            return "刚刚";
        } else if (minutes < 60) {
            return minutes + "分钟前";
        } else if (minutes < 60 * 24) {
            // Months are 30 days and years are 365 days. For example, 90 minutes gives "1小时前", and
            // 64800 minutes, which is 45 days, gives "1个月前".
            return minutes / 60 + "小时前";
        } else if (minutes < 60 * 24 * 30) {
            return minutes / (60 * 24) + "天前";
        } else if (minutes < 60 * 24 * 365) {
            return minutes / (60 * 24 * 30) + "个月前";
        }
        return minutes / (60 * 24 * 365) + "年前";
    }

    /**
     * 日期（yyyy-MM-dd 开头）是今天为 "今日"，昨天为 "昨日"，其它为 ""
     */
    public static String getDateDetail(String date) {
        Calendar day = Calendar.getInstance();
        try {
            // parse() reads only the leading yyyy-MM-dd and ignores trailing text such as "
            // HH:mm:ss". Unparseable or null input gives "".
            day.setTime(format("yyyy-MM-dd").parse(date));
        } catch (Exception e) {
            return "";
        }
        Calendar today = Calendar.getInstance();
        if (sameDay(day, today)) {
            return "今日";
        }
        // add() handles month and year boundaries, so on the first day of a year, "yesterday" is
        // the last day of the previous year.
        today.add(Calendar.DAY_OF_YEAR, -1);
        return sameDay(day, today) ? "昨日" : "";
    }

    private static boolean sameDay(Calendar c1, Calendar c2) {
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
                && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * 按 fromPattern 解析后截到 periodPattern 的精度（如 yyyy-MM 为当月一日零点），返回其毫秒值，
     * 同一时段的时间得到同一个值
     */
    public static long getMonthTime(String date, String fromPattern, String periodPattern) throws ParseException {
        SimpleDateFormat period = format(periodPattern);
        // Formatting with periodPattern and parsing back drops finer fields. With "yyyy-MM", any
        // time in a month becomes midnight on day 1 of that month, so grouping by the result
        // groups by month.
        return period.parse(period.format(format(fromPattern).parse(date))).getTime();
    }

    /**
     * 账单分组标题：本月为 "本月"，其它为 "yyyy年MM月"
     */
    public static String getShopListHeader(String date, String fromPattern) throws ParseException {
        Date time = format(fromPattern).parse(date);
        SimpleDateFormat month = format("yyyy年MM月");
        String header = month.format(time);
        // Both sides are formatted the same way, so comparing the strings compares year and month.
        return header.equals(month.format(new Date())) ? "本月" : header;
    }
}
