/*
 * Loads a user's details by id through ApiServiece, showing loading on a generic IBaseView first
 * and then passing back the MessageResponse or the error text. Every callback hides loading. On
 * error it hides loading before showing the message; on success it hides loading after delivering
 * the result.
 */
package com.lordemex.zzw.engineer.my.presenter.impl;

import android.content.Context;

import com.lordemex.zzw.engineer.my.api.ApiServiece;
import com.lordemex.zzw.engineer.my.presenter.IGetCertificationDetailsPresenter;
import com.lordemex.zzw.enterprise.message.view.IBaseView;
import com.lordemex.zzw.enterprise.mode.MessageResponse;
import com.zentevex.commonlibrary.httprequest.ApiCallback;

public class GetCertificationDetailsPresenterImpl implements IGetCertificationDetailsPresenter {
    private IBaseView mBaseView;
    private ApiServiece mApiServiece;

    /**
     * Accepts any IBaseView, so any screen with the base callbacks can use it.
     */
    public GetCertificationDetailsPresenterImpl(Context context, IBaseView baseView) {
        this.mBaseView = baseView;
        mApiServiece = new ApiServiece(context);
    }

    @Override
    public void getCertifiticationDetails(String userId) {
        mBaseView.onShowLoading();
        mApiServiece.getCertifiticationDetails(userId,new ApiCallback<MessageResponse>() {
            @Override
            public void onSuccess(MessageResponse res) {

                mBaseView.onSuccess(res);
                mBaseView.onHideLoading();

            }

            @Override
            public void onError(String err_msg, String msgCode) {
                mBaseView.onHideLoading();
                mBaseView.onError(err_msg);
            }

            @Override
            public void onFailure() {
                // A failure carries no message for the view, so only the loading state is cleared.
                mBaseView.onHideLoading();
            }
        });

    }


}
