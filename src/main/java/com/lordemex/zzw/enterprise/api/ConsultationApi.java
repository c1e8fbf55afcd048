/*
 * Wraps the consultation endpoints (publishing a question, listing and viewing consultations,
 * updating, replying and accepting a reply) as asynchronous Retrofit calls. Each public method
 * maps its arguments one to one onto an ApiStore method. It then enqueues the Call with a
 * JkApiCallback holding the caller's callback and the stored Context, and returns immediately. All
 * parameters are sent as URL query values with no form body. Results come back as
 * PublishConsultResponse, as QueryPartConsultResponse for lists, or as PartConsult for
 * single-consultation operations.
 */
package com.lordemex.zzw.enterprise.api;

import android.content.Context;

import com.lordemex.zzw.enterprise.mode.PartConsult;
import com.lordemex.zzw.enterprise.mode.PublishConsultResponse;
import com.lordemex.zzw.enterprise.mode.QueryPartConsultResponse;
import com.zentevex.commonlibrary.httprequest.ApiCallback;
import com.zentevex.commonlibrary.httprequest.JkApiCallback;
import com.zentevex.commonlibrary.httprequest.JkApiRequest;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class ConsultationApi {

    private ApiStore mApiStore;
    private Context context;

    public ConsultationApi(Context context) {
        mApiStore = JkApiRequest.getInstance(context).create(ApiStore.class);
        this.context = context;
    }

    public void publishConsult(String labelId,String consultDetails,String rewards,ApiCallback<PublishConsultResponse> callback){
        // rewards is passed as a string and not parsed or checked here; consultDetails, free text
        // of any length, still goes in the URL.
        Call<PublishConsultResponse> mCall = mApiStore.publishConsultApi(labelId,consultDetails,rewards);
        mCall.enqueue(new JkApiCallback<>(callback, context));
    }

    public void queryPartConsult(ApiCallback<QueryPartConsultResponse> callback){
        // Takes no filters; the request carries no parameters at all.
        Call<QueryPartConsultResponse> mCall = mApiStore.queryPartConsultApi();
        mCall.enqueue(new JkApiCallback<>(callback, context));
    }

    public void queryMyConsultList(String labelId,String status,String pageNo,String pageSize,String hisUserId,ApiCallback<QueryPartConsultResponse> callback){
        // The list methods share the labelId/status/pageNo/pageSize shape; only this one adds
        // hisUserId, and Retrofit leaves out any query value that is null.
        Call<QueryPartConsultResponse> mCall = mApiStore.queryMyConsultListApi(labelId,status,pageNo,pageSize,hisUserId);
        mCall.enqueue(new JkApiCallback<>(callback, context));
    }

    public void queryMyConsultDetail(String consultId,ApiCallback<PartConsult> callback){
        // Fetches one consultation by id from queryConsultDetails.do; queryProblemDetails reads a
        // different path and also sends a user id.
        Call<PartConsult> mCall = mApiStore.queryMyConsultDetailApi(consultId);
        mCall.enqueue(new JkApiCallback<>(callback, context));
    }

    public void updateConsultDetail(String consultId,String rewards,String content,ApiCallback<PartConsult> callback){
        // rewards and content are sent together with the id; passing null for one leaves that
        // parameter out of the request.
        Call<PartConsult> mCall = mApiStore.updateConsultDetailApi(consultId,rewards,content);
        mCall.enqueue(new JkApiCallback<>(callback, context));
    }

    public void acceptConsult(String consultId,String userId,ApiCallback<PartConsult> callback){
        // The userId argument is sent under the query name replyId; a rename on either side must
        // keep that mapping.
        Call<PartConsult> mCall = mApiStore.acceptConsultApi(consultId,userId);
        mCall.enqueue(new JkApiCallback<>(callback, context));
    }

    public void queryProblemList(String labelId,String status,String pageNo,String pageSize,ApiCallback<QueryPartConsultResponse> callback){
        // Same four filters as the consultation list without hisUserId; labelId and status are
        // forwarded as opaque strings.
        Call<QueryPartConsultResponse> mCall = mApiStore.queryProblemListApi(labelId,status,pageNo,pageSize);
        mCall.enqueue(new JkApiCallback<>(callback, context));
    }

    public void queryProblemDetails(String consultId,String userId,ApiCallback<PartConsult> callback){
        Call<PartConsult> mCall = mApiStore.queryProblemDetailsApi(consultId,userId);
        mCall.enqueue(new JkApiCallback<>(callback, context));
    }

    public void insterReply(String consultId,String content,ApiCallback<PartConsult> callback){
        // Posts reply text for a consultation; the content goes in the query string like every
        // other value here.
        Call<PartConsult> mCall = mApiStore.insterReplyApi(consultId,content);
        mCall.enqueue(new JkApiCallback<>(callback, context));
    }

    public void queryBidProjectList(String labelId,String status,String pageNo,String pageSize,ApiCallback<QueryPartConsultResponse> callback){
        // Same filters and paging as queryProblemList, aimed at queryBidProjectList.do.
        Call<QueryPartConsultResponse> mCall = mApiStore.queryBidProjectListApi(labelId,status,pageNo,pageSize);
        mCall.enqueue(new JkApiCallback<>(callback, context));
    }

    public void queryReplyConsultList(String labelId,String status,String pageNo,String pageSize,ApiCallback<QueryPartConsultResponse> callback){
        // Same parameter shape again, aimed at queryReplyConsultList.do.
        Call<QueryPartConsultResponse> mCall = mApiStore.queryReplyConsultListApi(labelId,status,pageNo,pageSize);
        mCall.enqueue(new JkApiCallback<>(callback, context));
    }

    private interface ApiStore {

        @POST("publishConsult.do")
        Call<PublishConsultResponse> publishConsultApi(
                @Query("labelId") String labelId,
                @Query("consultDetails") String consultDetails,
                @Query("rewards") String rewards
        );

        @POST("queryPartConsult.do")
        Call<QueryPartConsultResponse> queryPartConsultApi(

        );

        @POST("queryConsultList.do")
        Call<QueryPartConsultResponse> queryMyConsultListApi(
                @Query("labelId") String labelId,
                @Query("status") String status,
                @Query("pageNo") String pageNo,
                @Query("pageSize") String pageSize,
                @Query("hisUserId") String hisUserId
        );

        @POST("queryConsultDetails.do")
        Call<PartConsult> queryMyConsultDetailApi(
                @Query("consultId") String consultId
        );

        @POST("updateConsult.do")
        Call<PartConsult> updateConsultDetailApi(
                @Query("consultId") String consultId,
                @Query("rewards") String rewards,
                @Query("content") String content
        );

        @POST("acceptConsult.do")
        Call<PartConsult> acceptConsultApi(
                @Query("consultId") String consultId,
                @Query("replyId") String replyId
        );

        @POST("queryProblemList.do")
        Call<QueryPartConsultResponse> queryProblemListApi(
                @Query("labelId") String labelId,
                @Query("status") String status,
                @Query("pageNo") String pageNo,
                @Query("pageSize") String pageSize
        );

        @POST("queryProblemDetails.do")
        Call<PartConsult> queryProblemDetailsApi(
                @Query("consultId") String consultId,
                @Query("userId") String userId
        );

        @POST("insterReply.do")
        Call<PartConsult> insterReplyApi(
                @Query("consultId") String consultId,
                @Query("content") String content
        );

        @POST("queryBidProjectList.do")
        Call<QueryPartConsultResponse> queryBidProjectListApi(
                @Query("labelId") String labelId,
                @Query("status") String status,
                @Query("pageNo") String pageNo,
                @Query("pageSize") String pageSize
        );

        @POST("queryReplyConsultList.do")
        Call<QueryPartConsultResponse> queryReplyConsultListApi(
                @Query("labelId") String labelId,
                @Query("status") String status,
                @Query("pageNo") String pageNo,
                @Query("pageSize") String pageSize
        );
    }
}
