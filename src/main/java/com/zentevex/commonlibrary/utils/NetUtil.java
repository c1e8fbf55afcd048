/*
 * A static shortcut that delegates to LiveNetworkMonitor's connectivity check.
 */
package com.zentevex.commonlibrary.utils;

import android.content.Context;

import com.zentevex.commonlibrary.httprequest.LiveNetworkMonitor;

public class NetUtil {

    public static boolean isNetworkAvailable(Context context) {
        return LiveNetworkMonitor.isConnected(context);
    }
}
