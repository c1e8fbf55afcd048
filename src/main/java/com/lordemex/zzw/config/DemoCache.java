/*
 * Static holder for the application Context, the current NIM account and the status-bar
 * notification config. Preferences and UserPreferences read the Context from here, so setContext
 * must run before either is used.
 */
package com.lordemex.zzw.config;

import android.content.Context;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;

/**
 * 云信相关的全局缓存：应用 Context、当前云信账号、通知栏配置
 */
public class DemoCache {

    private static Context context;
    private static String account;
    private static StatusBarNotificationConfig notificationConfig;

    public static void setContext(Context context) {
        // Stores the application context, so an Activity passed in is not kept alive by this
        // static field.
        DemoCache.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static void setAccount(String account) {
        DemoCache.account = account;
        // Also passes the account to NimUIKit, so both hold the same value.
        NimUIKit.setAccount(account);
    }

    public static void setNotificationConfig(StatusBarNotificationConfig config) {
        notificationConfig = config;
    }

    public static void clear() {
        // Resets only the local account. The NimUIKit account and the notification config are left
        // as they are.
        account = null;
    }
}
