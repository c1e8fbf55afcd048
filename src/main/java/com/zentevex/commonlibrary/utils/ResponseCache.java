/*
 * Saves and reads values in private SharedPreferences files named by fileName. saveData() picks
 * the storage form by runtime type. A null removes the key, String and Integer are stored
 * natively, and anything else is Java-serialized and stored as a Base64 string. Reads must use the
 * matching getter: getDataObject() reverses the serialization and getDataString() and getDataInt()
 * read native values. All writes use apply(), which updates memory at once and writes to disk in
 * the background.
 */
package com.zentevex.commonlibrary.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * describe: SharedPreferences 缓存。字符串与整数按原样保存，其它对象用 Java 序列化后以 Base64 保存
 * （对象须实现 Serializable，如 BaseResponse 的子类、Lables 及其 List）
 */
public class ResponseCache {

    private static SharedPreferences prefs(Context context, String fileName) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public static void saveData(Context context, String fileName, String key, Object value) {
        SharedPreferences.Editor editor = prefs(context, fileName).edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else {
            try {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                ObjectOutputStream out = new ObjectOutputStream(bytes);
                out.writeObject(value);
                out.close();
                // NO_WRAP leaves out line breaks and must match the flag used in getDataObject().
                editor.putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP));
            } catch (Exception e) {
                e.printStackTrace();
                // If serialization fails, for example because the value isn't Serializable,
                // nothing is applied and the previous value stays.
                return;
            }
        }
        editor.apply();
    }

    public static Object getDataObject(Context context, String fileName, String key, Object defValue) {
        String data = prefs(context, fileName).getString(key, null);
        // A missing or empty entry gives defValue without trying to decode it.
        if (data == null || data.length() == 0) {
            return defValue;
        }
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(data, Base64.NO_WRAP)));
            Object value = in.readObject();
            in.close();
            return value;
        } catch (Exception e) {
            e.printStackTrace();
            return defValue;
        }
    }

    public static String getDataString(Context context, String fileName, String key, String defValue) {
        return prefs(context, fileName).getString(key, defValue);
    }

    public static int getDataInt(Context context, String fileName, String key, int defValue) {
        return prefs(context, fileName).getInt(key, defValue);
    }

    public static void delData(Context context, String fileName, String key) {
        prefs(context, fileName).edit().remove(key).apply();
    }

    public static void clearAllData(Context context, String fileName) {
        // Removes every key in that one preferences file. Other files are untouched.
        prefs(context, fileName).edit().clear().apply();
    }
}
