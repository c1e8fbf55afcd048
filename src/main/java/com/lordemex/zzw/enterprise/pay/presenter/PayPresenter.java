/*
 * Submits a pre-order payment request and reports the outcome to an IPayActivity view. A caller
 * builds the presenter with the view, then calls preOrder or sendRedPaperOrder. Each call creates
 * a fresh PayApi, opens a progress dialog and passes the hashed password with the other fields to
 * the API together with an ApiCallback. Every outcome of that callback dismisses the shared dialog
 * and ends in either showResult or fail, with toasts on error paths.
 */
package com.lordemex.zzw.enterprise.pay.presenter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;

import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.base.BasePresenter;
import com.lordemex.zzw.commnon.utils.Sha1;
import com.lordemex.zzw.commnon.utils.ToastMakeUtils;
import com.lordemex.zzw.commnon.utils.ToastUtil;
import com.lordemex.zzw.commnon.utils.Utils;
import com.lordemex.zzw.enterprise.api.PayApi;
import com.lordemex.zzw.enterprise.mode.PreOrderResponse;
import com.lordemex.zzw.enterprise.pay.view.IViewBind.IPayActivity;
import com.zentevex.commonlibrary.httprequest.ApiCallback;

public class PayPresenter extends BasePresenter {
    private final String TAG = PayPresenter.class.getName();

    private PayApi payApi;
    /**
     * Receives every result; the callbacks call it with no null check, so it must stay set for as
     * long as requests can complete.
     */
    private IPayActivity mActivity;
    /**
     * Holds only the dialog opened by the latest call; each callback dismisses it and sets it to
     * null so a second dismissal is skipped.
     */
    private Dialog mDialog;

    public PayPresenter(IPayActivity mainActivity) {
        this.mActivity = mainActivity;
    }

    /**
     * 预下单，商户ID为空
     */
    public void preOrder(Context context, String tradeId, String orderPrice,
                         String payMode, String tradeType, String paypassword,
                         String platformPrice) {
        // Forwards with an empty shopId; that is the only difference from calling
        // sendRedPaperOrder directly.
        sendRedPaperOrder(context, tradeId, orderPrice,
                payMode, "", tradeType, paypassword, platformPrice);
    }

    /**
     * @param paypassword  支付密码，提交前做 SHA-1
     */
    public void sendRedPaperOrder(final Context context, String tradeId, String orderPrice,
                                  String payMode, String shopId, String tradeType,
                                  String paypassword, String platformPrice) {

        payApi = new PayApi(context);
        // The dialog is always shown and no connectivity check is made, so offline cases are left
        // to the API callbacks.
        mDialog = Utils.comitProgressDialog(context);

        payApi.preOrder(tradeId, orderPrice,
                payMode, shopId, tradeType, Sha1.getSha1(paypassword), platformPrice,
                new ApiCallback<PreOrderResponse>() {
                    @Override
                    public void onSuccess(PreOrderResponse response) {

                        // 显示服务器返回结果

                        mActivity.showResult(response);
                        // showResult has already run at this point, so the view receives the
                        // result while the progress dialog is still up.
                        if (mDialog != null) {
                            mDialog.dismiss();
                            mDialog = null;
                        }
                    }

                    @Override
                    public void onError(String err_msg, String msgCode) {
                        // context is cast to Activity, so it must be one. A server message is
                        // toasted as is; with no message, net_error is toasted unless msgCode
                        // equals "100". For example, an empty err_msg with msgCode "100" shows no
                        // toast but still reaches fail.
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
                        // Unlike onFailure, the server's message, possibly empty, is passed on to
                        // the view.
                        mActivity.fail(err_msg);
                    }

                    @Override
                    public void onFailure() {
                        // Transport failures always report an empty message and toast net_error
                        // through ToastUtil, which is given no Activity.
                        mActivity.fail("");
                        ToastUtil.showShortToast(context.getResources()
                                .getString(R.string.net_error));
                        if (mDialog != null) {
                            mDialog.dismiss();
                            mDialog = null;
                        }
                    }
                }
        );

    }

}
