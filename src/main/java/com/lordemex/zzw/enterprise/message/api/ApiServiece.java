/*
 * Asynchronous client for the server calls declared in ApiStore. The constructor builds one
 * ApiStore proxy from the shared JkApiRequest instance for the given Context. Every method then
 * forwards its arguments to the matching ApiStore method and enqueues the resulting Call with a
 * JkApiCallback that wraps the caller's ApiCallback and the same Context. Calls return at once,
 * and results arrive only through that callback. The two upload methods also wrap a File in a
 * multipart part named "file".
 */
package com.lordemex.zzw.enterprise.message.api;

import android.content.Context;
import android.text.TextUtils;

import com.lordemex.zzw.enterprise.mode.MessageResponse;
import com.zentevex.commonlibrary.httprequest.ApiCallback;
import com.zentevex.commonlibrary.httprequest.JkApiCallback;
import com.zentevex.commonlibrary.httprequest.JkApiRequest;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

public class ApiServiece {
    private Context mContext;
    private ApiStore mApiStore;

    public ApiServiece(Context context) {
        mContext = context;
        // Created once per instance; every request method below reuses this proxy, and the Context
        // stored here is also the one handed to each JkApiCallback.
        mApiStore = JkApiRequest.getInstance(mContext).create(ApiStore.class);
    }

    /**
     * 接口说明：拨打电话开关查询
     **/
    public void queryCallSwitch(String userId, ApiCallback<MessageResponse> apiCallback) {
        Call<MessageResponse> call = mApiStore.queryCallSwitch(userId);
        // enqueue sends the request without blocking the caller; no method here waits for or
        // returns the response.
        call.enqueue(new JkApiCallback<MessageResponse>(apiCallback, mContext));
    }

    /**
     * 接口类型： /buyProduct.do
     **/
    public void getBuyProduct(String sellerId, String type, String duration, String price,
                              ApiCallback<MessageResponse> apiCallback) {
        Call<MessageResponse> call = mApiStore.buyProduct(sellerId, type, duration, price);
        call.enqueue(new JkApiCallback<MessageResponse>(apiCallback, mContext));
    }

    /**
     * 接口类型： /consumeProduct.do
     **/
    public void sendConsumeProduct(String productId, String operation, ApiCallback<MessageResponse> apiCallback) {
        Call<MessageResponse> call = mApiStore.consumeProduct(productId, operation);
        call.enqueue(new JkApiCallback<MessageResponse>(apiCallback, mContext));
    }


    /**
     * 接口类型： /queryProductList.do
     **/
    public void getQueryProductList(String status, String sellerId, String type, ApiCallback<MessageResponse> apiCallback) {
        Call<MessageResponse> call = mApiStore.queryProductList(status, sellerId, type);
        call.enqueue(new JkApiCallback<MessageResponse>(apiCallback, mContext));
    }

    /**
     * 接口类型： /queryProductDetail.do
     **/
    public void getQueryProductDetail(String productId, ApiCallback<MessageResponse> apiCallback) {
        Call<MessageResponse> call = mApiStore.queryProductDetail(productId);
        call.enqueue(new JkApiCallback<MessageResponse>(apiCallback, mContext));
    }

    /**
     * 接口类型： /cancelProduct.do
     **/
    public void cancelProduct(String productId, ApiCallback<MessageResponse> apiCallback) {
        Call<MessageResponse> call = mApiStore.cancelProduct(productId);
        call.enqueue(new JkApiCallback<MessageResponse>(apiCallback, mContext));
    }


    /**
     * 接口类型：/getChatNotify.do
     */
    public void getChatNotity(String type, ApiCallback<MessageResponse> apiCallback) {
        Call<MessageResponse> call = mApiStore.getChatNotity(type);
        call.enqueue(new JkApiCallback<MessageResponse>(apiCallback, mContext));
    }

    /**
     * 接口类型：/sendChat.do
     * 无文件时上传一个空的 file 部分
     */
    public void sendChat(String friendId, String type, String content, File file, String additional_1, String additional_2,
                         ApiCallback<MessageResponse> apiCallback) {
        RequestBody requestFile;
        MultipartBody.Part audio;
        // A null file, or one with an empty name, still produces a part called "file" with an
        // empty body and an empty filename. So sendChat.do always receives a file field, and
        // text-only messages go through the same multipart request.
        if (file != null && !TextUtils.isEmpty(file.getName())) {
            requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            audio = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        } else {
            requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), "");
            audio = MultipartBody.Part.createFormData("file", "", requestFile);
        }
        // additional_1 and additional_2 travel as query parameters rather than multipart parts;
        // only the file goes in the body.
        Call<MessageResponse> call = mApiStore.sendChat(friendId, type, content, additional_1, additional_2, audio);
        call.enqueue(new JkApiCallback<MessageResponse>(apiCallback, mContext));
    }

    /**
     * 接口类型：/getChat.do
     */
    public void getChat(String frindId, String direction, Integer pageSize, String messageId,
                        ApiCallback<MessageResponse> apiCallback) {
        // pageSize is boxed, so null is allowed, and Retrofit then leaves that query parameter out
        // of the URL.
        Call<MessageResponse> call = mApiStore.getChat(frindId, direction, pageSize, messageId);
        call.enqueue(new JkApiCallback<MessageResponse>(apiCallback, mContext));
    }

    /**
     * 接口类型：/sendChat.do
     */
    public void uploadAudioFile(String friendId, String type, String time, File file, ApiCallback<MessageResponse> apiCallback) {
        // Unlike sendChat, there is no empty-part fallback here, so file must be non-null.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part audio = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        // The time value is sent as the additional_1 query parameter on the same sendChat.do
        // endpoint that sendChat uses.
        Call<MessageResponse> call = mApiStore.uploadAudioFile(friendId, type, time, audio);
        call.enqueue(new JkApiCallback<MessageResponse>(apiCallback, mContext));
    }

    /**
     * 接口类型： /userDetail.do
     **/
    public void getUserInfo(String userId, ApiCallback<MessageResponse> apiCallback) {
        Call<MessageResponse> call = mApiStore.getUserInfo(userId);
        call.enqueue(new JkApiCallback<MessageResponse>(apiCallback, mContext));
    }

    /**
     * 接口类型： /pay.do
     **/
    public void payAddFriend(String shopId, String tradeType, String payMode, ApiCallback<MessageResponse> apiCallback) {
        Call<MessageResponse> call = mApiStore.payAddFriend(shopId, tradeType, payMode);
        call.enqueue(new JkApiCallback<MessageResponse>(apiCallback, mContext));
    }

    /**
     * 接口类型：发送申诉  /sendComplain.do
     *
     * @param friendId 被申诉人ID
     * @param content  申诉内容
     */
    public void sendComplain(String friendId, String content, ApiCallback<MessageResponse> apiCallback) {
        // ApiStore sends friendId as defendantId and content as complainIdContent.
        Call<MessageResponse> call = mApiStore.sendComplain(friendId, content);
        call.enqueue(new JkApiCallback<MessageResponse>(apiCallback, mContext));
    }

    /**
     * 接口类型：serveEvaluate.do
     **/
    public void sendEvaluate(String userId, String projectId, String evaluate,
                             String serviceAttitude, String finishSpeed, String finishQuality,
                             String content, String evaluateType, ApiCallback<MessageResponse> apiCallback) {
        // Eight strings are passed by position, so their order must match ApiStore.sendEvaluate
        // exactly; a swap compiles fine but sends values under the wrong names.
        Call<MessageResponse> call = mApiStore.sendEvaluate(userId, projectId, evaluate, serviceAttitude, finishSpeed, finishQuality, content, evaluateType);
        call.enqueue(new JkApiCallback<MessageResponse>(apiCallback, mContext));
    }

    /**
     * 接口类型： queryEvaluateDetails.do
     **/
    public void queryEvaluate(String evaluateId, ApiCallback<MessageResponse> apiCallback) {
        Call<MessageResponse> call = mApiStore.queryEvaluate(evaluateId);
        call.enqueue(new JkApiCallback<MessageResponse>(apiCallback, mContext));
    }
}
