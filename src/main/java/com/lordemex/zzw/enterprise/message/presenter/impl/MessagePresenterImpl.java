/*
 * Loads the message screen's two lists, chat notifications and a product list, and reports each to
 * one IMessageView. Notifications come back through onSuccess and products through onCallSuccess,
 * which keeps the two responses apart in the same view. Each request shows loading first and
 * reports server errors as msgCode.
 */
package com.lordemex.zzw.enterprise.message.presenter.impl;

import android.content.Context;

import com.lordemex.zzw.enterprise.message.api.ApiServiece;
import com.lordemex.zzw.enterprise.message.presenter.IMessagePresenter;
import com.lordemex.zzw.enterprise.message.view.IMessageView;
import com.lordemex.zzw.enterprise.mode.MessageResponse;
import com.zentevex.commonlibrary.httprequest.ApiCallback;

public class MessagePresenterImpl implements IMessagePresenter {
    private ApiServiece messageApi;
    private IMessageView mIMessageView;
    public MessagePresenterImpl(Context context, IMessageView iMessageView) {
        mIMessageView=iMessageView;
        messageApi = new ApiServiece(context);
    }

    @Override
    public void getChatNotity(String shopId) {
        mIMessageView.onShowLoading();
        messageApi.getChatNotity(shopId, new ApiCallback<MessageResponse>() {
            @Override
            public void onSuccess(MessageResponse data) {
                // The indicator is hidden before the view gets the notifications.
                mIMessageView.onHideLoading();
                mIMessageView.onSuccess(data);
            }

            @Override
            public void onError(String err_msg, String msgCode) {
                mIMessageView.onError(msgCode);
                mIMessageView.onHideLoading();
            }

            @Override
            public void onFailure() {
                mIMessageView.onHideLoading();
            }
        });
    }

    @Override
    public void getQueryProductList(String shopId) {
        mIMessageView.onShowLoading();
        // The first two arguments are always empty strings, and only shopId varies between calls.
        messageApi.getQueryProductList("", "", shopId, new ApiCallback<MessageResponse>() {
            @Override
            public void onSuccess(MessageResponse data) {
                // Products go to onCallSuccess rather than onSuccess, so the view can route them
                // apart from notifications.
                mIMessageView.onCallSuccess(data);
                mIMessageView.onHideLoading();
            }

            @Override
            public void onError(String err_msg, String msgCode) {
                mIMessageView.onError(msgCode);
            }
            @Override
            public void onFailure() {
                mIMessageView.onHideLoading();
                }
        });
    }
}
