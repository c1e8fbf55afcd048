/*
 * Shows Toasts through the application instance. It keeps one static Toast, so each new message
 * cancels the one still on screen.
 */
package com.lordemex.zzw.commnon.utils;

import android.widget.Toast;

import com.lordemex.zzw.commnon.app.ZZWApplication;

/**
 * 不需要 Activity 的 Toast（用应用的 Context）
 */
public class ToastUtil {

    private static Toast mToast;

    public static void showLongToast(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    public static void showShortToast(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    private static void show(String msg, int duration) {
        if (mToast != null) {
            // Cancelling first makes quick calls replace the visible message instead of queuing
            // behind it.
            mToast.cancel();
        }
        mToast = Toast.makeText(ZZWApplication.getInstance(), msg, duration);
        mToast.show();
    }
}
