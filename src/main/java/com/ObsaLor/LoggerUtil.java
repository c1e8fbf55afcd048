/*
 * Forwards single-message log calls at info, debug and warn level to LogUtil under one fixed tag;
 * String.valueOf turns a null message into the text "null".
 */
package com.ObsaLor;

import com.zentevex.commonlibrary.log.LogUtil;

/**
 * 单参数日志，统一使用 TAG "ZZW"，按 commonlibrary 的日志级别输出
 */
public class LoggerUtil {

    private static final String TAG = "ZZW";

    public static void i(String msg) {
        LogUtil.i(TAG, String.valueOf(msg));
    }

    public static void d(String msg) {
        LogUtil.d(TAG, String.valueOf(msg));
    }

    public static void w(String msg) {
        LogUtil.w(TAG, String.valueOf(msg));
    }
}
