/*
 * Sends a call switch together with the audio and video call prices to the server. It shows
 * loading before the asynchronous request and reports the outcome to the price view.
 */
package com.lordemex.zzw.engineer.message.presenter.impl;

import android.content.Context;

import com.lordemex.zzw.engineer.message.api.ApiServiece;
import com.lordemex.zzw.engineer.message.presenter.IVideoCallPricePresenter;
import com.lordemex.zzw.engineer.message.view.IVideoCallPriceView;
import com.lordemex.zzw.enterprise.mode.MessageResponse;
import com.zentevex.commonlibrary.httprequest.ApiCallback;

public class VideoCallPresenterImpl implements IVideoCallPricePresenter {
    /**
     * Network service built from the constructor's Context and reused for every price update.
     */
    private ApiServiece mApiServiece;
    private IVideoCallPriceView mVideoCallPriceView;


    public VideoCallPresenterImpl(Context context, IVideoCallPriceView videoCallPriceView) {
        mVideoCallPriceView = videoCallPriceView;
        mApiServiece = new ApiServiece(context);
    }

    @Override
    public void setViewoCallPrice(String callSwitch, String audioCallPrice, String videoCallPrice) {
        mVideoCallPriceView.onShowLoading();
        // The three strings are forwarded in order and unchanged; this class does no checking or
        // conversion of the price values.
        mApiServiece.videoCallPrice(callSwitch, audioCallPrice, videoCallPrice, new ApiCallback<MessageResponse>() {
            @Override
            public void onSuccess(MessageResponse messageResponse) {
                mVideoCallPriceView.onHideLoading();
                mVideoCallPriceView.onSuccess(messageResponse);
            }

            @Override
            public void onError(String err_msg, String err_code) {
                mVideoCallPriceView.onError(err_msg);
            }

            @Override
            public void onFailure() {
                // A failure only hides loading; no error reaches the view.
                mVideoCallPriceView.onHideLoading();
            }
        });
    }
}
