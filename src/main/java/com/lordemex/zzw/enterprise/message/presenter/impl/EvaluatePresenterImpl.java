/*
 * Sends and queries evaluations for one IEvaluateView. Both methods show loading first and hide it
 * in every callback, before reporting. Both success paths call the same onSuccess, so the view
 * must tell the two results apart by itself or by what it asked for.
 */
package com.lordemex.zzw.enterprise.message.presenter.impl;

import android.content.Context;

import com.lordemex.zzw.enterprise.message.api.ApiServiece;
import com.lordemex.zzw.enterprise.message.bean.EvaluateBean;
import com.lordemex.zzw.enterprise.message.presenter.IEvaluatePersenter;
import com.lordemex.zzw.enterprise.message.view.IEvaluateView;
import com.lordemex.zzw.enterprise.mode.MessageResponse;
import com.zentevex.commonlibrary.httprequest.ApiCallback;

public class EvaluatePresenterImpl implements IEvaluatePersenter {
    private ApiServiece messageApi;
    private IEvaluateView mBaseView;
    private Context mContext;

    public EvaluatePresenterImpl(Context context, IEvaluateView iBaseView) {
        mContext = context;
        mBaseView = iBaseView;
        messageApi = new ApiServiece(context);
    }


    @Override
    public void sendEvaluate(EvaluateBean data) {
        mBaseView.onShowLoading();
        // The bean's eight fields are passed positionally in this exact order, so reordering them
        // here would send values under the wrong parameters.
        messageApi.sendEvaluate(data.userId, data.projectId, data.evaluate, data.serviceAttitude,data.finishSpeed,data.finishQuality,data.content,data.evaluateType,new ApiCallback<MessageResponse>() {
            @Override
            public void onSuccess(MessageResponse data) {
                mBaseView.onHideLoading();
                mBaseView.onSuccess(data);
            }

            @Override
            public void onError(String err_msg, String msgCode) {
                mBaseView.onHideLoading();
                // Only msgCode reaches the view, and the err_msg text is dropped.
                mBaseView.onError(msgCode);
            }

            @Override
            public void onFailure() {
                mBaseView.onHideLoading();
            }
        });
    }

    @Override
    public void getEvaluateDetail(String projectId) {
        mBaseView.onShowLoading();
        messageApi.queryEvaluate(projectId, new ApiCallback<MessageResponse>() {
            @Override
            public void onSuccess(MessageResponse data) {
                mBaseView.onHideLoading();
                mBaseView.onSuccess(data);
            }

            @Override
            public void onError(String err_msg, String msgCode) {
                mBaseView.onHideLoading();
                mBaseView.onError(msgCode);
            }

            @Override
            public void onFailure() {
                mBaseView.onHideLoading();
            }
        });
    }
}
