/*
 * Drives two bid-related requests for an IBidProjectView: loading a page of biddable projects and
 * submitting a bid. Each method builds a fresh ProjectOrderApi from the caller's Context,
 * optionally shows a progress dialog, and passes an ApiCallback whose three branches route the
 * outcome back to the view. A response goes to showHomeResult, while errors show a toast and call
 * fail. The progress dialog is kept in the shared mDialog field, and whichever callback branch
 * runs dismisses and clears it.
 */
package com.lordemex.zzw.enterprise.order.presenter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;

import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.base.BasePresenter;
import com.lordemex.zzw.commnon.utils.ToastMakeUtils;
import com.lordemex.zzw.commnon.utils.ToastUtil;
import com.lordemex.zzw.commnon.utils.Utils;
import com.lordemex.zzw.enterprise.api.ProjectOrderApi;
import com.lordemex.zzw.enterprise.mode.BidProjectlistResponse;
import com.lordemex.zzw.enterprise.order.view.IViewBind.IBidProjectView;
import com.zentevex.commonlibrary.httprequest.ApiCallback;
import com.zentevex.commonlibrary.httprequest.LiveNetworkMonitor;

import java.util.ArrayList;

public class BidProjectPresenter extends BasePresenter {

    private final String TAG = OrderPresenter.class.getName();

    private IBidProjectView mActivity;


    /**
     * Holds only the most recently shown progress dialog. A second call made while one is open
     * replaces the reference without dismissing it, and the first callback to finish dismisses and
     * nulls whatever is stored.
     */
    private Dialog mDialog;

    private ProjectOrderApi projectOrderApi;

    public BidProjectPresenter(IBidProjectView mainActivity) {
        this.mActivity = mainActivity;
    }

    /**
     * When offline, the view gets fail("404") and no request or dialog is made. The callbacks send
     * fail("") instead, so the view can tell an offline device apart from a failed request.
     */
    public void queryBidProjectList(final Context context, String pageNo, String pageSize, String labelId, String cityName, boolean isShow) {
        projectOrderApi = new ProjectOrderApi(context);
        if (!LiveNetworkMonitor.isConnected(context)) {
            mActivity.fail("404");
        } else {
            if (isShow) {
                mDialog = Utils.comitProgressDialog(context);
            }
            projectOrderApi.queryBidProjectList(pageNo, pageSize, labelId, cityName, new ApiCallback<BidProjectlistResponse>() {
                @Override
                public void onSuccess(BidProjectlistResponse response) {
                    mActivity.showHomeResult(response);
                    if (mDialog != null) {
                        mDialog.dismiss();
                        mDialog = null;
                    }
                }

                // Toast choice: a non-empty err_msg is shown as is. If it is empty, the net_error
                // text is shown unless msgCode is "100", so an empty message with code "100"
                // produces no toast. The (Activity) cast requires context to be an Activity,
                // otherwise it throws ClassCastException.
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

                // This branch handles transport failures. Its toast goes through ToastUtil without
                // casting the context, so unlike onError it does not need an Activity.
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

    /**
     * No connectivity check runs here, so the request is sent whatever the network state. The
     * reply reaches the same showHomeResult and fail methods as the list query, so the view must
     * tell a bid reply apart from a project page itself.
     */
    public void bid(final Context context, String projectId, String quote, String predictDuration, String paymentMethod, String replenishContent, ArrayList<String> mImgUrls, boolean isShow) {
        projectOrderApi = new ProjectOrderApi(context);
        if (isShow) {
            mDialog = Utils.comitProgressDialog(context);
        }
        projectOrderApi.bid(projectId, quote, predictDuration,paymentMethod, replenishContent, mImgUrls,
                new ApiCallback<BidProjectlistResponse>() {
                    @Override
                    public void onSuccess(BidProjectlistResponse response) {
                        mActivity.showHomeResult(response);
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
                        mActivity.fail("");

                    }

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
