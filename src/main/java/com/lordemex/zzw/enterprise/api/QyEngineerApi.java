/*
 * Wraps the engineer-related HTTP endpoints as asynchronous Retrofit calls. Most methods forward
 * their string arguments as query parameters and report through a JkApiCallback around the
 * caller's ApiCallback. releaseProject splits its image list into remote entries, joined into a
 * comma-separated image parameter, and local paths, which Luban compresses. The compression
 * callbacks share the files list and pic counter, and the callback that finishes the last local
 * image publishes the project with every compressed file attached. With no local images, the
 * project is published at once.
 */
package com.lordemex.zzw.enterprise.api;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.lordemex.zzw.enterprise.mode.EngineerDetailResponse;
import com.lordemex.zzw.enterprise.mode.EngineerDynamicResponse;
import com.lordemex.zzw.enterprise.mode.EngineerResponse;
import com.lordemex.zzw.enterprise.mode.EvaluateListResponse;
import com.lordemex.zzw.enterprise.mode.LabesResponse;
import com.zentevex.commonlibrary.httprequest.ApiCallback;
import com.zentevex.commonlibrary.httprequest.JkApiCallback;
import com.zentevex.commonlibrary.httprequest.JkApiRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Holds one Retrofit proxy and one Context per instance, and the image state used by
 * releaseProject also lives on the instance.
 */
public class QyEngineerApi {

    /**
     * Retrofit service interface whose paths are relative to the base URL of the Retrofit instance
     * from JkApiRequest; scalar arguments go out as query parameters.
     */
    private static interface ApiStore {

        /**
         * 查询所有好友
         */
        @POST("getAllFriend.do")
        Call<EngineerResponse> getAllFriendApi(@Query("selfId") String selfId, @Query("pageNo") String pageNo,
                                               @Query("pageSize") String pageSize);

        /**
         * 查询经纪人评价列表
         */
        @POST("queryEvaluateList.do")
        Call<EvaluateListResponse> queryEvaluateListApi(@Query("userId") String userId, @Query("pageNo") String pageNo, @Query("pageSize") String pageSize);

        /**
         * 查询经纪人动态信息
         */
        @POST("queryPhotoByUserId.do")
        Call<EngineerDynamicResponse> qyEngineePhotoApi(@Query("userId") String userId, @Query("pageNo") String pageNo, @Query("pageSize") String pageSize);

        /**
         * 查询经纪人
         */
        @POST("userQry.do")
        Call<EngineerResponse> qyEngineeqrApi(@Query("type") String type, @Query("name") String name, @Query("nearby") String nearby
                , @Query("labelId") String labelId, @Query("pageNo") String pageNo, @Query("pageSize") String pageSize);

        /**
         * 查询经纪人详情
         */
        @POST("userDetail.do")
        Call<EngineerDetailResponse> qyEngineeqrDetailApi(@Query("userId") String userId);

        /**
         * 查询所有标签
         */
        @POST("queryLabel.do")
        Call<LabesResponse> qyLablesApi();

        /**
         * 发布项目
         */
        @POST("publishProject.do")
        Call<EngineerDynamicResponse> releaseProjectApi1(@Body Map<String, String> param);

        /**
         * Used by releaseProject: project fields and the comma-joined remote image list travel as
         * query parameters, while description and the image files are body parts.
         */
        @Multipart
        @POST("publishProject.do")
        Call<EngineerDynamicResponse> releaseProjectApi(@Query("id") String id, @Query("name") String name
                , @Query("labelId") String labelId, @Query("budgetPrice") String budgetPrice
                , @Query("depositPrice") String depositPrice, @Query("address") String address,
                                                        @Query("image") String image,
                                                        @Part List<MultipartBody.Part> files);

        /**
         * Used by updateNearby; longitude and latitude are sent as given, with no numeric checks
         * here.
         */
        @POST("updateNearby.do")
        Call<EngineerDynamicResponse> updateNearbyApi(@Query("longitude") String longitude, @Query("latitude")String latitude);
    }

    private ApiStore mApiStore;
    private Context context;

    /**
     * Creates the proxy once from JkApiRequest's instance for this context and keeps the context
     * for callbacks and Luban.
     */
    public QyEngineerApi(Context context) {
        mApiStore = JkApiRequest.getInstance(context).create(ApiStore.class);
        this.context = context;
    }

    /**
     * 查询经纪人
     */
    public void qyEngineeqrQuery(String type, String name, String nearby, String labelId, String pageNo, String pageSize, ApiCallback<EngineerResponse> mApiCallback) {
        // All six search values are forwarded unchanged, in this order, as query parameters.
        Call<EngineerResponse> mCall = mApiStore.qyEngineeqrApi(type, name, nearby, labelId, pageNo, pageSize);
        mCall.enqueue(new JkApiCallback<EngineerResponse>(mApiCallback, context));
    }

    /**
     * 查询经纪人动态信息
     */
    public void qyEngineePhotoQuery(String userId, String pageNo, String pageSize, ApiCallback<EngineerDynamicResponse> mApiCallback) {
        Call<EngineerDynamicResponse> mCall = mApiStore.qyEngineePhotoApi(userId, pageNo, pageSize);
        mCall.enqueue(new JkApiCallback<EngineerDynamicResponse>(mApiCallback, context));
    }

    /**
     * 查询经纪人详情
     */
    public void qyEngineeqrDetailQuery(String userId, ApiCallback<EngineerDetailResponse> mApiCallback) {
        Call<EngineerDetailResponse> mCall = mApiStore.qyEngineeqrDetailApi(userId);
        mCall.enqueue(new JkApiCallback<EngineerDetailResponse>(mApiCallback, context));
    }

    /**
     * 查询标签
     */
    public void queryLables(ApiCallback<LabesResponse> mApiCallback) {
        // The label endpoint takes no parameters.
        Call<LabesResponse> mCall = mApiStore.qyLablesApi();
        mCall.enqueue(new JkApiCallback<LabesResponse>(mApiCallback, context));
    }

    /**
     * 查询评价列表
     */
    public void queryEvaluateList(String userId, String pageNo, String pageSize, ApiCallback<EvaluateListResponse> mApiCallback) {
        Call<EvaluateListResponse> mCall = mApiStore.queryEvaluateListApi(userId, pageNo, pageSize);
        mCall.enqueue(new JkApiCallback<EvaluateListResponse>(mApiCallback, context));
    }

    /**
     * 获取所有好友
     */
    public void getAllFriend(String userId, String pageNo, String pageSize, ApiCallback<EngineerResponse> mApiCallback) {
        // userId is sent under the selfId query name.
        Call<EngineerResponse> mCall = mApiStore.getAllFriendApi(userId, pageNo, pageSize);
        mCall.enqueue(new JkApiCallback<EngineerResponse>(mApiCallback, context));
    }
    /**
     * 发布项目
     */
    public void releaseProject(String id,String name,String labelId,String description,String budgetPrice,String depositPrice,String address,ArrayList<String> newImgUrls,ApiCallback<EngineerDynamicResponse> mApiCallback) {
        // This builder is used only on the path with no local images; the compression path builds
        // its own in compress.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        ArrayList<String> mImgUrls=new ArrayList<>();
        String imageUrl;
        StringBuffer stringBuffer=new StringBuffer();
        if (newImgUrls != null && newImgUrls.size() > 0) {
            // Example: a remote entry R and local paths A and B give stringBuffer "R," and
            // mImgUrls [A, B], so two compressions start with sum 2. Every remote entry gets a
            // trailing comma, including the last.
            for (int i = 0; newImgUrls != null && i < newImgUrls.size(); i++) {
                imageUrl=newImgUrls.get(i);
                if(imageUrl.contains("http")){
                    stringBuffer.append(imageUrl+",");
                }else{
                    mImgUrls.add(newImgUrls.get(i));
                }
            }
        }
        if(mImgUrls.size()>0){
            // Resetting the shared state first drops whatever an earlier incomplete batch left
            // behind, so the count for this batch starts at 0.
            files.clear();
            pic = 0;
            for(int i=0;i<mImgUrls.size();i++){
                // Each local image is compressed asynchronously, and publishing happens in the
                // onSuccess that completes the batch, not here.
                compress(context, id, name, labelId, description, budgetPrice, depositPrice, address,stringBuffer.toString(), mImgUrls.get(i).toString(), new File(mImgUrls.get(i).toString()), mImgUrls.size(), mApiCallback);
            }
        }else{
            // Without local images, a single empty "file" part stands in for the files, and the
            // request goes out at once with the remote image list.
            RequestBody picbody = RequestBody.create(MediaType.parse("multipart/form-data"), "");
            builder.addFormDataPart("file", "", picbody);
            builder.addFormDataPart("description", description);
            Call<EngineerDynamicResponse> mCall = mApiStore.releaseProjectApi(id, name, labelId, budgetPrice, depositPrice, address, stringBuffer.toString(), builder.build().parts());
            mCall.enqueue(new JkApiCallback<EngineerDynamicResponse>(mApiCallback, context));
        }
    }

    /**
     * Shared across calls. releaseProject clears it, and resets pic, before compressing local
     * images.
     */
    private List<File> files = new ArrayList<>();
    private int pic = 0;

    /**
     * Compresses one local image with Luban into the public DCIM directory and adds the result to
     * the shared files list. When the number of successes reaches sum, it sends one publish
     * request with every collected file as a "file" part. imgUrl carries the comma-joined remote
     * images from releaseProject.
     */
    private void compress(Context context, String id, String name, String labelId, String description, String budgetPrice, String depositPrice, String address,String imgUrl, String netImage, File oldFile, int sum, ApiCallback<EngineerDynamicResponse> mApiCallback) { // 图片压缩
        File out = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        Luban.with(context)
                .load(new File(netImage))                                    // 传入要压缩的图片
                .ignoreBy(100)                                  // 设置忽略大小
                .setTargetDir(out.toString())                        // 设置压缩后文件存储位置
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Empty paths and .gif files make this false, so Luban does not compress
                        // them.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // 压缩成功后调用，返回压缩后的图片文件
                        files.add(file);
                        // A failed compression never increments this count, so the project is
                        // not published; onError reports the failure instead.
                        pic++;
                        // Example: with sum 2, the second success makes pic 2, resets it to 0 and
                        // publishes both files in one request.
                        if (pic == sum) {
                            pic = 0;
                            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                            if (files != null && files.size() > 0) {
                                for (int i = 0; i < files.size(); i++) {
                                    File picFile = files.get(i);
                                    RequestBody picbody = RequestBody.create(MediaType.parse("multipart/form-data"), picFile);
                                    builder.addFormDataPart("file", picFile.getName(), picbody);
                                }
                            }
                            // description is always added, so the body has at least one part even
                            // when the files list is empty.
                            builder.addFormDataPart("description", description);
                            Call<EngineerDynamicResponse> mCall = mApiStore.releaseProjectApi(id, name, labelId, budgetPrice, depositPrice, address, imgUrl, builder.build().parts());
                            mCall.enqueue(new JkApiCallback<EngineerDynamicResponse>(mApiCallback, context));
                        }
                    }

                    // A compression error is reported to the caller as a failed request.
                    @Override
                    public void onError(Throwable e) {
                        // 当压缩过程出现问题时调用
                        mApiCallback.onFailure();
                    }
                }).launch();    //启动压缩
    }
    /**
     * 更新地理位置
     */
    public void updateNearby(String longitude,String latitude, ApiCallback<EngineerDynamicResponse> mApiCallback) {
        // The coordinates are sent as query parameters, and the reply goes to the caller's
        // callback.
        Call<EngineerDynamicResponse> mCall = mApiStore.updateNearbyApi(longitude,latitude);
        mCall.enqueue(new JkApiCallback<EngineerDynamicResponse>(mApiCallback, context));
    }
}
