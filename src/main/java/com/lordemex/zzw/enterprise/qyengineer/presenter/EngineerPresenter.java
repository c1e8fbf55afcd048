/*
 * Drives the engineering-department screen through an IEngineerActivity: loading photo pages,
 * loading labels, reporting a position and publishing a project. Every method creates a new
 * QyEngineerApi and may open a progress dialog stored in the shared mDialog field. Each passes an
 * ApiCallback whose success branch calls the matching showHomeResult overload, and whose error
 * branches toast, dismiss the dialog and call fail with an empty message. Three methods check
 * connectivity first and report fail("404") when offline; updateNearby does not. No other state is
 * kept between calls, so the methods can be called in any order.
 */
package com.lordemex.zzw.enterprise.qyengineer.presenter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;

import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.base.BasePresenter;
import com.lordemex.zzw.commnon.utils.ToastMakeUtils;
import com.lordemex.zzw.commnon.utils.ToastUtil;
import com.lordemex.zzw.commnon.utils.Utils;
import com.lordemex.zzw.enterprise.api.QyEngineerApi;
import com.lordemex.zzw.enterprise.mode.EngineerDynamicResponse;
import com.lordemex.zzw.enterprise.mode.LabesResponse;
import com.lordemex.zzw.enterprise.qyengineer.view.IViewBind.IEngineerActivity;
import com.zentevex.commonlibrary.httprequest.ApiCallback;
import com.zentevex.commonlibrary.httprequest.LiveNetworkMonitor;

import java.util.ArrayList;

/**
 * 工程部
 */
public class EngineerPresenter extends BasePresenter {
    private final String TAG = EngineerPresenter.class.getName();

    /**
     * Replaced on every call; the field keeps only the latest instance.
     */
    private QyEngineerApi mqyEngineerApi;
    private IEngineerActivity mActivity;
    /**
     * Shared by all four methods, so it refers to the dialog of the most recent call that opened
     * one. A callback from any request dismisses whatever dialog is held here, then clears it to
     * null so a repeated dismiss is skipped.
     */
    private Dialog mDialog;

    public EngineerPresenter(IEngineerActivity mainActivity) {
        this.mActivity = mainActivity;
    }

    /**
     * 工程部 照片动态列表
     *
     * @param userId  用户Id
     */
    public void qyEngineePhotosQuery(final Context context,
                                     String userId, String pageNo,
                                     String pageSize, boolean isShow) {

        mqyEngineerApi = new QyEngineerApi(context);
        if (!LiveNetworkMonitor.isConnected(context)) {
            // Only this method toasts now_no_net before reporting "404"; queryLables and
            // releaseProject report "404" silently.
            ToastUtil.showShortToast(context.getString(R.string.now_no_net));
            mActivity.fail("404");
        } else {
            // With isShow false no dialog is opened, and the callbacks dismiss only a dialog left
            // by an earlier call, if any.
            if (isShow) {
                mDialog = Utils.comitProgressDialog(context);
            }
            // Paging values pass through unchanged as strings.
            mqyEngineerApi.qyEngineePhotoQuery(userId,pageNo, pageSize,
                    new ApiCallback<EngineerDynamicResponse>() {
                        @Override
                        public void onSuccess(EngineerDynamicResponse response) {
                            if (mDialog != null) {
                                mDialog.dismiss();
                                mDialog = null;
                            }
                            mActivity.showHomeResult(response);
                        }

                        @Override
                        public void onError(String err_msg, String msgCode) {
                            // context is cast to Activity, so it must be one. A server message is
                            // toasted as is; with an empty message, net_error is toasted unless
                            // msgCode equals "100", in which case nothing is shown.
                            if (!TextUtils.isEmpty(err_msg)) {
                                ToastMakeUtils.showToast((Activity) context, err_msg);
                            } else {
                                if (!"100".equals(msgCode)) {
                                    ToastMakeUtils.showToast((Activity) context, context.getResources()
                                            .getString(R.string.net_error));
                                }
                            }

                            if (mDialog != null) {
                                mDialog.dismiss();
                                mDialog = null;
                            }
                            // err_msg is dropped here; the view learns only that the call failed.
                            mActivity.fail("");
                        }

                        @Override
                        public void onFailure() {
                            // This onFailure uses ToastMakeUtils with an Activity cast, unlike
                            // queryLables and updateNearby which use ToastUtil, so context must be
                            // an Activity on this path too.
                            ToastMakeUtils.showToast((Activity) context, context.getResources()
                                    .getString(R.string.net_error));
                            if (mDialog != null) {
                                mDialog.dismiss();
                                mDialog = null;
                            }
                            mActivity.fail("");
                        }

                    }
            );
        }
    }

    /**
     * 查询标签
     */
    public void queryLables(final Context context, boolean isShow) {

        mqyEngineerApi = new QyEngineerApi(context);
        if (!LiveNetworkMonitor.isConnected(context)) {
            // Offline, no toast is shown and no dialog is opened, only fail("404") is reported.
            mActivity.fail("404");
        } else {
            if (isShow) {
                mDialog = Utils.comitProgressDialog(context);
            }
            // The request carries no parameters besides the callback; the LabesResponse goes to
            // its own showHomeResult overload.
            mqyEngineerApi.queryLables(new ApiCallback<LabesResponse>() {
                @Override
                public void onSuccess(LabesResponse response) {
                    if (mDialog != null) {
                        mDialog.dismiss();
                        mDialog = null;
                    }
                    mActivity.showHomeResult(response);
                }

                @Override
                public void onError(String err_msg, String msgCode) {
                    if (!TextUtils.isEmpty(err_msg)) {
                        ToastMakeUtils.showToast((Activity) context, err_msg);
                    } else {
                        if (!"100".equals(msgCode)) {
                            ToastMakeUtils.showToast((Activity) context, context.getResources()
                                    .getString(R.string.net_error));
                        }
                    }
                    if (mDialog != null) {
                        mDialog.dismiss();
                        mDialog = null;
                    }
                    // Same empty-message failure signal as the other methods, whatever the server
                    // returned.
                    mActivity.fail("");
                }

                @Override
                public void onFailure() {
                    // ToastUtil is given no Activity here, so this path does not depend on the
                    // cast.
                    ToastUtil.showShortToast(context.getResources()
                            .getString(R.string.net_error));
                    if (mDialog != null) {
                        mDialog.dismiss();
                        mDialog = null;
                    }
                    mActivity.fail("");
                }
            });

        }
    }

    /**
     * 更新附近位置
     */
    public void updateNearby(final Context context,
                             String longitude, String latitude,
                             boolean isShow) {

        // No connectivity check is made, so the view never receives "404" from this method and
        // offline handling is left to the callbacks.
        mqyEngineerApi = new QyEngineerApi(context);
        if (isShow) {
            mDialog = Utils.comitProgressDialog(context);
        }
        // longitude and latitude go to the API as given strings, without parsing or range checks;
        // success reuses the EngineerDynamicResponse overload of showHomeResult.
        mqyEngineerApi.updateNearby(longitude, latitude,
                new ApiCallback<EngineerDynamicResponse>() {
                    @Override
                    public void onSuccess(EngineerDynamicResponse response) {
                        if (mDialog != null) {
                            mDialog.dismiss();
                            mDialog = null;
                        }
                        mActivity.showHomeResult(response);
                    }

                    @Override
                    public void onError(String err_msg, String msgCode) {
                        if (!TextUtils.isEmpty(err_msg)) {
                            ToastMakeUtils.showToast((Activity) context, err_msg);
                        } else {
                            if (!"100".equals(msgCode)) {
                                ToastMakeUtils.showToast((Activity) context, context.getResources()
                                        .getString(R.string.net_error));
                            }
                        }

                        if (mDialog != null) {
                            mDialog.dismiss();
                            mDialog = null;
                        }
                        // As elsewhere, the view gets an empty message, so it cannot tell a server
                        // error from a transport failure.
                        mActivity.fail("");
                    }

                    @Override
                    public void onFailure() {
                        ToastUtil.showShortToast(context.getResources()
                                .getString(R.string.net_error));
                        if (mDialog != null) {
                            mDialog.dismiss();
                            mDialog = null;
                        }
                        mActivity.fail("");
                    }
                }
        );
    }

    /**
     * 发布工程
     *
     * @param name         工程名称
     * @param labelId      标签
     * @param description  描述
     * @param budgetPrice  预算
     * @param depositPrice 保证金
     * @param address      工程地址
     * @param mImgUrls     图片
     */
    public void releaseProject(final Context context,
                               String id, String name,
                               String labelId, String description,
                               String budgetPrice, String depositPrice,
                               String address,
                               ArrayList<String> mImgUrls) {

        mqyEngineerApi = new QyEngineerApi(context);
        if (!LiveNetworkMonitor.isConnected(context)) {
            mActivity.fail("404");
        } else {
            // A release always opens the dialog, since this method takes no isShow flag.
            mDialog = Utils.comitProgressDialog(context);
            // All fields, including id and mImgUrls, go to the API without validation here; empty
            // strings are not rejected before sending.
            mqyEngineerApi.releaseProject(
                    id, name, labelId, description,
                    budgetPrice, depositPrice, address, mImgUrls,
                    new ApiCallback<EngineerDynamicResponse>() {
                        @Override
                        public void onSuccess(EngineerDynamicResponse response) {
                            if (mDialog != null) {
                                mDialog.dismiss();
                                mDialog = null;
                            }
                            mActivity.showHomeResult(response);
                        }

                        @Override
                        public void onError(String err_msg, String msgCode) {
                            // context is cast to Activity, so it must be one; a server message is
                            // toasted as is, otherwise net_error unless msgCode equals "100".
                            if (!TextUtils.isEmpty(err_msg)) {
                                ToastMakeUtils.showToast((Activity) context, err_msg);
                            } else {
                                if (!"100".equals(msgCode)) {
                                    ToastMakeUtils.showToast((Activity) context, context.getResources()
                                            .getString(R.string.net_error));
                                }
                            }

                            if (mDialog != null) {
                                mDialog.dismiss();
                                mDialog = null;
                            }
                            // The view receives an empty string, not err_msg, so any server reason
                            // is visible only in the toast.
                            mActivity.fail("");
                        }

                        @Override
                        public void onFailure() {
                            // Uses ToastMakeUtils with an Activity cast, like
                            // qyEngineePhotosQuery, so context must be an Activity here as well.
                            ToastMakeUtils.showToast((Activity) context, context.getResources()
                                    .getString(R.string.net_error));
                            if (mDialog != null) {
                                mDialog.dismiss();
                                mDialog = null;
                            }
                            // The dialog is already dismissed before the view is told, so the view
                            // can react without a progress dialog still showing.
                            mActivity.fail("");
                        }
                    }
            );
        }
    }

}
