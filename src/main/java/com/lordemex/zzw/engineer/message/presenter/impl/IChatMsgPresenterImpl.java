/*
 * Requests chat notifications for a given toggle value and reports the outcome to the message
 * view. Loading is shown before the asynchronous call and hidden in each of the success, error and
 * failure branches.
 */
package com.lordemex.zzw.engineer.message.presenter.impl;

import android.content.Context;

import com.lordemex.zzw.engineer.message.presenter.IChatMassagePresenter;
import com.lordemex.zzw.engineer.message.view.IMesasgeView;
import com.lordemex.zzw.enterprise.message.api.ApiServiece;
import com.lordemex.zzw.enterprise.mode.MessageResponse;
import com.zentevex.commonlibrary.httprequest.ApiCallback;

public class IChatMsgPresenterImpl implements IChatMassagePresenter {

    /**
     * 消息页面视图
     */
    private IMesasgeView mMesasgeView;
    /**
     * 网络请求
     */
    private ApiServiece messageApi;


    public IChatMsgPresenterImpl(Context context, IMesasgeView messageView) {
        mMesasgeView = messageView;
        messageApi = new ApiServiece(context);
    }

    @Override
    public void getChatNotity(String toggle) {
        mMesasgeView.onShowLoading();
        // The toggle string is passed through unchanged as the request's first argument.
        messageApi.getChatNotity(toggle, new ApiCallback<MessageResponse>() {
            @Override
            public void onSuccess(MessageResponse messageResponse) {
                // Loading is hidden before the response is delivered, which is the reverse of the
                // order the product-list presenter uses.
                mMesasgeView.onHideLoading();
                mMesasgeView.onSuccess(messageResponse);
            }

            @Override
            public void onError(String err_msg, String err_code) {
                // The view gets the error code rather than the message text.
                mMesasgeView.onError(err_code);
                mMesasgeView.onHideLoading();
            }

            @Override
            public void onFailure() {
                // A failure carries no error payload, so it only ends the loading state and the
                // view gets no error callback.
                mMesasgeView.onHideLoading();
            }
        });
    }
}
