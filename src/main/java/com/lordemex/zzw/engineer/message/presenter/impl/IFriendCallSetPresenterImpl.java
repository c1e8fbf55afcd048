/*
 * Sends two switch values to the server and relays the result to the friend-call settings view.
 * The asynchronous request is wrapped in a show/hide loading pair, and loading is closed again on
 * success, on error and on failure.
 */
package com.lordemex.zzw.engineer.message.presenter.impl;

import android.content.Context;

import com.lordemex.zzw.engineer.message.api.ApiServiece;
import com.lordemex.zzw.engineer.message.presenter.IFriendCallSetPresenter;
import com.lordemex.zzw.engineer.message.view.IFriendCallSetView;
import com.lordemex.zzw.enterprise.mode.MessageResponse;
import com.zentevex.commonlibrary.httprequest.ApiCallback;

public class IFriendCallSetPresenterImpl implements IFriendCallSetPresenter{

    /**
     * 消息页面视图
     */
    private IFriendCallSetView mFriendCallSetView;
    /**
     * 网络请求
     */
    private ApiServiece messageApi;

    public IFriendCallSetPresenterImpl(Context context, IFriendCallSetView messageView) {
        messageApi = new ApiServiece(context);
        mFriendCallSetView = messageView;
    }


    @Override
    public void sendUpdateSwitch(String callNotityState, String isFreeTime) {
        mFriendCallSetView.onShowLoading();
        // The two caller values fill the first two parameters; the remaining two are sent as empty
        // strings.
        messageApi.updateSwitch(callNotityState, isFreeTime, "", "", new ApiCallback<MessageResponse>() {
            @Override
            public void onSuccess(MessageResponse response) {
                mFriendCallSetView.onSuccess(response);
                mFriendCallSetView.onHideLoading();
            }

            @Override
            public void onError(String err_msg, String err_code) {
                // Unlike the chat and call presenters, this one passes the error message text to
                // the view, not the code.
                mFriendCallSetView.onError(err_msg);
                mFriendCallSetView.onHideLoading();
            }

            @Override
            public void onFailure() {
                // A failure has no message, so the view is only told to stop loading.
                mFriendCallSetView.onHideLoading();
            }
        });
    }

}
