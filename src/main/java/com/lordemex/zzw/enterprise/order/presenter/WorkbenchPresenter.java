/*
 * Requests workbench data for a project and user, and passes the reply to an IWorkbenchView. It
 * works like the order presenters: it builds a fresh ProjectOrderApi per call, returns fail("404")
 * when offline, keeps an optional progress dialog in mDialog, and uses a callback that calls
 * showHomeResult on success or shows a toast and calls fail("") on error. Unlike those presenters,
 * it does not extend BasePresenter.
 */
package com.lordemex.zzw.enterprise.order.presenter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;

import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.utils.ToastMakeUtils;
import com.lordemex.zzw.commnon.utils.ToastUtil;
import com.lordemex.zzw.commnon.utils.Utils;
import com.lordemex.zzw.enterprise.api.ProjectOrderApi;
import com.lordemex.zzw.enterprise.mode.WorkbenchResponse;
import com.lordemex.zzw.enterprise.order.view.IViewBind.IWorkbenchView;
import com.zentevex.commonlibrary.httprequest.ApiCallback;
import com.zentevex.commonlibrary.httprequest.LiveNetworkMonitor;

public class WorkbenchPresenter {

    private final String TAG = OrderPresenter.class.getName();

    private IWorkbenchView mActivity;

    /**
     * This is assigned directly, without dismissing any earlier dialog as
     * OrderPresenter.showProgressDialog does. The callbacks dismiss and null whatever is stored.
     */
    private Dialog mDialog;

    private ProjectOrderApi projectOrderApi;

    public WorkbenchPresenter(IWorkbenchView mainActivity) {
        this.mActivity = mainActivity;
    }

    public void userWorkbenchList(final Context context, String projectId, String userId, boolean isShow) {
        projectOrderApi = new ProjectOrderApi(context);
        if (!LiveNetworkMonitor.isConnected(context)) {
            mActivity.fail("404");
        } else {
            if (isShow) {
                mDialog = Utils.comitProgressDialog(context);
            }
            projectOrderApi.userWorkbench(projectId, userId, new ApiCallback<WorkbenchResponse>() {
                @Override
                public void onSuccess(WorkbenchResponse response) {
                    mActivity.showHomeResult(response);
                    if (mDialog != null) {
                        mDialog.dismiss();
                        mDialog = null;
                    }
                }

                // With an empty err_msg and msgCode "100" no toast appears, but the dialog is
                // still dismissed and fail("") still reaches the view. The cast requires an
                // Activity context.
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
                    mActivity.fail("");

                }

                // ToastUtil needs no Activity cast, so onError is the only branch that depends on
                // context being an Activity.
                @Override
                public void onFailure() {
                    ToastUtil.showShortToast(context.getResources().getString(R.string.net_error));
                    mActivity.fail("");
                    if (mDialog != null) {
                        mDialog.dismiss();
                        mDialog = null;
                    }
                }
            });
        }
    }
}
