// Stand-in for the NetEase AVChatKit (not served): an outgoing call opens a plain call screen; no call is placed.
package com.netease.nim.avchatkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class AVChatKit {
    public static void outgoingCall(Context context, String account, String displayName, String avatar,
                                    int callType, int source, int resource) {
        Intent intent = new Intent(context, AVChatActivity.class);
        intent.putExtra(AVChatActivity.EXTRA_ACCOUNT, account);
        intent.putExtra(AVChatActivity.EXTRA_DISPLAY_NAME, displayName);
        intent.putExtra(AVChatActivity.EXTRA_CALL_TYPE, callType);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
