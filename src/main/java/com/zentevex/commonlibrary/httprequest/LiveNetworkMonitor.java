/*
 * Reports whether the device has an active, connected network by asking the system
 * ConnectivityManager. It works both as a NetworkMonitor instance and through a static helper.
 */
package com.zentevex.commonlibrary.httprequest;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * describe: 通过系统 ConnectivityManager 判断当前是否联网
 */
public class LiveNetworkMonitor implements NetworkMonitor {

    private final Context applicationContext;

    public LiveNetworkMonitor(Context context) {
        // Holding the application context keeps a monitor from keeping an Activity alive.
        applicationContext = context.getApplicationContext();
    }

    @Override
    public boolean isConnected() {
        return isConnected(applicationContext);
    }

    public static boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Treated as offline if the connectivity service is unavailable.
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        // No active network, or one that is still connecting, counts as not connected.
        return info != null && info.isConnected();
    }
}
