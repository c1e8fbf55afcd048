/*
 * Declares the Retrofit endpoints for publishing a dynamic state, reading user details, submitting
 * real-name data, uploading a certification image and updating certification fields. Each endpoint
 * returns a Call that the caller enqueues.
 */
package com.lordemex.zzw.engineer.my.api;

import com.lordemex.zzw.engineer.my.mode.PublishInfoResponse;
import com.lordemex.zzw.enterprise.mode.MessageResponse;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface ApiStore {

    /**
     * A multipart request whose text value travels in the URL query while the image parts go in
     * the body. Unnamed List parts are allowed because each MultipartBody.Part already carries its
     * own name.
     */
    @Multipart
    @POST("sendDynamicState.do")
    Call<PublishInfoResponse> sendDynamicState(@Query("dynamicState") String dynamicState,
                                               @Part List<MultipartBody.Part> list);

    @POST("userDetail.do")
    Call<MessageResponse> getCertifiticationDetails(@Query("userId") String userId);


    @POST("authentication.do")
    Call<MessageResponse> authenticationUpload(@Query("realName") String realName, @Query("bankcard") String bankcard,@Query("cardNo") String cardNo,@Query("Mobile") String Mobile);

    @Multipart
    @POST("updateUserImage.do")
    Call<MessageResponse> uploadEngineerCertification(@Query("type") String type,
                                                      @Part MultipartBody.Part idcard);

    /**
     * A plain POST where every field is a query parameter, so no form or multipart body is built.
     */
    @POST("updateUser.do")
    Call<MessageResponse> updateCertification(@Query("status") String status, @Query("name") String name, @Query("businessLicenseNo")  String businessLicenseNo,
                                              @Query("legalPersonName")  String legalPersonName,@Query("legalPersonIdCard") String legalPersonIdCard, @Query("frontBusinessLicense") String frontBusinessLicense,
                                              @Query("idCardFrontImageUrl") String idCardFrontImageUrl,@Query("idCardReverseImageUrl") String idCardReverseImageUrl);

}
