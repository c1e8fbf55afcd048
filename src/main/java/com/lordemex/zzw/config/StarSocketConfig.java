/*
 * Starts SocketService for the logged-in user, restarting it if it is already running, and passes
 * the userId as an intent extra. Nothing happens when there is no user info, the userId is empty,
 * or SocketService.isStop is true.
 */
package com.lordemex.zzw.config;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ObsaLor.LoggerUtil;
import com.lordemex.zzw.commnon.app.ZZWApplication;
import com.lordemex.zzw.commnon.utils.Utils;
import com.lordemex.zzw.voip.service.SocketService;

public class StarSocketConfig {

    public static void repeatSocket(Context context) {
        if (ZZWApplication.mUserInfo != null && !TextUtils.isEmpty(ZZWApplication.mUserInfo.userId) && !SocketService.isStop) {
            // The running service is matched by its fully qualified class name string. It is
            // stopped first and then started again, so the new start command, carrying the current
            // userId, follows a stop of the running instance.
            if (Utils.isServiceRunning(context, "com.lordemex.zzw.voip.service.SocketService")) {
                context.stopService(new Intent(context, SocketService.class));
                Intent intentService = new Intent(context, SocketService.class);
                intentService.putExtra("userId", ZZWApplication.mUserInfo.userId);
                context.startService(intentService);
                LoggerUtil.i("start-------if------------socket->" + SocketService.isStop);
            } else {
                Intent intentService = new Intent(context, SocketService.class);
                intentService.putExtra("userId", ZZWApplication.mUserInfo.userId);
                context.startService(intentService);
                LoggerUtil.i("start----------else---------socket->" + SocketService.isStop);
            }
        }
    }

}
