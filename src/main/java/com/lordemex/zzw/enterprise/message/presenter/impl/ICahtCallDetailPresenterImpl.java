/*
 * Backs the product-detail screen. It queries or cancels a product, or fetches a shop's user info,
 * and sends every success response to the same IChatDetailView.onSuccess. The view must therefore
 * tell the result types apart from the response itself. The two product methods show loading
 * before the request. getUserInfo shows no loading and makes no view call on error or failure.
 */
package com.lordemex.zzw.enterprise.message.presenter.impl;

import android.content.Context;

import com.lordemex.zzw.enterprise.message.api.ApiServiece;
import com.lordemex.zzw.enterprise.message.presenter.IChatCallDetailPresenter;
import com.lordemex.zzw.enterprise.message.view.IChatDetailView;
import com.lordemex.zzw.enterprise.mode.MessageResponse;
import com.zentevex.commonlibrary.httprequest.ApiCallback;

public class ICahtCallDetailPresenterImpl implements IChatCallDetailPresenter {
    private ApiServiece messageApi;
    private IChatDetailView mChatDetailView;

    public ICahtCallDetailPresenterImpl(Context context, IChatDetailView iChatDetailView) {
        mChatDetailView = iChatDetailView;
        messageApi = new ApiServiece(context);
    }

    @Override
    public void queryProductDetail(String productId) {
        mChatDetailView.onShowLoading();
        // On success the view gets the data before loading is hidden. On error the view gets
        // err_msg rather than msgCode.
        messageApi.getQueryProductDetail(productId, new ApiCallback<MessageResponse>() {
            @Override
            public void onSuccess(MessageResponse data) {
                mChatDetailView.onSuccess(data);
                mChatDetailView.onHideLoading();
            }

            @Override
            public void onError(String err_msg, String msgCode) {
                mChatDetailView.onError(err_msg);
                mChatDetailView.onHideLoading();
            }
            @Override
            public void onFailure() {
                mChatDetailView.onHideLoading();
            }
        });
    }

    @Override
    public void cancelProduct( String productId) {
        mChatDetailView.onShowLoading();
        // The cancellation result arrives through the same onSuccess as the detail query.
        messageApi.cancelProduct(productId, new ApiCallback<MessageResponse>() {
            @Override
            public void onSuccess(MessageResponse data) {
                mChatDetailView.onSuccess(data);
                mChatDetailView.onHideLoading();
            }

            @Override
            public void onError(String err_msg, String msgCode) {
                mChatDetailView.onError(err_msg);
            }
            @Override
            public void onFailure() {
                mChatDetailView.onHideLoading();
            }
        });
    }

    @Override
    public void getUserInfo(String shopId) {
        // Errors and failures are swallowed here, so the view is updated only when the lookup
        // succeeds.
        messageApi.getUserInfo(shopId, new ApiCallback<MessageResponse>() {
            @Override
            public void onSuccess(MessageResponse data) {
                mChatDetailView.onSuccess(data);
            }

            @Override
            public void onError(String err_msg, String msgCode) {

            }

            @Override
            public void onFailure() {

            }
        });
    }


}
