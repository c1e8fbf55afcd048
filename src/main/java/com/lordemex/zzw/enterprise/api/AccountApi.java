/*
 * Wraps the account endpoints (login, registration, SMS code sending and checking, password reset)
 * in asynchronous calls. The constructor builds a Retrofit proxy of the private ApiStore interface
 * from the shared JkApiRequest instance. Each public method builds one Call from its arguments and
 * enqueues it, so it returns at once. The result reaches the caller's ApiCallback through a
 * JkApiCallback wrapper that also holds the Context. Every response is parsed as LoginResponse,
 * whatever the endpoint.
 */
package com.lordemex.zzw.enterprise.api;

import android.content.Context;

import com.zentevex.commonlibrary.httprequest.ApiCallback;
import com.zentevex.commonlibrary.httprequest.JkApiCallback;
import com.zentevex.commonlibrary.httprequest.JkApiRequest;
import com.zentevex.commonlibrary.utils.LoginResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class AccountApi {

    /**
     * Retrofit proxy created once in the constructor and reused for every call; each request is
     * built from the annotations on its ApiStore method.
     */
    private ApiStore mApiStore;
    /**
     * Kept so each callback wrapper gets the same Context the proxy was created with.
     */
    private Context context;

    public AccountApi(Context context) {
        mApiStore = JkApiRequest.getInstance(context).create(ApiStore.class);
        this.context = context;
    }


    public void register(String phoneNumber, String loginPasswd,
                         String recommendPhoneNumber, String role, String verifyCode, String Longitude, String Latitude, ApiCallback<LoginResponse> callback) {
        // Arguments pass straight through in the same order; Longitude and Latitude go out under
        // the lowercase query names longitude and latitude.
        Call<LoginResponse> mCall = mApiStore.registerApi(phoneNumber, loginPasswd, recommendPhoneNumber, role, verifyCode, Longitude, Latitude);
        // enqueue runs the request asynchronously, so this method returns before any response and
        // the outcome arrives only through callback.
        mCall.enqueue(new JkApiCallback<>(callback, context));
    }

    public void login(String phoneNumber, String loginPasswd,
                      String verifyCode, String registrationId, ApiCallback<LoginResponse> callback) {
        Call<LoginResponse> mCall = mApiStore.loginApi(phoneNumber, loginPasswd, verifyCode, registrationId);
        mCall.enqueue(new JkApiCallback<>(callback, context));
    }

    public void sendMsg(String phoneNum, String busiType, ApiCallback<LoginResponse> callback) {
        // busiType is forwarded unchanged, so the same method serves every kind of SMS the server
        // tells apart by that value.
        Call<LoginResponse> mCall = mApiStore.sendSmsApi(phoneNum, busiType);
        mCall.enqueue(new JkApiCallback<>(callback, context));
    }

    public void validateSms(String loginPhoneNum, String verifyCode, String busiType, String smsId, String recommendId, ApiCallback<LoginResponse> callback) {
        // smsId comes from the caller; nothing in this class stores it between sendMsg and this
        // call.
        Call<LoginResponse> mCall = mApiStore.checkSmsCodeApi(loginPhoneNum, verifyCode, busiType, smsId, recommendId);
        mCall.enqueue(new JkApiCallback<>(callback, context));
    }

    public void pwdSet(String phoneNumber, String newloginPassword, ApiCallback<LoginResponse> callback) {
        // The new password is sent under the name newLoginPassword; no old password or verify code
        // is part of this request.
        Call<LoginResponse> mCall = mApiStore.pwdSet(phoneNumber, newloginPassword);
        mCall.enqueue(new JkApiCallback<>(callback, context));
    }


    /**
     * Retrofit endpoint definitions. Every parameter goes in the query string even though the
     * methods are POST, except passwords, which go in the form body; a null argument leaves that
     * parameter out.
     */
    private interface ApiStore {

        @FormUrlEncoded
        @POST("login.do")
        Call<LoginResponse> loginApi(
                @Query("phoneNumber") String phoneNumber,
                @Field("loginPassword") String loginPasswd,
                @Query("verifyCode") String verifyCode,
                @Query("registrationId") String registrationId
        );

        @FormUrlEncoded
        @POST("register.do")
        Call<LoginResponse> registerApi(
                @Query("phoneNumber") String phoneNumber,
                @Field("loginPassword") String loginPasswd,
                @Query("recommendPhoneNumber") String recommendPhoneNumber,
                @Query("role") String role,
                @Query("verifyCode") String verifyCode,
                @Query("longitude") String longitude,
                @Query("latitude") String latitude

        );

        /**
         * Targets the same sendSms.do path as sendSmsApi, but with the signed
         * reqbusicode/reqtimestamp/requestor/reqsigncode/reqtokenid parameter set, and reqdata is
         * sent under the name jsonStr.
         */
        @POST("sendSms.do")
        Call<LoginResponse> accountApi(
                @Query("reqbusicode") String reqbusicode,
                @Query("reqtimestamp") String reqtimestamp,
                @Query("requestor") String requestor,
                @Query("jsonStr") String reqdata,
                @Query("reqsigncode") String reqsigncode,
                @Query("reqtokenid") String reqtokenid
        );

        @POST("sendSms.do")
        Call<LoginResponse> sendSmsApi(
                @Query("phoneNumber") String phoneNumber,
                @Query("busiType") String busiType
        );

        @POST("checkSmsCode.do")
        Call<LoginResponse> checkSmsCodeApi(
                @Query("phoneNumber") String phoneNumber,
                @Query("verifyCode") String verifyCode,
                @Query("busiType") String busiType,
                @Query("smsId") String smsId,
                @Query("recommendId") String recommendId
        );


        @FormUrlEncoded
        @POST("forgetLoginPassword.do")
        Call<LoginResponse> pwdSet(
                @Query("phoneNumber") String phoneNumber,
                @Field("newLoginPassword") String newLoginPassword
        );
    }
}
