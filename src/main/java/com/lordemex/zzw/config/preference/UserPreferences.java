/*
 * Persists a subset of StatusBarNotificationConfig as a JSON string in "ZZW_NIM_USER".
 * getStatusConfig builds a fresh config and fills in only those fields, leaving the others at the
 * class defaults. The JSON keys differ from the field names (e.g. "ledargb"), so both methods must
 * use the same keys.
 */
package com.lordemex.zzw.config.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.lordemex.zzw.config.DemoCache;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;

import org.json.JSONObject;

/**
 * 用户的云信通知栏设置；点击入口、折叠和颜色由应用决定，不在这里保存
 */
public class UserPreferences {

    private static final String KEY_STATUS_BAR_NOTIFICATION_CONFIG = "KEY_STATUS_BAR_NOTIFICATION_CONFIG";

    public static StatusBarNotificationConfig getStatusConfig() {
        String json = getSharedPreferences().getString(KEY_STATUS_BAR_NOTIFICATION_CONFIG, null);
        // Returns null when nothing has been saved, so callers must supply their own default.
        if (json == null) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(json);
            StatusBarNotificationConfig config = new StatusBarNotificationConfig();
            // A missing icon id reads as 0.
            config.notificationSmallIconId = object.optInt("notificationSmallIconId");
            // Android's JSONObject.put removes the key when the value is null, so a null sound is
            // stored as an absent key and comes back as null here.
            config.notificationSound = object.optString("notificationSound", null);
            // The LED fields fall back to -1 when absent.
            config.ledARGB = object.optInt("ledargb", -1);
            config.ledOnMs = object.optInt("ledonms", -1);
            config.ledOffMs = object.optInt("ledoffms", -1);
            config.showBadge = object.optBoolean("showBadge", true);
            return config;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void setStatusConfig(StatusBarNotificationConfig config) {
        try {
            JSONObject object = new JSONObject();
            object.put("notificationSmallIconId", config.notificationSmallIconId);
            object.put("notificationSound", config.notificationSound);
            object.put("ledargb", config.ledARGB);
            object.put("ledonms", config.ledOnMs);
            object.put("ledoffms", config.ledOffMs);
            object.put("showBadge", config.showBadge);
            getSharedPreferences().edit().putString(KEY_STATUS_BAR_NOTIFICATION_CONFIG, object.toString()).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static SharedPreferences getSharedPreferences() {
        return DemoCache.getContext().getSharedPreferences("ZZW_NIM_USER", Context.MODE_PRIVATE);
    }
}
