/*
 * Saves and reads the NIM account and token as strings in the private preferences file "ZZW_NIM".
 * The getters return null when nothing has been saved.
 */
package com.lordemex.zzw.config.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.lordemex.zzw.config.DemoCache;

/**
 * 云信登录账号与 token，应用启动时用来自动登录云信
 */
public class Preferences {

    private static final String KEY_USER_ACCOUNT = "account";
    private static final String KEY_USER_TOKEN = "token";

    public static void saveUserAccount(String account) {
        saveString(KEY_USER_ACCOUNT, account);
    }

    public static String getUserAccount() {
        return getString(KEY_USER_ACCOUNT);
    }

    public static void saveUserToken(String token) {
        saveString(KEY_USER_TOKEN, token);
    }

    public static String getUserToken() {
        return getString(KEY_USER_TOKEN);
    }

    private static void saveString(String key, String value) {
        // apply writes to disk in the background, but a read right after it already sees the new
        // value.
        getSharedPreferences().edit().putString(key, value).apply();
    }

    private static String getString(String key) {
        return getSharedPreferences().getString(key, null);
    }

    private static SharedPreferences getSharedPreferences() {
        // Looked up on every call through DemoCache's context, which must already be set.
        return DemoCache.getContext().getSharedPreferences("ZZW_NIM", Context.MODE_PRIVATE);
    }
}
