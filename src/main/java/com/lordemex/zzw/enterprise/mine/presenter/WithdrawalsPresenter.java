/*
 * Submits a withdrawal to a bank card and reports the outcome to an IWithdrawalsView. withdrawals
 * builds a fresh AccountBillQueryApi from the passed context. It sends the amount, the three bank
 * fields, and the Sha1.getSha1 form of the payment password. The callback passes success to
 * showResult and both error paths to fail. Every callback dismisses and clears the shared mDialog
 * if one is set.
 */
package com.lordemex.zzw.enterprise.mine.presenter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;

import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.base.BasePresenter;
import com.lordemex.zzw.commnon.utils.Sha1;
import com.lordemex.zzw.commnon.utils.ToastMakeUtils;
import com.lordemex.zzw.commnon.utils.ToastUtil;
import com.lordemex.zzw.enterprise.api.AccountBillQueryApi;
import com.lordemex.zzw.enterprise.mine.view.IViewBind.IWithdrawalsView;
import com.lordemex.zzw.enterprise.mode.CommonResponse;
import com.zentevex.commonlibrary.httprequest.ApiCallback;
import com.zentevex.commonlibrary.log.LogUtil;

/**
 * @desc presenter 提现
 *
 */
public class WithdrawalsPresenter extends BasePresenter {
    private final String TAG = WithdrawalsPresenter.class.getName();
    private IWithdrawalsView mIview;
    private Dialog mDialog;
    private AccountBillQueryApi mAccountApi;

    public WithdrawalsPresenter(IWithdrawalsView iView) {
        mIview = iView;
    }

    public void withdrawals(final Context context,String mWithdrawals, String rechargeBankName,
                            String rechargeBankOpen, String rechargeBankCardNo, String mPayPwd) {
        mAccountApi = new AccountBillQueryApi(context);
        // The logged text is a fixed literal, so the payment password value never reaches the log.
        LogUtil.d("jsh", "mPayPwd:***");
        // Only the Sha1.getSha1 result of mPayPwd is handed to the API, not the password as typed.
        mAccountApi.withdrawals(mWithdrawals, rechargeBankName, rechargeBankOpen, rechargeBankCardNo,
                Sha1.getSha1(mPayPwd), new ApiCallback<CommonResponse>() {

                    @Override
                    public void onSuccess(CommonResponse result) {
                        if (mDialog != null) {
                            mDialog.dismiss();
                            mDialog = null;
                        }
                        mIview.showResult(result);

                    }

                    @Override
                    public void onError(String err_msg, String msgCode) {
                        // The server message is shown if present. With none, every msgCode except
                        // "100" gets the network-error toast. The casts need context to be an
                        // Activity.
                        if (!TextUtils.isEmpty(err_msg)) {
                            ToastMakeUtils.showToast((Activity) context, err_msg);
                        } else if (!"100".equals(msgCode)) {
                            ToastMakeUtils.showToast((Activity) context, context.getResources()
                                    .getString(R.string.net_error));
                        }
                        if (mDialog != null) {
                            mDialog.dismiss();
                            mDialog = null;
                        }
                        // fail receives err_msg even when it is empty, so the view must handle an
                        // empty string here.
                        mIview.fail(err_msg);
                    }

                    @Override
                    public void onFailure() {
                        if (mDialog != null) {
                            mDialog.dismiss();
                            mDialog = null;
                        }
                        ToastUtil.showShortToast(context.getResources().getString(R.string.net_error));
                        // A transport failure reports an empty string to fail after showing the
                        // toast, which matches the empty-message case of onError.
                        mIview.fail("");
                    }
                });
    }
}
