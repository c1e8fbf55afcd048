// Stand-in for the NetEase IM UIKit (not served): the text shown for a recalled message.
package com.netease.nim.uikit.api.wrapper;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class MessageRevokeTip {
    public static String getRevokeTipContent(IMMessage item, String revokeAccount) {
        return revokeAccount != null && revokeAccount.equals(NimUIKit.getAccount()) ? "你撤回了一条消息" : "对方撤回了一条消息";
    }
}
