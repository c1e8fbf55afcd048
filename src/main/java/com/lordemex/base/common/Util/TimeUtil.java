/*
 * Parses server timestamps in one fixed pattern and renders them in the forms the chat screens
 * need. Every public method goes through parse, which returns null on any failure, including null
 * input. Most display methods then hand the original string back unchanged. dayType sorts a date
 * into today, yesterday, earlier this year or another year for the two chat formats, and each call
 * creates its own formatter so no formatter instance is shared between threads.
 */
package com.lordemex.base.common.Util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 聊天、通话相关的时间显示；接口时间格式为 yyyy-MM-dd HH:mm:ss
 */
public class TimeUtil {

    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";
    /**
     * 两条消息相隔超过这么多分钟才再次显示时间
     */
    private static final int SHOW_TIME_MINUTES = 5;

    private static String format(Date date, String pattern) {
        // Locale.CHINA fixes the formatting rules no matter what the device locale is.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    private static Date parse(String time) {
        try {
            return new SimpleDateFormat(PATTERN, Locale.CHINA).parse(time);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 无法解析时返回 1970-01-01，排序时排在最前
     */
    public static Date getString2Date(String time) {
        Date date = parse(time);
        return date == null ? new Date(0) : date;
    }

    public static String getCurDate() {
        return format(new Date(), PATTERN);
    }

    /**
     * 两个时间相隔是否达到显示时间的间隔
     */
    public static boolean getMinutes(String startTime, String endTime) {
        Date start = parse(startTime);
        Date end = parse(endTime);
        if (start == null || end == null) {
            return false;
        }
        // The absolute gap is used, so argument order does not matter. The threshold is 5 × 60 ×
        // 1000 = 300000 ms, so 10:00:00 against 10:05:00 returns true and against 10:04:59 returns
        // false.
        return Math.abs(end.getTime() - start.getTime()) >= SHOW_TIME_MINUTES * 60 * 1000L;
    }

    /**
     * 0 今天，1 昨天，2 今年更早，3 往年
     */
    private static int dayType(Date date) {
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        Calendar now = Calendar.getInstance();
        // Years are compared first, so the day-of-year difference below is only taken within one
        // calendar year.
        if (day.get(Calendar.YEAR) != now.get(Calendar.YEAR)) {
            return 3;
        }
        int diff = now.get(Calendar.DAY_OF_YEAR) - day.get(Calendar.DAY_OF_YEAR);
        // For example, today as day 100 against a date on day 99 gives diff 1, which is yesterday.
        // Any other non-zero difference gives 2.
        return diff == 0 ? 0 : diff == 1 ? 1 : 2;
    }

    /**
     * 会话列表：今天 HH:mm，昨天 "昨天"，今年 MM-dd，往年 yyyy-MM-dd
     */
    public static String getListChatTime(String time) {
        Date date = parse(time);
        if (date == null) {
            // Unparseable input is shown as-is rather than hidden.
            return time;
        }
        switch (dayType(date)) {
            case 0:
                return format(date, "HH:mm");
            case 1:
                return "昨天";
            case 2:
                return format(date, "MM-dd");
            default:
                return format(date, "yyyy-MM-dd");
        }
    }

    /**
     * 聊天窗口里的时间：今天 HH:mm，昨天 "昨天 HH:mm"，今年 MM-dd HH:mm，往年 yyyy-MM-dd HH:mm
     */
    public static String getNewChatTime(String time) {
        Date date = parse(time);
        if (date == null) {
            return time;
        }
        switch (dayType(date)) {
            case 0:
                return format(date, "HH:mm");
            case 1:
                return "昨天 " + format(date, "HH:mm");
            case 2:
                return format(date, "MM-dd HH:mm");
            default:
                return format(date, "yyyy-MM-dd HH:mm");
        }
    }

    /**
     * 服务号消息的时间，显示方式同聊天窗口
     */
    public static String getChatTimeStr(String time) {
        return getNewChatTime(time);
    }

    /**
     * 通话记录时间：yyyy-MM-dd HH:mm
     */
    public static String getChatCallTimeStr(String time) {
        Date date = parse(time);
        return date == null ? time : format(date, "yyyy-MM-dd HH:mm");
    }

    /**
     * 评价时间：yyyy年MM月dd日 HH:mm
     */
    public static String getDetailTimer(String time) {
        Date date = parse(time);
        return date == null ? time : format(date, "yyyy年MM月dd日 HH:mm");
    }

    /**
     * 时间加上若干分钟
     */
    public static String getTimerAddStr(String time, int minutes) {
        Date date = parse(time);
        if (date == null) {
            return time;
        }
        // minutes × 60 is worked out in int and then widened by 1000L. For example, 30 minutes
        // adds 1800000 ms, so 23:50:00 becomes 00:20:00 on the next day.
        return format(new Date(date.getTime() + minutes * 60 * 1000L), PATTERN);
    }
}
