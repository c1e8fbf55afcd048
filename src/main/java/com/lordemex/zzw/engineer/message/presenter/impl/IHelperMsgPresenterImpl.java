/*
 * Fetches helper notifications with no parameters. It passes the response or the error message to
 * the notify view and shows loading for as long as the asynchronous request runs.
 */
package com.lordemex.zzw.engineer.message.presenter.impl;

import android.content.Context;

import com.lordemex.zzw.engineer.message.api.ApiServiece;
import com.lordemex.zzw.engineer.message.presenter.IHelperMassagePresenter;
import com.lordemex.zzw.engineer.message.view.IHelperNotifyView;
import com.lordemex.zzw.enterprise.mode.MessageResponse;
import com.zentevex.commonlibrary.httprequest.ApiCallback;

public class IHelperMsgPresenterImpl implements IHelperMassagePresenter{

    /**
     * 消息页面视图
     */
    private IHelperNotifyView mHelperNotifyView;
    /**
     * 网络请求
     */
    private ApiServiece messageApi;


    public IHelperMsgPresenterImpl(Context context, IHelperNotifyView serivcenumView) {
        mHelperNotifyView = serivcenumView;
        messageApi = new ApiServiece(context);
    }

    @Override
    public void getHelperNotify() {
        mHelperNotifyView.onShowLoading();
        // The callback runs after this method returns, so loading stays visible until one of the
        // three branches below hides it.
        messageApi.getHelperNotify(new ApiCallback<MessageResponse>() {
            @Override
            public void onSuccess(MessageResponse response) {
                mHelperNotifyView.onHideLoading();
                mHelperNotifyView.onSuccess(response);
            }

            @Override
            public void onError(String err_msg, String err_code) {
                // The view gets the message text rather than the code.
                mHelperNotifyView.onError(err_msg);
                mHelperNotifyView.onHideLoading();
            }

            @Override
            public void onFailure() {
                // A failure ends loading without telling the view about an error.
                mHelperNotifyView.onHideLoading();
            }
        });
    }

}
