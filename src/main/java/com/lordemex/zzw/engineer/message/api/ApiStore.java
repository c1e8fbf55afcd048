/*
 * Declares the Retrofit endpoints used by ApiServiece: three POST requests that each return a
 * MessageResponse call. Any arguments are sent as URL query parameters rather than as a form or
 * JSON body.
 */
package com.lordemex.zzw.engineer.message.api;

import com.lordemex.zzw.enterprise.mode.MessageResponse;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit's create produces the implementation at runtime, and the relative paths resolve against
 * the base URL of the Retrofit instance that creates it.
 */
public interface ApiStore {

    /**
     * Sends no query parameters.
     */
    @POST("getHelperNotify.do")
    Call<MessageResponse> getHelperNotify();

    /**
     * 修改收费开关设置
     * @param firstSwitch
     * @param firstToll
     * @param monthFee
     * @param monthSwitch
     * @return
     */
    @POST("updateSwitch.do")
    Call<MessageResponse> updateSwitch(@Query("firstSwitch") String firstSwitch,
                                       @Query("firstToll") String firstToll,
                                       @Query("monthFee") String monthFee,
                                       @Query("monthSwitch") String monthSwitch);

    /**
     * 音视频按时收费 收费标准
     * @param callSwitch
     * @param audioCallPrice
     * @param videoCallPrice
     * @return
     */
    @POST("avChargeSwitch.do")
    Call<MessageResponse> avChargeSwitch(@Query("callSwitch") String callSwitch,
                                         @Query("audioCallPrice") String audioCallPrice,
                                         @Query("videoCallPrice") String videoCallPrice);
}
