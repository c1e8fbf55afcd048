/*
 * Wraps billing, reward, income and withdrawal requests as asynchronous Retrofit calls. Most
 * queries go to the shared FacadeController/facade.do path. On that path each public method fixes
 * its own reqbusicode and forwards the caller's reqdata JSON, requestor, sign code, token id and
 * timestamp. The rest hit their own paths with plain paging or form parameters. Each method builds
 * one Call from the proxy made in the constructor and enqueues it with a JkApiCallback that wraps
 * the caller's callback and the stored Context, so results arrive only through that callback.
 */
package com.lordemex.zzw.enterprise.api;

import android.content.Context;

import com.lordemex.zzw.enterprise.mode.AccMilttpleQResponse;
import com.lordemex.zzw.enterprise.mode.BillDetailResponse;
import com.lordemex.zzw.enterprise.mode.ChangeBillResponse;
import com.lordemex.zzw.enterprise.mode.CommonResponse;
import com.lordemex.zzw.enterprise.mode.ConsumBillResponse;
import com.lordemex.zzw.enterprise.mode.RewardBillResponse;
import com.lordemex.zzw.enterprise.mode.RewardMonthlyBillResponse;
import com.zentevex.commonlibrary.httprequest.ApiCallback;
import com.zentevex.commonlibrary.httprequest.JkApiCallback;
import com.zentevex.commonlibrary.httprequest.JkApiRequest;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class AccountBillQueryApi {

    /**
     * Created in the constructor after context is set, and shared by every request method.
     */
    private ApiStore mApiStore;
    private Context context;

    public AccountBillQueryApi(Context context) {
        this.context = context;
        mApiStore = JkApiRequest.getInstance(context).create(ApiStore.class);
    }

    /**
     * 账户收支查询
     * @param callback
     */
    public void accountBillQuery(String jsonstr, String requestor,
                                  String reqsigncode, String reqtokenid,String reqtimestamp, ApiCallback<AccMilttpleQResponse> callback){
        // Callers pass jsonstr first and the timestamp last, but the endpoint takes the business
        // code and timestamp first; e.g. accountBillQuery("{}", "r", "s", "t", "ts") sends
        // reqbusicode=120203, reqtimestamp=ts, requestor=r, reqdata={}, reqsigncode=s,
        // reqtokenid=t.
        Call<AccMilttpleQResponse> mCall = mApiStore.accountBillApi("120203",reqtimestamp, requestor,jsonstr,reqsigncode,reqtokenid);
        mCall.enqueue(new JkApiCallback<>(callback, context));
    }

    /**
     * 零钱变动查询
     * @param callback
     */
    public void changeBillQuery(String jsonstr, String requestor,
                                  String reqsigncode, String reqtokenid,String reqtimestamp, ApiCallback<ChangeBillResponse> callback){
        // Same facade call as accountBillQuery with only the business code changed to 120204 and
        // the result parsed as ChangeBillResponse.
        Call<ChangeBillResponse> mCall = mApiStore.changeBillApi("120204",reqtimestamp,requestor,jsonstr,reqsigncode,reqtokenid);
        mCall.enqueue(new JkApiCallback<>(callback, context));
    }

    public void comprehensiveQuery(String pageNo,String pageSize,ApiCallback<ChangeBillResponse> callback){
        // Not a facade call: the paging values go straight to queryBill.do as strings, and the
        // response is parsed with the same ChangeBillResponse type as changeBillQuery.
        Call<ChangeBillResponse> mCall = mApiStore.comprehensiveQueryApi(pageNo, pageSize);
        mCall.enqueue(new JkApiCallback<>(callback, context));
    }

    /**
     * 余额消费查询
     * @param callback
     */
    public void consumBillQuery(String jsonstr, String requestor,
                                               String reqsigncode, String reqtokenid,String reqtimestamp, ApiCallback<ConsumBillResponse> callback){
        // Business code 120205; the other five values are reordered exactly as in
        // accountBillQuery.
        Call<ConsumBillResponse> mCall = mApiStore.consumptionBillApi("120205",reqtimestamp,requestor,jsonstr,reqsigncode,reqtokenid);
        mCall.enqueue(new JkApiCallback<>(callback, context));
    }

    /**
     * 奖励查询
     * @param callback
     */
    public void rewardBillQuery(String recommendedMoneyType,String pageNo,String pageSize,ApiCallback<RewardBillResponse> callback){
        // recommendedMoneyType is sent under the query name type; the paging values are passed as
        // strings and not checked here.
        Call<RewardBillResponse> mCall = mApiStore.rewardBillApi(recommendedMoneyType,pageNo,pageSize);
        mCall.enqueue(new JkApiCallback<>(callback, context));
    }

    /**
     * 奖励月账单
     * @param callback
     */
    public void rewardMonthlyBillQuery(String jsonstr, String requestor,
                                       String reqsigncode, String reqtokenid,String reqtimestamp, ApiCallback<RewardMonthlyBillResponse> callback){
        // Facade call with business code 120208, parsed as RewardMonthlyBillResponse.
        Call<RewardMonthlyBillResponse> mCall = mApiStore.rewardMonthlyBillApi("120208",reqtimestamp,requestor,jsonstr,reqsigncode,reqtokenid);
        mCall.enqueue(new JkApiCallback<>(callback, context));
    }

    /**
     * 奖金提取
     * @param callback
     */
    public void withdrawals(String withdrawOrderSum,String bankName,String branch,String bankCardNumber,String payPassword,ApiCallback<CommonResponse> callback){
        // Amount and card details are passed as given, with no validation or formatting in this
        // class; withdrawalsApi decides which value goes in the body.
        Call<CommonResponse> mCall = mApiStore.withdrawalsApi(withdrawOrderSum,bankName,branch,bankCardNumber,payPassword);
        mCall.enqueue(new JkApiCallback<>(callback, context));
    }

    /**
     * 查询我的收益
     */
    public void incomeTotalQuery(String jsonstr, String requestor,
                                  String reqsigncode, String reqtokenid,String reqtimestamp, ApiCallback<ConsumBillResponse> callback){
        // Business code 120234; the result reuses ConsumBillResponse, the same type as
        // consumBillQuery.
        Call<ConsumBillResponse> mCall = mApiStore.incomeTotalQueryApi("120234",reqtimestamp, requestor,jsonstr,reqsigncode,reqtokenid);
        mCall.enqueue(new JkApiCallback<>(callback, context));
    }

    /**
     * Fetches bill detail through the facade with business code 120236, parsed as
     * BillDetailResponse.
     */
    public void billDetailQuery(String jsonstr, String requestor,
                                      String reqsigncode, String reqtokenid,String reqtimestamp,ApiCallback<BillDetailResponse> callback){
        Call<BillDetailResponse> mCall = mApiStore.billDetailQueryApi("120236",reqtimestamp, requestor,jsonstr,reqsigncode,reqtokenid);
        mCall.enqueue(new JkApiCallback<>(callback, context));
    }

    /**
     * Method declarations for the proxy; except withdrawalsApi, none is form-encoded, so every
     * value rides in the URL query, and Retrofit URL-encodes the caller's JSON string passed as
     * reqdata.
     */
    private interface ApiStore {
        /**
         * Six methods share this path; the requests they send differ only in the reqbusicode value
         * and the caller-supplied parameters.
         */
        @POST("FacadeController/facade.do")
        Call<AccMilttpleQResponse> accountBillApi(
                @Query("reqbusicode") String reqbusicode,
                @Query("reqtimestamp") String reqtimestamp,
                @Query("requestor") String requestor,
                @Query("reqdata") String jsonstr,
                @Query("reqsigncode") String reqsigncode,
                @Query("reqtokenid") String reqtokenid
        );

        @POST("FacadeController/facade.do")
        Call<ChangeBillResponse> changeBillApi(
                @Query("reqbusicode") String reqbusicode,
                @Query("reqtimestamp") String reqtimestamp,
                @Query("requestor") String requestor,
                @Query("reqdata") String jsonstr,
                @Query("reqsigncode") String reqsigncode,
                @Query("reqtokenid") String reqtokenid
        );

        /**
         * Paging-only endpoint; both values are strings, so callers format the numbers themselves.
         */
        @POST("queryBill.do")
        Call<ChangeBillResponse> comprehensiveQueryApi(
                @Query("pageNo") String pageNo,
                @Query("pageSize") String pageSize
        );



        @POST("FacadeController/facade.do")
        Call<ConsumBillResponse> consumptionBillApi(
                @Query("reqbusicode") String reqbusicode,
                @Query("reqtimestamp") String reqtimestamp,
                @Query("requestor") String requestor,
                @Query("reqdata") String jsonstr,
                @Query("reqsigncode") String reqsigncode,
                @Query("reqtokenid") String reqtokenid
        );

        @POST("recommendFee.do")
        Call<RewardBillResponse> rewardBillApi(
                @Query("type") String type,
                @Query("pageNo") String pageNo,
                @Query("pageSize") String pageSize
        );

        @POST("FacadeController/facade.do")
        Call<RewardMonthlyBillResponse> rewardMonthlyBillApi(
                @Query("reqbusicode") String reqbusicode,
                @Query("reqtimestamp") String reqtimestamp,
                @Query("requestor") String requestor,
                @Query("reqdata") String jsonstr,
                @Query("reqsigncode") String reqsigncode,
                @Query("reqtokenid") String reqtokenid

        );

        /**
         * Withdrawal request. The card details travel as query parameters, the pay password in the
         * form body.
         */
        @FormUrlEncoded
        @POST("withdraw.do")
        Call<CommonResponse> withdrawalsApi(
                @Query("withdrawOrderSum") String withdrawOrderSum,
                @Query("bankName") String bankName,
                @Query("branch") String branch,
                @Query("bankCardNumber") String bankCardNumber,
                @Field("payPassword") String payPassword
        );

        @POST("FacadeController/facade.do")
        Call<ConsumBillResponse> incomeTotalQueryApi(
                @Query("reqbusicode") String reqbusicode,
                @Query("reqtimestamp") String reqtimestamp,
                @Query("requestor") String requestor,
                @Query("reqdata") String jsonstr,
                @Query("reqsigncode") String reqsigncode,
                @Query("reqtokenid") String reqtokenid
        );

        @POST("FacadeController/facade.do")
        Call<BillDetailResponse> billDetailQueryApi(
                @Query("reqbusicode") String reqbusicode,
                @Query("reqtimestamp") String reqtimestamp,
                @Query("requestor") String requestor,
                @Query("reqdata") String jsonstr,
                @Query("reqsigncode") String reqsigncode,
                @Query("reqtokenid") String reqtokenid
        );
    }
}
