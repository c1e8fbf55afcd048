/*
 * Sends project-order requests for an IOrderView: paged order and bid-order lists, project detail,
 * and the close, sign, give-up-bid and service-complete actions. Every method follows one pattern:
 * build a fresh ProjectOrderApi from the passed Context, optionally show a progress dialog through
 * showProgressDialog, then send the request with an ApiCallback. Results reach the view only
 * through showHomeResult on success and fail on any error, and each callback branch dismisses and
 * clears the shared mDialog. Only getOrderList, getProjectDetail and queryBidOrderList check
 * connectivity first.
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
import com.lordemex.zzw.enterprise.mode.ProjectDetailResponse;
import com.lordemex.zzw.enterprise.mode.ProjectOrderResponse;
import com.lordemex.zzw.enterprise.order.view.IViewBind.IOrderView;
import com.zentevex.commonlibrary.httprequest.ApiCallback;
import com.zentevex.commonlibrary.httprequest.LiveNetworkMonitor;

public class OrderPresenter extends BasePresenter {

    private final String TAG = OrderPresenter.class.getName();

    /**
     * This is the view that receives every result. It is set only in the constructor and never
     * cleared in this class.
     */
    private IOrderView mActivity;


    /**
     * Shared by every request method. showProgressDialog replaces an older dialog with the newest
     * one, and the first callback to finish dismisses and nulls it. With overlapping requests, the
     * dialog can therefore close before the later request returns.
     */
    private Dialog mDialog;

    /**
     * A new instance replaces this on each call, so it always uses the Context of the latest
     * request.
     */
    private ProjectOrderApi projectOrderApi;

    /**
     * Stores the view to report to; nothing is requested until one of the public methods is
     * called.
     */
    public OrderPresenter(IOrderView mainActivity) {
        this.mActivity = mainActivity;
    }

    /**
     * A second call before the first returns would overwrite mDialog, so the earlier dialog is
     * dismissed before the newer one is stored.
     */
    private void showProgressDialog(Context context) {
        if (mDialog != null) mDialog.dismiss();
        mDialog = Utils.comitProgressDialog(context);
    }

    /**
     * Loads one page of the order list filtered by status. pageNo, pageSize and status are passed
     * through as strings with no validation. When offline, the view receives fail("404") at once,
     * and neither a dialog nor a request is made.
     */
    public void getOrderList(final Context context, String pageNo, String pageSize,String status, boolean isShow) {
        projectOrderApi = new ProjectOrderApi(context);
        // The check comes before the dialog is shown, so an offline call never leaves a dialog
        // open.
        if (!LiveNetworkMonitor.isConnected(context)) {
            mActivity.fail("404");
        } else {
            if (isShow) {
                showProgressDialog(context);
            }
            projectOrderApi.getProjectList(pageNo, pageSize,status, new ApiCallback<ProjectOrderResponse>() {
                @Override
                public void onSuccess(ProjectOrderResponse response) {
                    mActivity.showHomeResult(response);
                    if (mDialog != null) {
                        mDialog.dismiss();
                        mDialog = null;
                    }
                }

                // Toast choice, the same in every onError here: a non-empty err_msg is shown
                // verbatim. If it is empty, net_error is shown unless msgCode equals "100". For
                // example, err_msg "" with msgCode "100" shows nothing, while "" with "500" shows
                // net_error. The (Activity) cast requires context to be an Activity, otherwise it
                // throws ClassCastException.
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
                    // Passing fail("") rather than "404" marks a request or server error, as
                    // opposed to the device being offline.
                    mActivity.fail("");
                }

                // This transport-failure branch toasts through ToastUtil with no Activity cast, so
                // it works with any Context.
                @Override
                public void onFailure() {
                    ToastUtil.showShortToast(context.getResources().getString(R.string.net_error));
                    // Here fail runs before the dialog is dismissed, the reverse of onError's
                    // order, so the view is notified while the dialog is still showing.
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
     * Fetches one project's detail by id. It uses the same offline shortcut and callback handling
     * as getOrderList, and hands the ProjectDetailResponse to showHomeResult.
     */
    public void getProjectDetail(final Context context, String id, boolean isShow) {
        projectOrderApi = new ProjectOrderApi(context);
        if (!LiveNetworkMonitor.isConnected(context)) {
            mActivity.fail("404");
        } else {
            if (isShow) {
                showProgressDialog(context);
            }
            // id is not checked here; an empty or null id goes to the API as is.
            projectOrderApi.getProjectDetail(id, new ApiCallback<ProjectDetailResponse>() {
                @Override
                public void onSuccess(ProjectDetailResponse response) {
                    // The response is passed on unchanged, and nothing here checks its status
                    // fields, so the view decides what a successful reply means.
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

    /**
     * Closes a project with a reason and a type. No connectivity check runs, so the request is
     * sent whatever the network state. The view never gets fail("404") from this method, only the
     * callback outcomes.
     */
    public void getCloseProject(final Context context, String id, String closeReason,String type, boolean isShow) {
        projectOrderApi = new ProjectOrderApi(context);
        if (isShow) {
            showProgressDialog(context);
        }
        // closeReason and type go to the API untouched; this presenter does not check them for
        // empty values.
        projectOrderApi.getCloseProject(id, closeReason,type,
                new ApiCallback<ProjectDetailResponse>() {
                    @Override
                    public void onSuccess(ProjectDetailResponse response) {
                        // As in the other action methods, the reply is a ProjectDetailResponse
                        // delivered to the same showHomeResult. Nothing passed with it says which
                        // action produced it.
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

    /**
     * Passes id, operation and userId to ProjectOrderApi.signBill with no check for connectivity
     * or empty values.
     */
    public void signBill(final Context context, String id, String operation,String userId, boolean isShow) {
        projectOrderApi = new ProjectOrderApi(context);
        if (isShow) {
            showProgressDialog(context);
        }
        projectOrderApi.signBill(id, operation,userId,
                new ApiCallback<ProjectDetailResponse>() {
                    @Override
                    public void onSuccess(ProjectDetailResponse response) {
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

                    // Unlike onFailure in getOrderList and getProjectDetail, this branch toasts
                    // through ToastMakeUtils with an (Activity) cast. Even a transport failure
                    // therefore needs context to be an Activity.
                    @Override
                    public void onFailure() {
                        ToastMakeUtils.showToast((Activity) context, context.getResources().getString(R.string.net_error));
                        mActivity.fail("");
                        if (mDialog != null) {
                            mDialog.dismiss();
                            mDialog = null;
                        }
                    }
                });
    }

    /**
     * Sends projectId to ProjectOrderApi.giveUpBid with no connectivity check. As in signBill,
     * every error branch casts context to Activity.
     */
    public void giveUpBid(final Context context, String projectId, boolean isShow) {
        projectOrderApi = new ProjectOrderApi(context);
        if (isShow) {
            showProgressDialog(context);
        }
        projectOrderApi.giveUpBid(projectId,
                new ApiCallback<ProjectDetailResponse>() {
                    @Override
                    public void onSuccess(ProjectDetailResponse response) {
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
                        ToastMakeUtils.showToast((Activity) context, context.getResources().getString(R.string.net_error));
                        mActivity.fail("");
                        if (mDialog != null) {
                            mDialog.dismiss();
                            mDialog = null;
                        }
                    }
                });
    }

    /**
     * Loads a page of bid orders the same way getOrderList does, including the fail("404")
     * shortcut when offline. Its onFailure, however, toasts through ToastMakeUtils, so every error
     * branch needs an Activity context.
     */
    public void queryBidOrderList(final Context context, String pageNo, String pageSize, String status, boolean isShow) {
        projectOrderApi = new ProjectOrderApi(context);
        if (!LiveNetworkMonitor.isConnected(context)) {
            mActivity.fail("404");
        } else {
            if (isShow) {
                showProgressDialog(context);
            }
            projectOrderApi.queryBidOrderList(pageNo, pageSize, status, new ApiCallback<ProjectOrderResponse>() {
                @Override
                public void onSuccess(ProjectOrderResponse response) {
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
                    ToastMakeUtils.showToast((Activity) context, context.getResources().getString(R.string.net_error));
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
     * Sends id and operation to ProjectOrderApi.serviceComplete without a connectivity check. The
     * reply reaches the view through the same showHomeResult and fail pair as every other method
     * here.
     */
    public void serviceComplete(final Context context, String id, String operation, boolean isShow) {
        projectOrderApi = new ProjectOrderApi(context);
        if (isShow) {
            showProgressDialog(context);
        }
        projectOrderApi.serviceComplete(id, operation,
                new ApiCallback<ProjectDetailResponse>() {
                    @Override
                    public void onSuccess(ProjectDetailResponse response) {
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
                        ToastMakeUtils.showToast((Activity) context, context.getResources().getString(R.string.net_error));
                        mActivity.fail("");
                        if (mDialog != null) {
                            mDialog.dismiss();
                            mDialog = null;
                        }
                    }
                });
    }

}
