/*
 * Sends two payment requests: one places a paid order with its pay password, the other forwards a
 * signed notice to the callBackAliPay.do path. Both build a Call from the proxy made in the
 * constructor and enqueue it with a JkApiCallback wrapping the caller's callback and the stored
 * Context. So both return at once, report only through the callback, and have their responses
 * parsed as PreOrderResponse.
 */
package com.lordemex.zzw.enterprise.api;

import android.content.Context;

import com.lordemex.zzw.enterprise.mode.PreOrderResponse;
import com.zentevex.commonlibrary.httprequest.ApiCallback;
import com.zentevex.commonlibrary.httprequest.JkApiCallback;
import com.zentevex.commonlibrary.httprequest.JkApiRequest;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class PayApi {

    private ApiStore mApiStore;
    private Context context;

    public PayApi(Context context) {
        mApiStore = JkApiRequest.getInstance(context).create(ApiStore.class);
        this.context = context;
    }


    public void preOrder(
            String tradeId,
            String orderPrice,
            String payMode,
            String shopId,
            String tradeType,
            String payPassword,
            String platformPrice,
            ApiCallback<PreOrderResponse> callback) {
        // Arguments keep their order, so payPassword is sixth and platformPrice last both here and
        // in preOrderdApi; swapping them would put the password in the URL and the price in the
        // body.
        Call<PreOrderResponse> mCall = mApiStore.preOrderdApi(tradeId, orderPrice, payMode, shopId, tradeType, payPassword,platformPrice);
        mCall.enqueue(new JkApiCallback<>(callback, context));
    }

    public void payNotice(String jsonstr, String requestor,
                                  String reqsigncode, String reqtokenid,String reqtimestamp, ApiCallback<PreOrderResponse> callback){
        // Business code 110103 is fixed; the caller's values are reordered to timestamp,
        // requestor, reqdata, sign code and token id, as the endpoint declares them.
        Call<PreOrderResponse> mCall = mApiStore.payNoticepi("110103",reqtimestamp,requestor,jsonstr,reqsigncode,reqtokenid);
        mCall.enqueue(new JkApiCallback<>(callback, context));
    }


    private interface ApiStore {

        /**
         * The order fields travel as query parameters, the pay password in the form body.
         */
        @FormUrlEncoded
        @POST("pay.do")
        Call<PreOrderResponse> preOrderdApi(
                @Query("tradeId") String tradeId,
                @Query("orderPrice") String orderPrice,
                @Query("payMode") String payMode,
                @Query("shopId") String shopId,
                @Query("tradeType") String tradeType,
                @Field("payPassword") String payPassword,
                @Query("platformPrice") String platformPrice
        );

        @POST("callBackAliPay.do")
        Call<PreOrderResponse> payNoticepi(
                @Query("reqbusicode") String reqbusicode,
                @Query("reqtimestamp") String reqtimestamp,
                @Query("requestor") String requestor,
                @Query("reqdata") String jsonstr,
                @Query("reqsigncode") String reqsigncode,
                @Query("reqtokenid") String reqtokenid
        );
    }
}
