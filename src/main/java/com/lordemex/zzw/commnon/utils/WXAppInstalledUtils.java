/*
 * Creates a WeChat IWXAPI from the context, registers the app id on it, and returns whether the
 * WeChat client is installed; a new API object is made on every call.
 */
package com.lordemex.zzw.commnon.utils;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXAppInstalledUtils {
    /**
     * 判断微信客户端是否已安装
     */
    public static boolean isWXAppInstalledAndSupported(Context context){
        IWXAPI msgApi = WXAPIFactory.createWXAPI(context,null);
        msgApi.registerApp("YOUR_WECHAT_APP_ID");
        boolean sIsWXAppInstalledAndSupported = msgApi .isWXAppInstalled();
        return sIsWXAppInstalledAndSupported;
    }
}
