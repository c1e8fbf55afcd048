/*
 * Loads one page of evaluations for a user and hands it to an ICommentView. queryEvaluateList
 * checks connectivity first and can show a progress dialog. It then passes an ApiCallback to
 * QyEngineerApi. That callback dismisses the shared dialog, then calls showHomeResult on success
 * or fail on any error.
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
import com.lordemex.zzw.enterprise.home.presenter.MainActivityPresenter;
import com.lordemex.zzw.enterprise.mode.EvaluateListResponse;
import com.lordemex.zzw.enterprise.qyengineer.view.IViewBind.ICommentView;
import com.zentevex.commonlibrary.httprequest.ApiCallback;
import com.zentevex.commonlibrary.httprequest.LiveNetworkMonitor;

/**
 * 评论列表
 */
public class CommentPresenter extends BasePresenter {
    private final String TAG = MainActivityPresenter.class.getName();

    private QyEngineerApi mqyEngineerApi;
    private ICommentView mActivity;
    /**
     * Assigned only when isShow is true; with isShow false it keeps whatever an earlier call left,
     * and the null checks in each callback skip dismissal when it is null.
     */
    private Dialog mDialog;

    public CommentPresenter(ICommentView mainActivity) {
        this.mActivity = mainActivity;
    }

    /**
     * @param userId  用户Id
     */
    public void queryEvaluateList(final Context context,
                                  String userId, String pageNo,
                                  String pageSize, boolean isShow) {

        mqyEngineerApi = new QyEngineerApi(context);
        // Offline, the view gets fail("404") with no toast and no dialog, which sets it apart from
        // the empty message that every callback error sends.
        if (!LiveNetworkMonitor.isConnected(context)) {
            mActivity.fail("404");
        } else {
            if (isShow) {
                mDialog = Utils.comitProgressDialog(context);
            }
            // pageNo and pageSize pass through unchanged as strings; no paging arithmetic is done
            // here.
            mqyEngineerApi.queryEvaluateList(userId,pageNo, pageSize,
                    new ApiCallback<EvaluateListResponse>() {
                        @Override
                        public void onSuccess(EvaluateListResponse response) {
                            if (mDialog != null) {
                                mDialog.dismiss();
                                mDialog = null;
                            }
                            mActivity.showHomeResult(response);
                        }

                        @Override
                        public void onError(String err_msg, String msgCode) {
                            // context is cast to Activity, so it must be one. A server message is
                            // toasted as is; otherwise net_error is toasted unless msgCode equals
                            // "100".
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
                            // err_msg is not forwarded; on server errors the view always receives
                            // an empty string.
                            mActivity.fail("");
                        }

                        @Override
                        public void onFailure() {
                            // Transport failures always toast net_error and send the same
                            // empty-message signal to the view as onError.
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
    }

}
