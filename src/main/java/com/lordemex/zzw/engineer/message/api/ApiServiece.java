/*
 * Wraps the Retrofit interface ApiStore so callers can make message-settings requests without
 * handling Call objects. The constructor builds the ApiStore from the JkApiRequest singleton for
 * the given context. Each method creates a call and enqueues it asynchronously with a
 * JkApiCallback that carries the caller's ApiCallback and the stored context. Results reach the
 * caller only through that callback.
 */
package com.lordemex.zzw.engineer.message.api;

import android.content.Context;

import com.lordemex.zzw.enterprise.mode.MessageResponse;
import com.zentevex.commonlibrary.httprequest.ApiCallback;
import com.zentevex.commonlibrary.httprequest.JkApiCallback;
import com.zentevex.commonlibrary.httprequest.JkApiRequest;

import retrofit2.Call;

public class ApiServiece {

    private Context mContext;
    private ApiStore mApiStore;

    public ApiServiece(Context context) {
        mContext = context;
        // Built once per instance, so every request method reuses this proxy.
        mApiStore = JkApiRequest.getInstance(mContext).create(ApiStore.class);
    }

    public void getHelperNotify(ApiCallback<MessageResponse> callback) {
        Call<MessageResponse> call = mApiStore.getHelperNotify();
        call.enqueue(new JkApiCallback<MessageResponse>(callback, mContext));
    }

    /**
     * 修改设置
     * @param firstSwitch
     * @param firstToll
     * @param monthFee
     * @param monthSwitch
     * @param callback
     */
    public void updateSwitch(String firstSwitch , String firstToll ,String monthFee ,String monthSwitch,ApiCallback<MessageResponse> callback){
        Call<MessageResponse> call = mApiStore.updateSwitch(firstSwitch,firstToll,monthFee,monthSwitch);
        call.enqueue(new JkApiCallback<MessageResponse>(callback,mContext));
    }

    /**
     * 音视频按时收费 收费标准
     * @param callSwitch
     * @param audioCallPrice
     * @param videoCallPrice
     * @param callback
     */
    public void videoCallPrice(String callSwitch ,String audioCallPrice ,String videoCallPrice ,ApiCallback<MessageResponse> callback){
        // Forwards to the avChargeSwitch endpoint, whose name differs from this method's name.
        Call<MessageResponse> call = mApiStore.avChargeSwitch(callSwitch,audioCallPrice,videoCallPrice);
        call.enqueue(new JkApiCallback<MessageResponse>(callback,mContext));
    }
}
