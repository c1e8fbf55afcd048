/*
 * Log level constants, ordered by rising severity from 1 to 4, plus the threshold LOG_LEVEL.
 */
package com.zentevex.commonlibrary.log;

/**
 * describe: 日志级别，LOG_LEVEL 以下的级别不输出
 */
public class CommonConstants {

    public static final int LOG_DEBUG = 1;
    public static final int LOG_INFO = 2;
    public static final int LOG_WARNING = 3;
    public static final int LOG_ERROR = 4;

    /**
     * Mutable at runtime. It defaults to LOG_DEBUG, which lets every level through.
     */
    public static int LOG_LEVEL = LOG_DEBUG;
}
