/*
 * Drives the bank card screens by turning view requests into UserApi calls and routing each
 * asynchronous result back to the IBankView. Every public method builds a fresh UserApi from the
 * given context and passes an anonymous ApiCallback whose three branches (success, server error,
 * transport failure) each dismiss and clear the shared mDialog before reporting to the view.
 * mDialog is the only state the callbacks share, so a callback from one request dismisses whatever
 * progress dialog is held at that moment, even one opened by another method. Toasts cast the
 * context to Activity, so callers must pass an Activity.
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
import com.lordemex.zzw.enterprise.mine.view.IViewBind.IBankView;
import com.lordemex.zzw.enterprise.mode.AddBankCardResponse;
import com.lordemex.zzw.enterprise.mode.BankCardListResponse;
import com.lordemex.zzw.enterprise.mode.BankResponse;
import com.lordemex.zzw.enterprise.mode.CommonResponse;
import com.zentevex.commonlibrary.httprequest.ApiCallback;
import com.zentevex.commonlibrary.httprequest.LiveNetworkMonitor;
import com.zentevex.commonlibrary.utils.StringUtils;

/**
 * 银行卡操作相关P层类
 */
public class BankPresenter extends BasePresenter {
    private final String TAG = getClass().getName();
    /**
     * Replaced on each public call, so it refers only to the API object of the most recent
     * request.
     */
    private UserApi mbankApi;
    private IBankView mIview;
    /**
     * Progress dialog shared by all requests. It is set when a method is asked to show it and
     * reset to null by whichever callback runs first, which keeps a later callback from dismissing
     * it twice.
     */
    private Dialog mDialog;

    public BankPresenter(IBankView iView) {
        mIview = iView;
    }

    /**
     * Sends a card number for identification and hands the parsed BankResponse to showBank. No
     * progress dialog is opened here, so the dismiss steps only close one left by another request.
     */
    public void bankCardIdentification(final Context context, String bankCard) {
        mbankApi = new UserApi(context);
        mbankApi.bankCardIdentification(bankCard, new ApiCallback<BankResponse>() {
            @Override
            public void onSuccess(BankResponse bankResponse) {
                if (mDialog != null) {
                    mDialog.dismiss();
                    mDialog = null;
                }
                mIview.showBank(bankResponse);
            }

            @Override
            public void onError(String err_msg, String msgCode) {
                // An explicit error message wins. With no message, a generic network error toast
                // is shown unless msgCode is exactly "100", in which case nothing is shown. For
                // example, err_msg "" with msgCode "200" gives the net_error toast.
                if (!TextUtils.isEmpty(err_msg)) {
                    ToastMakeUtils.showToast((Activity) context, err_msg);
                } else if (!"100".equals(msgCode)) {
                    ToastMakeUtils.showToast((Activity) context, context.getResources().getString(R.string.net_error));
                }
                if (mDialog != null) {
                    mDialog.dismiss();
                    mDialog = null;
                }
                // The view is told of the failure even when no toast was shown, and it receives
                // the raw message, which may be empty or null.
                mIview.fail(err_msg);
            }

            @Override
            public void onFailure() {
                if (mDialog != null) {
                    mDialog.dismiss();
                    mDialog = null;
                }
                ToastMakeUtils.showToast((Activity) context, context.getResources().getString(R.string.net_error));
                // Transport failures pass an empty string, the same value a server error without
                // text passes.
                mIview.fail("");
            }
        });
    }

    /**
     * Opens the progress dialog before issuing the request, so that the callbacks, which run
     * later, find it in mDialog and close it. isShow is a boxed Boolean and is unboxed in the if
     * test.
     */
    public void addBankCard(final Context context, String bankCard, String realName, String cardNo, String mobile, Boolean isShow) {
        mbankApi = new UserApi(context);
        if (isShow) {
            mDialog = Utils.comitProgressDialog(context);
        }
        mbankApi.addBankCard(bankCard, realName, cardNo, mobile, new ApiCallback<AddBankCardResponse>() {
            @Override
            public void onSuccess(AddBankCardResponse addBankCardResponse) {
                if (mDialog != null) {
                    mDialog.dismiss();
                    mDialog = null;
                }
                mIview.addBankCardSuccess(addBankCardResponse);
            }

            @Override
            public void onError(String err_msg, String msgCode) {
                // Unlike bankCardIdentification, an empty message here yields no toast at all, and
                // msgCode is not consulted.
                if (StringUtils.isNotEmpty(err_msg)) {
                    ToastMakeUtils.showToast((Activity) context, err_msg);
                }
                if (mDialog != null) {
                    mDialog.dismiss();
                    mDialog = null;
                }
                mIview.fail(err_msg);
            }

            @Override
            public void onFailure() {
                if (mDialog != null) {
                    mDialog.dismiss();
                    mDialog = null;
                }
                ToastMakeUtils.showToast((Activity) context, context.getResources().getString(R.string.net_error));
                mIview.fail("");
            }
        });
    }

    /**
     * Deletes the card by id and reports success to deleteBankCardSuccess with an empty string
     * rather than the server response.
     */
    public void deleteBankCard(final Context context, String id) {
        mbankApi = new UserApi(context);
        mbankApi.deleteBankCard(id, new ApiCallback<CommonResponse>() {
            @Override
            public void onSuccess(CommonResponse commonResponse) {
                if (mDialog != null) {
                    mDialog.dismiss();
                    mDialog = null;
                }
                mIview.deleteBankCardSuccess("");
            }

            @Override
            public void onError(String err_msg, String msgCode) {
                if (StringUtils.isNotEmpty(err_msg)) {
                    ToastMakeUtils.showToast((Activity) context, err_msg);
                }
                if (mDialog != null) {
                    mDialog.dismiss();
                    mDialog = null;
                }
                mIview.fail(err_msg);
            }

            @Override
            public void onFailure() {
                if (mDialog != null) {
                    mDialog.dismiss();
                    mDialog = null;
                }
                ToastMakeUtils.showToast((Activity) context, context.getResources().getString(R.string.net_error));
                mIview.fail("");
            }
        });
    }

    /**
     * Checks connectivity first. When offline, the view receives fail("404") synchronously and no
     * dialog or request is made. When online, the dialog is optionally shown and the list result
     * goes to showBankCardList.
     */
    public void getBankCardList(final Context context,boolean isShow) {
        if(!LiveNetworkMonitor.isConnected(context)){
            mIview.fail("404");
        }else {
            if(isShow){
                mDialog = Utils.comitProgressDialog(context);
            }
            mbankApi = new UserApi(context);
            mbankApi.getBankCardList(new ApiCallback<BankCardListResponse>() {
                @Override
                public void onSuccess(BankCardListResponse bankCardListResponse) {
                    if (mDialog != null) {
                        mDialog.dismiss();
                        mDialog = null;
                    }
                    mIview.showBankCardList(bankCardListResponse);
                }

                @Override
                public void onError(String err_msg, String msgCode) {
                    if (StringUtils.isNotEmpty(err_msg)) {
                        ToastMakeUtils.showToast((Activity) context, err_msg);
                    }
                    if (mDialog != null) {
                        mDialog.dismiss();
                        mDialog = null;
                    }
                    mIview.fail(err_msg);
                }

                @Override
                public void onFailure() {
                    if (mDialog != null) {
                        mDialog.dismiss();
                        mDialog = null;
                    }
                    // This failure branch uses ToastUtil, which takes no Activity, instead of the
                    // ToastMakeUtils call used in the other methods.
                    ToastUtil.showShortToast(context.getResources().getString(R.string.net_error));
                    mIview.fail("");

                }
            });
        }
    }
}
