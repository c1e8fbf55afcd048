/*
 * Loads engineering-team lists, the details of a single team and the current user's contact list
 * through QyEngineerApi, then hands each result or failure to the IHomeActivity given at
 * construction. All three methods follow one path: build a fresh API client, stop with fail("404")
 * when LiveNetworkMonitor reports no connection, maybe show a progress dialog, then send the
 * request with a callback. The dialog is kept in the shared mDialog field, so whichever callback
 * runs next dismisses and clears it. Every callback ends by calling showHomeResult or fail on the
 * view.
 */
package com.lordemex.zzw.enterprise.home.presenter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;

import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.app.ZZWApplication;
import com.lordemex.zzw.commnon.base.BasePresenter;
import com.lordemex.zzw.commnon.utils.ToastMakeUtils;
import com.lordemex.zzw.commnon.utils.Utils;
import com.lordemex.zzw.enterprise.api.QyEngineerApi;
import com.lordemex.zzw.enterprise.home.view.IViewBind.IHomeActivity;
import com.lordemex.zzw.enterprise.mode.EngineerDetailResponse;
import com.lordemex.zzw.enterprise.mode.EngineerResponse;
import com.zentevex.commonlibrary.httprequest.ApiCallback;
import com.zentevex.commonlibrary.httprequest.LiveNetworkMonitor;

public class MainActivityPresenter extends BasePresenter {
    private QyEngineerApi mqyEngineerApi;
    /**
     * Progress dialog of the latest request that opened one. Each callback dismisses it and sets
     * it to null, so a later callback, or a call with isFrist false, finds nothing left to close.
     */
    private Dialog mDialog;
    private final String TAG = MainActivityPresenter.class.getName();
    private IHomeActivity mActivity;

    public MainActivityPresenter(IHomeActivity iHomeActivity) {
        this.mActivity = iHomeActivity;
    }

    // 获取施工队列表
    public void qyEngineeqrQuery(final Context context, String type, String name, String nearby,
                                 String label, String page, String records, boolean isFrist) {
        // A new client is built on every call and replaces the previous one in the field. The
        // connection check below runs before any dialog is shown, so an offline call returns with
        // fail("404") and leaves mDialog untouched.
        mqyEngineerApi = new QyEngineerApi(context);
        if (!LiveNetworkMonitor.isConnected(context)) {
            mActivity.fail("404");
            return;
        }
        // Only a call with isFrist true shows the spinner. With false the request runs without
        // one, and mDialog keeps whatever an earlier call left there.
        if (isFrist) {
            mDialog = Utils.comitProgressDialog(context);
        }
        // The parameters reach the API unchanged and in the same order; the presenter does no
        // validation, so null or empty strings pass through as given.
        mqyEngineerApi.qyEngineeqrQuery(type,
                name, nearby, label, page, records,
                new ApiCallback<EngineerResponse>() {
                    @Override
                    public void onSuccess(EngineerResponse engineerResponse) {
                        // The dialog is dismissed before the data is handed over, and the field is
                        // cleared so the dialog is closed only once.
                        if (mDialog != null) {
                            mDialog.dismiss();
                            mDialog = null;
                        }
                        mActivity.showHomeResult(engineerResponse);
                    }

                    @Override
                    public void onError(String errorMsg, String msgCode) {
                        // A server message takes priority and is toasted as it is. With no
                        // message, the generic net_error text is shown unless msgCode is "100", in
                        // which case no toast appears. The cast requires context to be an
                        // Activity.
                        if (!TextUtils.isEmpty(errorMsg)) {
                            ToastMakeUtils.showToast((Activity) context, errorMsg);
                        } else {
                            if (!"100".equals(msgCode)) {
                                String error = context.getResources().getString(R.string.net_error);
                                ToastMakeUtils.showToast((Activity) context, error);
                            }
                        }
                        if (mDialog != null) {
                            mDialog.dismiss();
                            mDialog = null;
                        }
                        // Failures after a request report an empty string rather than "404", which
                        // lets the view tell them apart from the offline case.
                        mActivity.fail("");
                    }

                    @Override
                    public void onFailure() {
                        // A transport failure has no server reply, so the generic net_error toast
                        // is always shown, followed by the same cleanup as onError.
                        String error = context.getResources().getString(R.string.net_error);
                        ToastMakeUtils.showToast((Activity) context, error);
                        if (mDialog != null) {
                            mDialog.dismiss();
                            mDialog = null;
                        }
                        mActivity.fail("");
                    }
                });
    }

    // 获取施工队详情列表
    public void qyEngineeqrDetailQuery(final Context context, String reamId) {
        // Unlike the list queries, this one has no isFrist flag and always shows a progress
        // dialog.
        mqyEngineerApi = new QyEngineerApi(context);
        if (!LiveNetworkMonitor.isConnected(context)) {
            mActivity.fail("404");
            return;
        }
        mDialog = Utils.comitProgressDialog(context);
        // reamId is passed unchanged. The callback matches the list query's callback, except that
        // success goes to the EngineerDetailResponse overload of showHomeResult.
        mqyEngineerApi.qyEngineeqrDetailQuery(reamId,
                new ApiCallback<EngineerDetailResponse>() {
                    @Override
                    public void onSuccess(EngineerDetailResponse engineerResponse) {
                        if (mDialog != null) {
                            mDialog.dismiss();
                            mDialog = null;
                        }
                        mActivity.showHomeResult(engineerResponse);
                    }

                    @Override
                    public void onError(String errorMsg, String msgCode) {
                        if (!TextUtils.isEmpty(errorMsg)) {
                            ToastMakeUtils.showToast((Activity) context, errorMsg);
                        } else {
                            if (!"100".equals(msgCode)) {
                                String error = context.getResources().getString(R.string.net_error);
                                ToastMakeUtils.showToast((Activity) context, error);
                            }
                        }
                        if (mDialog != null) {
                            mDialog.dismiss();
                            mDialog = null;
                        }
                        mActivity.fail("");
                    }

                    @Override
                    public void onFailure() {
                        String error = context.getResources().getString(R.string.net_error);
                        ToastMakeUtils.showToast((Activity) context, error);
                        if (mDialog != null) {
                            mDialog.dismiss();
                            mDialog = null;
                        }
                        mActivity.fail("");
                    }
                });
    }

    // 通讯录
    public void getAllFriend(final Context context, String pageNo, String pageSize, boolean isFrist) {
        mqyEngineerApi = new QyEngineerApi(context);
        if (!LiveNetworkMonitor.isConnected(context)) {
            mActivity.fail("404");
            return;
        }
        if (isFrist) {
            mDialog = Utils.comitProgressDialog(context);
        }
        // The user id is read from the application-wide user info, so ZZWApplication.mUserInfo
        // must be non-null or this line throws NullPointerException.
        String userId = ZZWApplication.mUserInfo.userId;
        mqyEngineerApi.getAllFriend(userId, pageNo, pageSize,
                new ApiCallback<EngineerResponse>() {
                    @Override
                    public void onSuccess(EngineerResponse engineerResponse) {
                        if (mDialog != null) {
                            mDialog.dismiss();
                            mDialog = null;
                        }
                        // The contact list arrives as an EngineerResponse, so it reaches the same
                        // showHomeResult overload as the team list; the view cannot tell the two
                        // apart by type.
                        mActivity.showHomeResult(engineerResponse);
                    }

                    @Override
                    public void onError(String errorMsg, String msgCode) {
                        // Same error rules as the team-list query: a server message first,
                        // otherwise net_error unless msgCode is "100".
                        if (!TextUtils.isEmpty(errorMsg)) {
                            ToastMakeUtils.showToast((Activity) context, errorMsg);
                        } else {
                            if (!"100".equals(msgCode)) {
                                String error = context.getResources().getString(R.string.net_error);
                                ToastMakeUtils.showToast((Activity) context, error);
                            }
                        }
                        if (mDialog != null) {
                            mDialog.dismiss();
                            mDialog = null;
                        }
                        mActivity.fail("");
                    }

                    @Override
                    public void onFailure() {
                        String error = context.getResources().getString(R.string.net_error);
                        ToastMakeUtils.showToast((Activity) context, error);
                        if (mDialog != null) {
                            mDialog.dismiss();
                            mDialog = null;
                        }
                        mActivity.fail("");
                    }
                });
    }
}
