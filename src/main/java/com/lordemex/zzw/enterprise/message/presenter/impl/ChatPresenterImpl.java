/*
 * Serves the chat screen. Each method shows loading, calls the matching ApiServiece request, and
 * passes the response to a view callback named for that request. Two constructors set different
 * views. payAddFRiend uses only mBaseView, which the IBaseView constructor sets. Every other
 * method uses only mChatView, which the IChatView constructor sets. A caller must therefore call
 * only the methods that match the constructor it used. Every callback hides the loading indicator
 * whatever the outcome.
 */
package com.lordemex.zzw.enterprise.message.presenter.impl;

import android.content.Context;

import com.lordemex.zzw.enterprise.message.api.ApiServiece;
import com.lordemex.zzw.enterprise.message.presenter.IChatPresenter;
import com.lordemex.zzw.enterprise.message.view.IBaseView;
import com.lordemex.zzw.enterprise.message.view.IChatView;
import com.lordemex.zzw.enterprise.mode.MessageResponse;
import com.zentevex.commonlibrary.httprequest.ApiCallback;

import java.io.File;

public class ChatPresenterImpl implements IChatPresenter {
    private ApiServiece messageApi;
    /**
     * Set only by the IChatView constructor, and used by sendChat, getChatList, uploadAudioFile
     * and getUserInfo.
     */
    private IChatView mChatView;
    /**
     * Set only by the IBaseView constructor, and used only by payAddFRiend.
     */
    private IBaseView mBaseView;
    private Context mContext;

    public ChatPresenterImpl(Context context, IChatView iChatView) {
        mContext = context;
        mChatView = iChatView;
        messageApi = new ApiServiece(context);
    }

    /**
     * With this constructor mChatView stays null, so only payAddFRiend may be called.
     */
    public ChatPresenterImpl(Context context, IBaseView iChatView) {
        mContext = context;
        mBaseView = iChatView;
        messageApi = new ApiServiece(context);
    }

    @Override
    public void sendChat(String friendId, String type, String content, File file, String additional_1, String additional_2) {

        mChatView.onShowLoading();
        // file and the two extra values pass through unchanged. The presenter does not check
        // whether the message type needs a file.
        messageApi.sendChat(friendId, type, content, file, additional_1, additional_2,new ApiCallback<MessageResponse>() {
            @Override
            public void onSuccess(MessageResponse data) {
                mChatView.onSendSuccess(data);
                mChatView.onHideLoading();
            }

            @Override
            public void onError(String err_msg, String msgCode) {
                // The view receives msgCode, not err_msg, so it reacts to the server's code rather
                // than to display text.
                mChatView.onError(msgCode);
                mChatView.onHideLoading();
            }

            @Override
            public void onFailure() {
                mChatView.onHideLoading();
            }
        });
    }

    @Override
    public void getChatList(String friendId, String direction, Integer pageSize, String messageId) {

        mChatView.onShowLoading();
        // The whole response goes to onGetChatListSuccess. Any paging by direction, pageSize or
        // messageId happens in ApiServiece and on the server.
        messageApi.getChat(friendId, direction, pageSize, messageId, new ApiCallback<MessageResponse>() {
            @Override
            public void onSuccess(MessageResponse data) {
                mChatView.onGetChatListSuccess(data);
                mChatView.onHideLoading();
            }

            @Override
            public void onError(String err_msg, String msgCode) {
                mChatView.onError(msgCode);
                mChatView.onHideLoading();
            }

            @Override
            public void onFailure() {
                mChatView.onHideLoading();

            }
        });
    }

    @Override
    public void uploadAudioFile(String friendId, String type, String time, File file) {

        mChatView.onShowLoading();
        messageApi.uploadAudioFile(friendId, type, time, file, new ApiCallback<MessageResponse>() {
            @Override
            public void onSuccess(MessageResponse data) {
                // Here loading is hidden before the success callback runs, the reverse of sendChat
                // and getChatList. Work that the view starts in onUploadSuccess therefore sees the
                // indicator already gone.
                mChatView.onHideLoading();
                mChatView.onUploadSuccess(data);
            }

            @Override
            public void onError(String err_msg, String msgCode) {
                mChatView.onError(msgCode);
                mChatView.onHideLoading();
            }

            @Override
            public void onFailure() {
                mChatView.onHideLoading();
            }
        });
    }

    @Override
    public void payAddFRiend(String shopId, String tradeType, String payMode) {
        mBaseView.onShowLoading();
        // tradeType and payMode pass straight to payAddFriend. On both success and error the
        // indicator is hidden before the view is told.
        messageApi.payAddFriend(shopId, tradeType, payMode, new ApiCallback<MessageResponse>() {
            @Override
            public void onSuccess(MessageResponse data) {
                mBaseView.onHideLoading();
                mBaseView.onSuccess(data);
            }

            @Override
            public void onError(String err_msg, String msgCode) {
                mBaseView.onHideLoading();
                // Unlike the chat methods, this one reports err_msg and not msgCode.
                mBaseView.onError(err_msg);
            }

            @Override
            public void onFailure() {
                mBaseView.onHideLoading();

            }
        });
    }

    @Override
    public void getUserInfo(String shopId) {
        mChatView.onShowLoading();
        // The result goes to onGetUserInfoSuccess, which keeps it separate from sending and list
        // results.
        messageApi.getUserInfo(shopId, new ApiCallback<MessageResponse>() {
            @Override
            public void onSuccess(MessageResponse data) {
                mChatView.onGetUserInfoSuccess(data);
                mChatView.onHideLoading();
            }

            @Override
            public void onError(String err_msg, String msgCode) {
                mChatView.onError(msgCode);
                mChatView.onHideLoading();
            }

            @Override
            public void onFailure() {
                mChatView.onHideLoading();
            }
        });
    }
}
