/*
 * Sends a complaint through ApiServiece.sendComplain and reports to one IChatTouSuView. The
 * indicator is shown before the request, and each of the three callbacks hides it. Success passes
 * the whole response to onSuccess, and a server error passes only msgCode.
 */
package com.lordemex.zzw.enterprise.message.presenter.impl;

import android.content.Context;

import com.lordemex.zzw.enterprise.message.api.ApiServiece;
import com.lordemex.zzw.enterprise.message.presenter.IChatTouSuPresenter;
import com.lordemex.zzw.enterprise.message.view.IChatTouSuView;
import com.lordemex.zzw.enterprise.mode.MessageResponse;
import com.zentevex.commonlibrary.httprequest.ApiCallback;

public class ChatTouSuPresenterImpl implements IChatTouSuPresenter {
    private ApiServiece messageApi;
    private IChatTouSuView mChatTouSuView;
    private Context mContext;

    public ChatTouSuPresenterImpl(Context context, IChatTouSuView iChatTouSuView) {
        mChatTouSuView = iChatTouSuView;
        // Held along with the view, while the ApiServiece built from the same context does the
        // network work.
        mContext = context;
        messageApi = new ApiServiece(context);
    }

    @Override
    public void sendTouSu(String targetId, String content) {
        mChatTouSuView.onShowLoading();
        // targetId and content go through as given, with no check for empty text.
        messageApi.sendComplain(targetId, content, new ApiCallback<MessageResponse>() {
            @Override
            public void onSuccess(MessageResponse data) {
                // The indicator is hidden before the view gets the response.
                mChatTouSuView.onHideLoading();
                mChatTouSuView.onSuccess(data);
            }

            @Override
            public void onError(String err_msg, String msgCode) {
                mChatTouSuView.onError(msgCode);
                mChatTouSuView.onHideLoading();
            }

            @Override
            public void onFailure() {
                mChatTouSuView.onHideLoading();
            }
        });
    }
}
