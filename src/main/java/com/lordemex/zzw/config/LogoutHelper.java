/*
 * Ends the session in one static call. It logs out of the NIM auth service, clears cached
 * responses in the Constants.SPF_DB store, stops SocketService, logs out NimUIKit, and clears
 * DemoCache and the DropManager state.
 */
package com.lordemex.zzw.config;

import android.content.Context;
import android.content.Intent;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.ui.drop.DropManager;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.lordemex.zzw.commnon.config.Constants;
import com.lordemex.zzw.voip.service.SocketService;
import com.zentevex.commonlibrary.utils.ResponseCache;

public class LogoutHelper {

    public static void logout(Context context) {
        // 清理缓存&注销监听&清除状态
        NIMClient.getService(AuthService.class).logout();
        ResponseCache.clearAllData(context, Constants.SPF_DB);
        context.stopService(new Intent(context, SocketService.class));
        NimUIKit.logout();
        DemoCache.clear();
        DropManager.getInstance().destroy();
    }

}
