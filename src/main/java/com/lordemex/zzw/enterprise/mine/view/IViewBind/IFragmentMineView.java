/*
 * Callbacks a view implements to receive an account-balance result, a generic flag-and-message
 * result, and a failure message.
 */
package com.lordemex.zzw.enterprise.mine.view.IViewBind;

import com.lordemex.zzw.enterprise.mode.AccountBalanceListResponse;

public interface IFragmentMineView {
    void showBalanceListResult(Boolean result, AccountBalanceListResponse response);
    void showResult(Boolean result, String msg);
    void fail(String msg);

}
