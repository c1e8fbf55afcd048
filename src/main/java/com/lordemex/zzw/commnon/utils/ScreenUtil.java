/*
 * Reads the default display's width in pixels and the system status bar height for an Activity.
 */
package com.lordemex.zzw.commnon.utils;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * 屏幕尺寸与状态栏高度
 */
public class ScreenUtil {

    public static int getScreenWidth(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    public static int getStatusBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // The height comes from the platform dimen resource, and is 0 when that resource is not
        // found.
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}
