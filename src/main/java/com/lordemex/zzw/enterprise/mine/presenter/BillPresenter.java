/*
 * Fetches paged bill lists through AccountBillQueryApi and hands them to the IBillAcitvity. Both
 * query methods first ask LiveNetworkMonitor whether the device is connected. When offline, they
 * report fail("404") at once and skip the request. When online, they optionally show the shared
 * progress dialog and let the callback dismiss it and set it to null. The passed context must be
 * an Activity, because error toasts cast it.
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
import com.lordemex.zzw.enterprise.api.AccountBillQueryApi;
import com.lordemex.zzw.enterprise.mine.view.IViewBind.IBillAcitvity;
import com.lordemex.zzw.enterprise.mode.ChangeBillResponse;
import com.lordemex.zzw.enterprise.mode.RewardBillResponse;
import com.zentevex.commonlibrary.httprequest.ApiCallback;
import com.zentevex.commonlibrary.httprequest.LiveNetworkMonitor;

/**
 * 账单相关操作presnter层
 */
public class BillPresenter extends BasePresenter {
    private final String TAG = BillPresenter.class.getName();
    private IBillAcitvity mActivity;
    private AccountBillQueryApi mAccountApi;
    /**
     * Shared by both queries. Whichever callback runs first clears it, so concurrent queries use
     * one slot.
     */
    private Dialog mDialog;

    public BillPresenter(IBillAcitvity mainActivity) {
        mActivity = mainActivity;
    }

    /**
     * Page number and size are passed through as strings together with the status filter, and the
     * response goes to showBill.
     */
    public void rewardBillQuery(final Context context, String status, String pageNumber, String pageSize, boolean isShow) {
        if (!LiveNetworkMonitor.isConnected(context)) {
            mActivity.fail("404");
        } else {
            if (isShow) {
                mDialog = Utils.comitProgressDialog(context);
            }
            // The API object is created only after the connectivity check passes, so offline calls
            // allocate nothing.
            mAccountApi = new AccountBillQueryApi(context);
            mAccountApi.rewardBillQuery(status, pageNumber, pageSize, new ApiCallback<RewardBillResponse>() {
                @Override
                public void onSuccess(RewardBillResponse rewardBillResponse) {
                    if (mDialog != null) {
                        mDialog.dismiss();
                        mDialog = null;
                    }
                    mActivity.showBill(rewardBillResponse);
                }

                @Override
                public void onError(String err_msg, String msgCode) {
                    // A server message is toasted as is. Without one, the net_error text appears
                    // unless msgCode equals "100". The view always gets fail with the original
                    // message.
                    if (!TextUtils.isEmpty(err_msg)) {
                        ToastMakeUtils.showToast((Activity) context, err_msg);
                    } else if (!"100".equals(msgCode)) {
                        ToastMakeUtils.showToast((Activity) context, context.getResources().getString(R.string.net_error));
                    }
                    if (mDialog != null) {
                        mDialog.dismiss();
                        mDialog = null;
                    }
                    mActivity.fail(err_msg);
                }

                @Override
                public void onFailure() {
                    if (mDialog != null) {
                        mDialog.dismiss();
                        mDialog = null;
                    }
                   ToastUtil.showShortToast(context.getResources().getString(R.string.net_error));
                   mActivity.fail("");

                }
            });
        }

    }

    /**
     * Here the API object is built before the connectivity check, so it is replaced even when the
     * call ends with fail("404").
     */
    public void comprehensiveBillQuery(final Context context, String page, String records, boolean isShow) {
        mAccountApi = new AccountBillQueryApi(context);
        if (!LiveNetworkMonitor.isConnected(context)) {
            mActivity.fail("404");
        } else {
            if (isShow) {
                mDialog = Utils.comitProgressDialog(context);
            }
            mAccountApi.comprehensiveQuery(page, records, new ApiCallback<ChangeBillResponse>() {
                @Override
                public void onSuccess(ChangeBillResponse changeBillResponse) {
                    // The view receives the data before the dialog is dismissed, the reverse of
                    // the order in rewardBillQuery.
                    mActivity.showBill(changeBillResponse);
                    if (mDialog != null) {
                        mDialog.dismiss();
                        mDialog = null;
                    }
                }

                @Override
                public void onError(String err_msg, String msgCode) {
                    if (!TextUtils.isEmpty(err_msg)) {
                        ToastMakeUtils.showToast((Activity) context, err_msg);
                    } else if (!"100".equals(msgCode)) {
                        ToastMakeUtils.showToast((Activity) context, context.getResources().getString(R.string.net_error));
                    }
                    if (mDialog != null) {
                        mDialog.dismiss();
                        mDialog = null;
                    }
                    mActivity.fail(err_msg);
                }

                @Override
                public void onFailure() {
                    // The dialog is closed last in this branch, so any view reaction to fail runs
                    // while the dialog is still showing.
                    mActivity.fail("");
                    ToastUtil.showShortToast(context.getResources().getString(R.string.net_error));
                    if (mDialog != null) {
                        mDialog.dismiss();
                        mDialog = null;
                    }
                }
            });
        }

    }
}
