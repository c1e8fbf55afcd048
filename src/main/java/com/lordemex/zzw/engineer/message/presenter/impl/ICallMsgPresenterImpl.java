/*
 * Runs the product-list query for the message view and reports the result back to it. A call first
 * shows the view's loading state and then fires an asynchronous request. The callback passes
 * either the response or the error code to the view, and hides loading in each of its three
 * branches.
 */
package com.lordemex.zzw.engineer.message.presenter.impl;

import android.content.Context;

import com.lordemex.zzw.engineer.message.presenter.ICallMassagePresenter;
import com.lordemex.zzw.engineer.message.view.IMesasgeView;
import com.lordemex.zzw.enterprise.message.api.ApiServiece;
import com.lordemex.zzw.enterprise.mode.MessageResponse;
import com.zentevex.commonlibrary.httprequest.ApiCallback;

public class ICallMsgPresenterImpl implements ICallMassagePresenter {


    /**
     * 消息页面视图
     */
    private IMesasgeView mMesasgeView;
    /**
     * 网络请求
     */
    private ApiServiece messageApi;


    public ICallMsgPresenterImpl(Context context, IMesasgeView messageView) {
        mMesasgeView = messageView;
        // The service is created once here and reused by every query this presenter makes.
        messageApi = new ApiServiece(context);
    }

    @Override
    public void getQueryProductList() {
        mMesasgeView.onShowLoading();
        // The three leading arguments are sent as empty strings; only the callback carries
        // anything specific to this call.
        messageApi.getQueryProductList("", "", "", new ApiCallback<MessageResponse>() {
            @Override
            public void onSuccess(MessageResponse messageResponse) {
                mMesasgeView.onSuccess(messageResponse);
                mMesasgeView.onHideLoading();
            }

            @Override
            public void onError(String err_msg, String err_code) {
                mMesasgeView.onHideLoading();
                // The view receives the error code, not the message text.
                mMesasgeView.onError(err_code);
            }

            @Override
            public void onFailure() {
                mMesasgeView.onHideLoading();
            }
        });
    }
}
