/*
 * Holds whether the running app is a debuggable build. It stays false until init() reads the flag
 * from ApplicationInfo.
 */
package com.zentevex.commonlibrary.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * describe: 应用是否为可调试（debug）包，由 Application 启动时根据 android:debuggable 设置
 */
public class DebugableUtil {

    public static boolean APP_DBG = false;

    public static void init(Context context) {
        APP_DBG = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
