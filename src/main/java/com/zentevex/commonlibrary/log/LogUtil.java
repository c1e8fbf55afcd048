/*
 * Wraps android.util.Log with a level filter. Each method writes only when
 * CommonConstants.LOG_LEVEL is at or below that method's own threshold constant, so raising
 * LOG_LEVEL silences every method whose threshold lies beneath it.
 */
package com.zentevex.commonlibrary.log;

import android.util.Log;

public class LogUtil {

    /**
     * 信息日志
     *
     * @param tag
     * @param desc
     */
    public static void i(String tag, String desc) {
        if (CommonConstants.LOG_LEVEL <= CommonConstants.LOG_INFO) {
            Log.i(tag, desc);
        }
    }

    /**
     * 调试日志
     *
     * @param tag
     * @param desc
     */
    public static void d(String tag, String desc) {
        // JkApiConvertFactory logs each raw server reply through this method, so those lines
        // appear only when this threshold passes.
        if (CommonConstants.LOG_LEVEL <= CommonConstants.LOG_DEBUG) {
            Log.d(tag, desc);
        }
    }

    /**
     * 警告日志
     *
     * @param tag
     * @param desc
     */
    public static void w(String tag, String desc) {
        if (CommonConstants.LOG_LEVEL <= CommonConstants.LOG_WARNING) {
            Log.w(tag, desc);
        }
    }

    /**
     * 错误日志
     *
     * @param tag
     * @param desc
     */
    public static void e(String tag, String desc) {
        if (CommonConstants.LOG_LEVEL <= CommonConstants.LOG_ERROR) {
            Log.e(tag, desc);
        }
    }
}
