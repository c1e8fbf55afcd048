/*
 * Two callbacks: one receives a user detail response, the other a failure message.
 */
package com.lordemex.zzw.enterprise.mine.view.IViewBind;

import com.lordemex.zzw.enterprise.mode.UserDetailResponse;

public interface IMineActivity {

    void showHomeResult(UserDetailResponse response);

    void fail(String msg);

}
