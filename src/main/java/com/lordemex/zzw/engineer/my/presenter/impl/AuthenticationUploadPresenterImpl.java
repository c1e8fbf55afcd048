/*
 * Submits real-name details. It shows the view's loading state, sends the four values through
 * ApiServiece, and on a result reports success or the error code to the view. A network failure
 * only clears loading and gives no message.
 */
package com.lordemex.zzw.engineer.my.presenter.impl;

import android.content.Context;

import com.lordemex.zzw.engineer.my.api.ApiServiece;
import com.lordemex.zzw.engineer.my.presenter.IAuthenticationUploadPresenter;
import com.lordemex.zzw.engineer.my.view.IEnterpriseCertificationView;
import com.lordemex.zzw.enterprise.mode.MessageResponse;
import com.zentevex.commonlibrary.httprequest.ApiCallback;

/**
 * 提交实名认证信息
 */
public class AuthenticationUploadPresenterImpl implements IAuthenticationUploadPresenter {
    private IEnterpriseCertificationView mEnterpriseCertificationView;
    private ApiServiece mApiServiece;

    /**
     * Each presenter builds its own ApiServiece from the given context.
     */
    public AuthenticationUploadPresenterImpl(Context context, IEnterpriseCertificationView view) {
       this.mEnterpriseCertificationView = view;
        mApiServiece = new ApiServiece(context);
    }

    @Override
    public void authenticationUpload(String realName, String bankcard, String cardNo, String mobile) {
        // Loading is shown before the request, and each of the three callbacks hides it again.
        mEnterpriseCertificationView.onShowLoading();
        mApiServiece.authenticationUpload(realName,bankcard,cardNo,mobile,new ApiCallback<MessageResponse>() {
            @Override
            public void onSuccess(MessageResponse res) {
                mEnterpriseCertificationView.onSuccess(res);
                mEnterpriseCertificationView.onHideLoading();
            }

            @Override
            public void onError(String err_msg, String msgCode) {

                // Passes the server's message code, not its error text, to the view.
                mEnterpriseCertificationView.onError(msgCode);
                mEnterpriseCertificationView.onHideLoading();
            }

            @Override
            public void onFailure() {

                mEnterpriseCertificationView.onHideLoading();
            }
        });
    }

}
