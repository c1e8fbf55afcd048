/*
 * Sends login and payment password changes for an IPasswdModifyView, and checks the current
 * payment password. All four methods go through the single UserApi built in the constructor from
 * the stored context. Successful changes go to the view's showResult, and the check result goes to
 * showPayPwdCheckResult. Only payPasswdCheck uses the shared mDialog, opening it on request and
 * closing it in every callback. Failures appear only as toasts; the view is never told about them.
 */
package com.lordemex.zzw.enterprise.mine.presenter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;

import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.app.ZZWApplication;
import com.lordemex.zzw.commnon.base.BasePresenter;
import com.lordemex.zzw.commnon.utils.ToastMakeUtils;
import com.lordemex.zzw.commnon.utils.ToastUtil;
import com.lordemex.zzw.commnon.utils.Utils;
import com.lordemex.zzw.enterprise.api.UserApi;
import com.lordemex.zzw.enterprise.mine.view.IViewBind.IPasswdModifyView;
import com.lordemex.zzw.enterprise.mode.CommonResponse;
import com.lordemex.zzw.enterprise.mode.PayPwdCheckResult;
import com.zentevex.commonlibrary.httprequest.ApiCallback;
import com.zentevex.commonlibrary.utils.StringUtils;

public class PasswdModifyPresenter extends BasePresenter {
    private static PasswdModifyPresenter mInstance = null;
    private String TAG = getClass().getSimpleName();
    private UserApi mMineApi;
    private Dialog mDialog;
    private IPasswdModifyView mIView;
    private Context mContext;

    public PasswdModifyPresenter(Context context, IPasswdModifyView iView) {
        this.mIView = iView;
        mMineApi = new UserApi(context);
        mContext = context;
    }

    /**
     * The user id comes from ZZWApplication.mUserInfo, which must be set before this call or the
     * field access throws NullPointerException. The context argument serves only the failure
     * toast; error toasts use mContext.
     */
    public void passwdModify(final Context context, String newLoginPassword, String oldLoginPassword) {
        final String mUserId = ZZWApplication.mUserInfo.userId;
        mMineApi.passwdModify(mUserId, newLoginPassword, oldLoginPassword, new ApiCallback<CommonResponse>() {

            @Override
            public void onSuccess(CommonResponse response) {
                // Success is always reported as true together with the server's message, and the
                // response is not inspected further.
                mIView.showResult(true, response.getMsg());
            }

            @Override
            public void onFailure() {
                ToastUtil.showShortToast(context.getResources().getString(R.string.net_error));
            }

            @Override
            public void onError(String err_msg, String msgCode) {
                // A non-empty server message is shown. With none, every msgCode except "100" gets
                // the generic network-error toast.
                if (!TextUtils.isEmpty(err_msg)) {
                    ToastMakeUtils.showToast((Activity) mContext, err_msg);
                } else if (!"100".equals(msgCode)) {
                    ToastMakeUtils.showToast((Activity) mContext, mContext.getResources().getString(R.string.net_error));
                }
            }
        });
    }

    /**
     * show controls whether a progress dialog is opened. Every callback closes it and sets the
     * field to null before reporting or toasting.
     */
    public void payPasswdCheck(String oldpasswd, boolean show) {
        if (show) {
            mDialog = Utils.comitProgressDialog(mContext);
        }
        mMineApi.payPasswdCheck(oldpasswd, new ApiCallback<PayPwdCheckResult>() {

            @Override
            public void onSuccess(PayPwdCheckResult result) {
                if (mDialog != null) {
                    mDialog.dismiss();
                    mDialog = null;
                }
                // The view gets the raw PayPwdCheckResult and decides itself what a passed or
                // failed check means.
                mIView.showPayPwdCheckResult(result);
            }

            @Override
            public void onError(String err_msg, String msgCode) {
                if (mDialog != null) {
                    mDialog.dismiss();
                    mDialog = null;
                }
                if (!TextUtils.isEmpty(err_msg)) {
                    ToastMakeUtils.showToast((Activity) mContext, err_msg);
                } else if (!"100".equals(msgCode)) {
                    ToastMakeUtils.showToast((Activity) mContext, mContext.getResources().getString(R.string.net_error));
                }

            }

            @Override
            public void onFailure() {
                if (mDialog != null) {
                    mDialog.dismiss();
                    mDialog = null;
                }
                ToastUtil.showShortToast(mContext.getResources().getString(R.string.net_error));
            }
        });
    }


    /**
     * No user id is sent here, only the new and old payment passwords. Toasts use mContext, which
     * must be an Activity for the casts to succeed.
     */
    public void payPasswdModify(Context context, String newpaypasswd, String oldPayPassword) {
        mMineApi.payPasswdModify(newpaypasswd, oldPayPassword, new ApiCallback<CommonResponse>() {

            @Override
            public void onSuccess(CommonResponse response) {
                mIView.showResult(true, response.getMsg());
            }

            @Override
            public void onFailure() {
                // A transport failure shows the network-error toast through ToastMakeUtils instead
                // of ToastUtil, so it also needs mContext to be an Activity.
                ToastMakeUtils.showToast((Activity) mContext, mContext.getResources().getString(R.string.net_error));
            }

            @Override
            public void onError(String err_msg, String msgCode) {
                // Only a non-empty server message produces a toast. An empty one is dropped
                // whatever msgCode is, unlike the "100" check used in the methods above.
                if (StringUtils.isNotEmpty(err_msg)) {
                    ToastMakeUtils.showToast((Activity) mContext, err_msg);
                }
            }
        });
    }

    /**
     * Sets a new payment password without supplying the old one, through payPasswdModifySet. Its
     * callbacks behave the same as those of payPasswdModify.
     */
    public void payPasswdReset(Context context, String newpaypasswd) {
        mMineApi.payPasswdModifySet(newpaypasswd, new ApiCallback<CommonResponse>() {

            @Override
            public void onSuccess(CommonResponse response) {
                mIView.showResult(true, response.getMsg());
            }

            @Override
            public void onFailure() {
                ToastMakeUtils.showToast((Activity) mContext, mContext.getResources().getString(R.string.net_error));
            }

            @Override
            public void onError(String err_msg, String msgCode) {
                if (StringUtils.isNotEmpty(err_msg)) {
                    ToastMakeUtils.showToast((Activity) mContext, err_msg);
                }
            }
        });
    }
}
