// Stand-in for the NetEase IM UIKit (not served): login answers from the given account and token.
package com.netease.nim.uikit.api;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;

public class NimUIKit {
    private static String account;

    /**
     * Unlike the SDK login, no server is asked: the token is ignored, and onSuccess always follows
     * unless abort runs first.
     */
    public static AbortableFuture<LoginInfo> login(final LoginInfo info, final RequestCallback<LoginInfo> callback) {
        final int[] state = {0};
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (state[0] != 0) {
                    return;
                }
                state[0] = 1;
                account = info.getAccount();
                callback.onSuccess(info);
            }
        });
        return new AbortableFuture<LoginInfo>() {
            @Override
            public boolean abort() {
                if (state[0] != 0) {
                    return false;
                }
                state[0] = 2;
                return true;
            }
        };
    }

    public static void logout() {
        account = null;
    }

    public static String getAccount() {
        return account;
    }

    public static void setAccount(String account) {
        NimUIKit.account = account;
    }
}
