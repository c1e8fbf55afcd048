/*
 * Fetches the account balance list for an IFragmentMineView. The constructor stores the context
 * and builds one UserApi, which every getUserAccountList call reuses. That method checks
 * connectivity, optionally shows a progress dialog, and the callback dismisses the dialog before
 * handing the result to showBalanceListResult. The two error paths only show toasts and never
 * notify the view.
 */
package com.lordemex.zzw.enterprise.mine.presenter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;

import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.base.BasePresenter;
import com.lordemex.zzw.commnon.utils.ToastMakeUtils;
import com.lordemex.zzw.commnon.utils.ToastUtil;
import com.lordemex.zzw.commnon.utils.Utils;
import com.lordemex.zzw.enterprise.api.UserApi;
import com.lordemex.zzw.enterprise.mine.view.IViewBind.IFragmentMineView;
import com.lordemex.zzw.enterprise.mode.AccountBalanceListResponse;
import com.zentevex.commonlibrary.httprequest.ApiCallback;
import com.zentevex.commonlibrary.httprequest.LiveNetworkMonitor;

public class MinePresenter extends BasePresenter {
    private UserApi mMineApi;
    private IFragmentMineView mActivity;
    private Dialog mDialog;
    private Context mContext;

    public MinePresenter(Context context, IFragmentMineView iView) {
        this.mActivity = iView;
        mMineApi = new UserApi(context);
        mContext = context;
    }

    /**
     * mKeYong decides whether a progress dialog is opened. When it is false, mDialog keeps
     * whatever it already held, and the null checks in the callbacks make a missing dialog
     * harmless.
     */
    public void getUserAccountList(boolean mKeYong) {
        if (!LiveNetworkMonitor.isConnected(mContext)) {
            // When offline, the view receives the literal "404" and no request is sent.
            mActivity.fail("404");
        } else {
            if (mKeYong) {
                mDialog = Utils.comitProgressDialog(mContext);
            }
            mMineApi.getUserAccountList(new ApiCallback<AccountBalanceListResponse>() {

                @Override
                public void onSuccess(AccountBalanceListResponse result) {
                    // The dialog is closed before the view is called, so the list appears with the
                    // dialog already gone. Nulling the field keeps later callbacks from dismissing
                    // it again.
                    if (mDialog != null) {
                        mDialog.dismiss();
                        mDialog = null;
                    }
                    mActivity.showBalanceListResult(true, result);

                }

                @Override
                public void onError(String err_msg, String msgCode) {
                    if (mDialog != null) {
                        mDialog.dismiss();
                        mDialog = null;
                    }
                    // The server message is shown if present. Otherwise a network-error toast
                    // appears unless msgCode is "100". The cast needs mContext to be an Activity.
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

    }

}
