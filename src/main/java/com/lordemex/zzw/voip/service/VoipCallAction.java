/*
 * Starts an outgoing audio or video call by passing the target account, display name, avatar and
 * call type to AVChatKit.
 */
package com.lordemex.zzw.voip.service;

import android.content.Context;

import com.netease.nim.avchatkit.AVChatKit;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;

public class VoipCallAction {

    public static void startAudioVideoCall(Context context, AVChatType avChatType, String toAccount, String   nickName, String   avatar, int resource){
        // The enum is passed as its int value, and the literal 1 and resource are forwarded
        // unchanged.
        AVChatKit.outgoingCall(context, toAccount, nickName, avatar, avChatType.getValue(), 1, resource);
    }
}
