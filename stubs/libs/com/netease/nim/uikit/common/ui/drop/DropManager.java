// Stand-in for the NetEase IM UIKit (not served): the unread-bubble drag manager; it holds no views here.
package com.netease.nim.uikit.common.ui.drop;

public class DropManager {
    private static final DropManager INSTANCE = new DropManager();

    public static DropManager getInstance() {
        return INSTANCE;
    }

    public void destroy() {
    }
}
