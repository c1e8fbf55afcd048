// Stand-in for the NetEase IM UIKit (not served): supplies user names and avatars to IM notifications.
package com.netease.nim.uikit.api.wrapper;

import android.content.Context;

public class NimUserInfoProvider {
    /**
     * Holds nothing and supplies no user data here.
     */
    public NimUserInfoProvider(Context context) {
    }
}
