/*
 * Two callbacks: a common response on success, a message on failure.
 */
package com.lordemex.zzw.enterprise.mine.view.IViewBind;

import com.lordemex.zzw.enterprise.mode.CommonResponse;

public interface IWithdrawalsView {
    void showResult(CommonResponse result);
    void fail(String msg);
}
