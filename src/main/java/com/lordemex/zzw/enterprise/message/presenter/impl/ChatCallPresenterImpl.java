/*
 * Turns the chat-call screen's requests into ApiServiece calls and reports each result to the
 * single IChatCallView given at construction. Results arrive only through the ApiCallback's
 * onSuccess, onError or onFailure, so each method returns before the view hears anything. Only
 * sendConsumeProduct shows the loading indicator before its request, and each of its three
 * outcomes hides it again.
 */
package com.lordemex.zzw.enterprise.message.presenter.impl;

import android.content.Context;
import android.text.TextUtils;

import com.lordemex.zzw.enterprise.message.api.ApiServiece;
import com.lordemex.zzw.enterprise.message.presenter.IChatCallPresenter;
import com.lordemex.zzw.enterprise.message.view.IChatCallView;
import com.lordemex.zzw.enterprise.mode.MessageResponse;
import com.zentevex.commonlibrary.httprequest.ApiCallback;

public class ChatCallPresenterImpl implements IChatCallPresenter {
    private ApiServiece messageApi;
    private IChatCallView mChatCallView;

    public ChatCallPresenterImpl(Context context, IChatCallView iChatCallView) {
        mChatCallView = iChatCallView;
        // The presenter builds its own ApiServiece from the context, and every request in this
        // class goes through it.
        messageApi = new ApiServiece(context);
    }

    @Override
    public void getBuyProduct(String sellerId, String type, String duration, String price) {
        // The response reaches the view unchanged. onError passes err_msg, not msgCode. onFailure
        // makes no view call, so a transport failure leaves the view as it was.
        messageApi.getBuyProduct(sellerId, type, duration, price, new ApiCallback<MessageResponse>() {
            @Override
            public void onSuccess(MessageResponse data) {
                mChatCallView.onSuccess(data);
            }

            @Override
            public void onError(String err_msg, String msgCode) {
                mChatCallView.onError(err_msg);
            }

            @Override
            public void onFailure() {

            }
        });
    }

    @Override
    public void sendConsumeProduct(String productId, String operation, final int tag_type) {
        mChatCallView.onShowLoading();
        // tag_type is final so that the anonymous callback can capture it. It returns to the view
        // with the response, so the view can tell results from different calls apart.
        messageApi.sendConsumeProduct(productId, operation, new ApiCallback<MessageResponse>() {
            @Override
            public void onSuccess(MessageResponse data) {
                mChatCallView.onSuccess(data, tag_type);
                mChatCallView.onHideLoading();
            }

            // onError forwards the error to the view before it hides the loading indicator.
            @Override
            public void onError(String err_msg, String msgCode) {
                mChatCallView.onError(err_msg);
                mChatCallView.onHideLoading();
            }

            @Override
            public void onFailure() {
                mChatCallView.onHideLoading();
            }
        });
    }

    @Override
    public void queryCallSwitch(String shopId) {
        messageApi.queryCallSwitch(shopId, new ApiCallback<MessageResponse>() {
            @Override
            public void onSuccess(MessageResponse data) {
                // The result is true only when callSwitch is exactly "1". A null, "" or "0" value,
                // or any other value, gives false. The isEmpty check runs first so that equals is
                // never called on null.
                if (!TextUtils.isEmpty(data.callSwitch) && data.callSwitch.equals("1")) {
                    mChatCallView.onSuccess(true);
                } else {
                    mChatCallView.onSuccess(false);
                }
            }

            @Override
            public void onError(String err_msg, String msgCode) {
                mChatCallView.onError(err_msg);
                mChatCallView.onHideLoading();
            }

            @Override
            public void onFailure() {
                mChatCallView.onHideLoading();
            }
        });
    }
}
