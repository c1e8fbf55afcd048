/*
 * Shows a short Toast using the given Activity as context.
 */
package com.lordemex.zzw.commnon.utils;

import android.app.Activity;
import android.widget.Toast;

/**
 * 在指定 Activity 上显示短 Toast
 */
public class ToastMakeUtils {

    public static void showToast(Activity activity, String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }
}
