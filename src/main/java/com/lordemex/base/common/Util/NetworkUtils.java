/*
 * Reports whether the device is online: a null context gives false without calling
 * LiveNetworkMonitor.
 */
package com.lordemex.base.common.Util;

import android.content.Context;

import com.zentevex.commonlibrary.httprequest.LiveNetworkMonitor;

public class NetworkUtils {

    public static boolean isNetworkConnected(Context context) {
        return context != null && LiveNetworkMonitor.isConnected(context);
    }
}
