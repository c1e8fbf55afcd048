/*
 * Retrofit declaration of the server calls used by ApiServiece. Each method is a POST to a
 * relative .do path whose arguments become URL query parameters, and it returns an unexecuted
 * Call<MessageResponse> for the caller to enqueue. The base URL and response conversion come from
 * the Retrofit instance that creates the proxy. sendChat and uploadAudioFile both post to
 * sendChat.do as multipart requests carrying one file part.
 */
package com.lordemex.zzw.enterprise.message.api;

import com.lordemex.zzw.enterprise.mode.MessageResponse;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface ApiStore {

    /**
     * 拨打电话开关查询
     **/
    @POST("queryCallSwitch.do")
    Call<MessageResponse> queryCallSwitch(
            @Query("userId") String userId
    );

    /**
     * interface	是	String	请传： /buyProduct.do
     **/
    @POST("buyProduct.do")
    Call<MessageResponse> buyProduct(
            @Query("sellerId") String sellerId,
            @Query("type") String type,
            @Query("duration") String duration,
            @Query("price") String price

    );

    /**
     * interface	是	String	请传： /consumeProduct.do
     **/
    @POST("consumeProduct.do")
    Call<MessageResponse> consumeProduct(
            @Query("productId") String productId,
            @Query("operation") String operation
    );

    /**
     * interface	是	String	请传： /queryProductList.do
     **/
    @POST("queryProductList.do")
    Call<MessageResponse> queryProductList(
            @Query("status") String status,
            @Query("sellerId") String sellerId,
            @Query("type") String type
    );

    /**
     * interface	是	String	请传： /queryProductDetail.do
     **/
    @POST("queryProductDetail.do")
    Call<MessageResponse> queryProductDetail(
            @Query("productId") String productId
    );

    /**
     * interface	是	String	请传： /cancelProduct.do
     **/
    @POST("cancelProduct.do")
    Call<MessageResponse> cancelProduct(
            @Query("productId") String productId
    );

    /**
     * interface	是	String	请传： /getChatNotify.do
     **/
    @POST("getChatNotify.do")
    Call<MessageResponse> getChatNotity(
            @Query("type") String type
    );

    /**
     * interface	是	String	请传： /sendChat.do
     **/
    @Multipart
    @POST("sendChat.do")
    Call<MessageResponse> sendChat(
            @Query("friendId") String friendId,
            @Query("type") String type,
            @Query("content") String content,
            @Query("additional_1") String additional_1,
            @Query("additional_2") String additional_2,
            @Part MultipartBody.Part file
    );


    /**
     * interface	是	String	请传： /getChat.do
     **/
    @POST("getChat.do")
    Call<MessageResponse> getChat(
            @Query("friendId") String friendId,
            @Query("direction") String direction,
            @Query("pageSize") Integer pageSize,
            @Query("messageId") String messageId
    );

    /**
     * interface	是	String	请传： /sendChat.do
     **/
    @Multipart
    @POST("sendChat.do")
    Call<MessageResponse> uploadAudioFile(
            @Query("friendId") String friendId,
            @Query("type") String type,
            @Query("additional_1") String time,
            @Part MultipartBody.Part file
    );

    /**
     * interface	是	String	请传： /userDetail.do
     **/
    @POST("userDetail.do")
    Call<MessageResponse> getUserInfo(
            @Query("userId") String userId
    );

    /**
     * interface	是	String	请传： /pay.do
     **/
    @POST("pay.do")
    Call<MessageResponse> payAddFriend(
            @Query("shopId") String shopId,
            @Query("tradeType") String tradeType,
            @Query("payMode") String payMode
    );

    /**
     * interface	是	String	请传： /sendComplain.do
     **/
    @POST("sendComplain.do")
    Call<MessageResponse> sendComplain(
            @Query("defendantId") String defendantId,
            @Query("complainIdContent") String complainIdContent
    );

    /**
     * interface	是	String	请传：/serveEvaluate.do
     **/
    @POST("serveEvaluate.do")
    Call<MessageResponse> sendEvaluate(
            @Query("userId") String userId,
            @Query("projectId") String projectId,
            @Query("evaluate") String evaluate,
            @Query("serviceAttitude") String serviceAttitude,
            @Query("finishSpeed") String finishSpeed,
            @Query("finishQuality") String finishQuality,
            @Query("content") String content,
            @Query("evaluateType") String evaluateType
    );

    /**
     * interface	是	String	请传：queryEvaluateDetails.do
     **/
    @POST("queryEvaluateDetails.do")
    Call<MessageResponse> queryEvaluate(
            @Query("evaluateId") String evaluateId
    );

}
