// Stand-in for the NetEase IM SDK (not served): SDK entry point; no IM server is reached.
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;

public class NIMClient {
    /**
     * Unlike the SDK's init, this only records the account; context and options are ignored.
     */
    public static void init(Context context, LoginInfo info, SDKOptions options) {
        if (info != null) {
            NimUIKit.setAccount(info.getAccount());
        }
    }

    /**
     * Unlike the SDK, every service but AuthService throws here.
     */
    public static <T> T getService(Class<T> clazz) {
        if (clazz == AuthService.class) {
            AuthService auth = NimUIKit::logout;
            return clazz.cast(auth);
        }
        throw new IllegalArgumentException("no stand-in for " + clazz.getName());
    }
}
