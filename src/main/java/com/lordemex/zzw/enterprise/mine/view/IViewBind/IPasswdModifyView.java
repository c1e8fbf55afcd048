/*
 * Callbacks for password changes: a flag-and-message result, a separate password-error message,
 * and a pay-password check result, with no generic fail callback.
 */
package com.lordemex.zzw.enterprise.mine.view.IViewBind;

import com.lordemex.zzw.enterprise.mode.PayPwdCheckResult;

public interface IPasswdModifyView {
    void showResult(Boolean result, String msg);
    void showPwdError(String msg);
    void showPayPwdCheckResult(PayPwdCheckResult result);
}
