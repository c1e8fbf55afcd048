/*
 * Wraps a Retrofit interface for the version-check endpoint. The constructor builds an ApiStore
 * from the shared JkApiRequest instance, and getUpdateInfo queues an asynchronous POST whose reply
 * reaches the caller's ApiCallback through JkApiCallback.
 */
package com.lordemex.zzw.commnon.update;

import android.content.Context;

import com.lordemex.zzw.enterprise.mode.MessageResponse;
import com.zentevex.commonlibrary.httprequest.ApiCallback;
import com.zentevex.commonlibrary.httprequest.JkApiCallback;
import com.zentevex.commonlibrary.httprequest.JkApiRequest;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class UpdateApi {

    private ApiStore mApiStore;
    private Context context;

    public UpdateApi(Context context) {
        mApiStore = JkApiRequest.getInstance(context).create(ApiStore.class);
        this.context = context;
    }

    public void getUpdateInfo(final Context context, String versionId, String type, final ApiCallback<MessageResponse> callback) {

        // The call is enqueued, so this method returns at once and the callback runs later; the
        // context passed to this method, not the stored field, goes to JkApiCallback.
        final Call<MessageResponse> call = mApiStore.update(versionId,type);
        call.enqueue(new JkApiCallback<>(callback,context));
    }


    interface ApiStore {
        @POST("getNewVesion.do")
        Call<MessageResponse> update(@Query("versionId") String versionId, @Query("type") String type);

    }
}
