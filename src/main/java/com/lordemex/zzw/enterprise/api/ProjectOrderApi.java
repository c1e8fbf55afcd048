/*
 * Wraps the project-order HTTP endpoints as asynchronous calls. Each public method builds a
 * Retrofit call from the private ApiStore interface and enqueues it. The caller's ApiCallback
 * receives the outcome through a JkApiCallback that is also given the stored Context. Most methods
 * forward their string arguments unchanged as query parameters. bid and uploadContract also build
 * multipart bodies from image paths. uploadContract first compresses each image with Luban, and
 * the compression callbacks share the files list and pic counter so that one upload is sent after
 * a whole batch has been compressed.
 */
package com.lordemex.zzw.enterprise.api;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.lordemex.zzw.enterprise.mode.BidProjectlistResponse;
import com.lordemex.zzw.enterprise.mode.ContractResponse;
import com.lordemex.zzw.enterprise.mode.FileUploadResponse;
import com.lordemex.zzw.enterprise.mode.ProjectDetailResponse;
import com.lordemex.zzw.enterprise.mode.ProjectOrderResponse;
import com.lordemex.zzw.enterprise.mode.WorkbenchResponse;
import com.zentevex.commonlibrary.httprequest.ApiCallback;
import com.zentevex.commonlibrary.httprequest.JkApiCallback;
import com.zentevex.commonlibrary.httprequest.JkApiRequest;
import com.zentevex.commonlibrary.log.LogUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 项目订单相关接口
 */
public class ProjectOrderApi {

    private static interface ApiStore {

        /**
         * 查询订单详情
         */
        @POST("queryOrderDetails.do")
        Call<ProjectDetailResponse> getProjectDetailApi(@Query("id") String projectId);
        /**
         * 关闭项目
         */
        @POST("closeProject.do")
        Call<ProjectDetailResponse> getCloseProjectApi(@Query("projectId") String projectId, @Query("closeReason") String closeReason, @Query("type") String type);

        /**
         * 查询订单列表
         */
        @POST("queryOrderList.do")
        Call<ProjectOrderResponse> getProjectListApi(@Query("pageNo") String pageNo, @Query("pageSize") String pageSize, @Query("status") String status);

        /**
         * Used by signBill; the project id, operation and user id are all sent as query
         * parameters.
         */
        @POST("signBill.do")
        Call<ProjectDetailResponse> signBillApi(@Query("projectId") String projectId, @Query("operation") String operation, @Query("userId") String userId);

        /**
         * Used by userWorkbench; it returns a WorkbenchResponse rather than a project detail.
         */
        @POST("userWorkbench.do")
        Call<WorkbenchResponse> userWorkbenchApi(@Query("projectId") String projectId, @Query("userId") String userId);

        // 获取工程师接单大厅列表
        @POST("queryBidOrderList.do")
        Call<ProjectOrderResponse> queryBidOrderListApi(@Query("pageNo") String pageNo, @Query("pageSize") String pageSize, @Query("status") String status);
        // 获取工程师接单大厅列表
        @POST("queryBidProjectList.do")
        Call<BidProjectlistResponse> queryBidProjectListApi(@Query("pageNo") String pageNo, @Query("pageSize") String pageSize, @Query("labelId") String labelId, @Query("cityName") String cityName);

        // 竞标
        @Multipart
        @POST("bid.do")
        Call<BidProjectlistResponse> bidApi(@Query("projectId") String projectId, @Query("quote") String quote, @Query("predictDuration") String predictDuration,
                                            @Query("paymentMethod") String paymentMethod, @Part List<MultipartBody.Part> files);

        // 放弃接单
        @POST("giveUpBid.do")
        Call<ProjectDetailResponse> giveUpBidApi(@Query("projectId") String projectId);

        /**
         * 工程师合同签署
         */
        @POST("signContract.do")
        Call<ContractResponse> signContractApi(@Query("projectId") String projectId, @Query("operation") String operation);

        /**
         * 工程师合同查询
         */
        @POST("queryContract.do")
        Call<ContractResponse> queryContractApi(@Query("projectId") String projectId);

        /**
         * 上传工程师已签署合同照片
         */
        @Multipart
        @POST("uploadContract.do")
        Call<FileUploadResponse> uploadContractApi(@Query("projectId") String projectId, @Query("index") String index, @Query("operation") String operation, @Query("isSign") String isSign, @Part List<MultipartBody.Part> files);

        /**
         * 工程师提交服务完成
         */
        @POST("serviceComplete.do")
        Call<ProjectDetailResponse> serviceCompleteApi(@Query("projectId") String projectId, @Query("operation") String operation);
    }

    /**
     * Created once in the constructor and reused by every call on this instance.
     */
    private ApiStore mApiStore;
    /**
     * Kept so that each JkApiCallback, and Luban in compress, get the same Context after
     * construction.
     */
    private Context context;

    /**
     * Builds the proxy from JkApiRequest's instance for this context; nothing is sent until a
     * public method is called.
     */
    public ProjectOrderApi(Context context) {
        mApiStore = JkApiRequest.getInstance(context).create(ApiStore.class);
        this.context = context;
    }

    /**
     * 获取项目列表
     */
    public void getProjectList(String pageNo, String pageSize, String status, ApiCallback<ProjectOrderResponse> mApiCallback) {
        Call<ProjectOrderResponse> mCall = mApiStore.getProjectListApi(pageNo, pageSize, status);
        // enqueue returns at once and runs the request asynchronously, so results arrive only
        // through the callback wrapper, never as a return value.
        mCall.enqueue(new JkApiCallback<ProjectOrderResponse>(mApiCallback, context));
    }
    /**
     * 获取项目详情
     */
    public void getProjectDetail(String projectId, ApiCallback<ProjectDetailResponse> mApiCallback) {
        Call<ProjectDetailResponse> mCall = mApiStore.getProjectDetailApi(projectId);
        mCall.enqueue(new JkApiCallback<ProjectDetailResponse>(mApiCallback, context));
    }
    /**
     * 获取关闭项目
     */
    public void getCloseProject(String projectId, String closeReason, String userId, ApiCallback<ProjectDetailResponse> mApiCallback) {
        Call<ProjectDetailResponse> mCall = mApiStore.getCloseProjectApi(projectId,closeReason,userId);
        mCall.enqueue(new JkApiCallback<ProjectDetailResponse>(mApiCallback, context));
    }

    /**
     *  合同签署
     */
    public void signBill(String id, String operation, String userId, ApiCallback<ProjectDetailResponse> mApiCallback) {
        Call<ProjectDetailResponse> mCall = mApiStore.signBillApi(id, operation,userId);
        mCall.enqueue(new JkApiCallback<ProjectDetailResponse>(mApiCallback, context));
    }

    /**
     *
     * 经纪人工作台合同列表
     *
     */
    public void userWorkbench(String id, String userId, ApiCallback<WorkbenchResponse> mApiCallback) {
        Call<WorkbenchResponse> mCall = mApiStore.userWorkbenchApi(id, userId);
        mCall.enqueue(new JkApiCallback<WorkbenchResponse>(mApiCallback, context));
    }

    /**
     * 获取 工程师接单大厅项目列表
     */
    public void queryBidOrderList(String pageNo, String pageSize, String status, ApiCallback<ProjectOrderResponse> mApiCallback) {
        // Takes the same three paging and status values as getProjectList but sends them to the
        // bid-hall endpoint.
        Call<ProjectOrderResponse> mCall = mApiStore.queryBidOrderListApi(pageNo, pageSize, status);
        mCall.enqueue(new JkApiCallback<ProjectOrderResponse>(mApiCallback, context));
    }

    /**
     * 获取 工程师接单大厅项目列表
     */
    public void queryBidProjectList(String pageNo, String pageSize, String labelId, String cityName, ApiCallback<BidProjectlistResponse> mApiCallback) {
        // labelId and cityName narrow the listing, and all four values are passed through
        // unchanged.
        Call<BidProjectlistResponse> mCall = mApiStore.queryBidProjectListApi(pageNo, pageSize, labelId, cityName);
        mCall.enqueue(new JkApiCallback<BidProjectlistResponse>(mApiCallback, context));
    }

    /**
     * 竞标
     */
    public void bid(String projectId, String quote, String predictDuration, String paymentMethod, String replenishContent, ArrayList<String> newImgUrls, ApiCallback<BidProjectlistResponse> mApiCallback) {
        // Only builder.build().parts() is passed on to Retrofit, so this builder serves just to
        // create the parts.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (newImgUrls != null && newImgUrls.size() > 0) {
            for (int i = 0; newImgUrls != null && i < newImgUrls.size(); i++) {
                // Paths are read as they are, and bid does not compress them. Example: two paths
                // give two "file" parts plus one "replenishContent" part, three parts in all.
                File picFile = new File(newImgUrls.get(i));
                RequestBody picbody = RequestBody.create(MediaType.parse("multipart/form-data"), picFile);
                builder.addFormDataPart("file", picFile.getName(), picbody);
            }
            builder.addFormDataPart("replenishContent", replenishContent);
        } else {
            // With no images, a single empty "file" part with an empty file name stands in, so the
            // body still has a file field. replenishContent is added in both branches.
            RequestBody picbody = RequestBody.create(MediaType.parse("multipart/form-data"), "");
            builder.addFormDataPart("file", "", picbody);
            builder.addFormDataPart("replenishContent", replenishContent);
        }
        // projectId, quote, predictDuration and paymentMethod travel as query parameters; only the
        // images and replenishContent are in the body.
        Call<BidProjectlistResponse> mCall = mApiStore.bidApi(projectId, quote, predictDuration, paymentMethod, builder.build().parts());
        mCall.enqueue(new JkApiCallback<BidProjectlistResponse>(mApiCallback, context));
    }

    /**
     * 放弃接单
     */
    public void giveUpBid(String projectId, ApiCallback<ProjectDetailResponse> mApiCallback) {
        Call<ProjectDetailResponse> mCall = mApiStore.giveUpBidApi(projectId);
        mCall.enqueue(new JkApiCallback<ProjectDetailResponse>(mApiCallback, context));
    }

    /**
     * 合同签署
     */
    public void signContract(String projectId, String operaction, ApiCallback<ContractResponse> mApiCallback) {
        // operaction is forwarded unchanged as the operation query parameter.
        Call<ContractResponse> mCall = mApiStore.signContractApi(projectId, operaction);
        mCall.enqueue(new JkApiCallback<ContractResponse>(mApiCallback, context));
    }

    /**
     * 合同查询
     */
    public void queryContract(String projectId, ApiCallback<ContractResponse> mApiCallback) {
        Call<ContractResponse> mCall = mApiStore.queryContractApi(projectId);
        mCall.enqueue(new JkApiCallback<ContractResponse>(mApiCallback, context));
    }

    /**
     * 上传合同
     */
    public void uploadContract(String projectId, String index, String operationk, String isSign, ArrayList<String> newImgUrls, ApiCallback<FileUploadResponse> mApiCallback) {
        // Keeps only local paths, and entries containing "http" are left out of the upload
        // entirely. Example: one remote entry and two local paths leave two entries here, so sum
        // becomes 2.
        ArrayList<String> mImgUrls = new ArrayList<>();
        if (newImgUrls != null && newImgUrls.size() > 0) {
            for (int i = 0; i < newImgUrls.size(); i++) {
                if(!newImgUrls.get(i).contains("http")){
                    mImgUrls.add(newImgUrls.get(i));
                }
            }
        }
        LogUtil.d("jsh", "d0:" + mImgUrls.size());
        // With nothing local to send, the upload is posted at once with one empty "files"
        // placeholder part. OkHttp's MultipartBody.Builder.build() rejects a body with no parts,
        // and the other fields must still reach the server.
        if (mImgUrls.size() <= 0) {
            LogUtil.d("jsh", "d1:");
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            RequestBody picbody = RequestBody.create(MediaType.parse("multipart/form-data"), "");
            builder.addFormDataPart("files", "", picbody);
            Call<FileUploadResponse> mCall = mApiStore.uploadContractApi(projectId, index, operationk, isSign, builder.build().parts());
            mCall.enqueue(new JkApiCallback<FileUploadResponse>(mApiCallback, context));
        } else {
            // Each local image starts its own asynchronous compression. The request is sent from
            // the onSuccess callback that brings the shared count to mImgUrls.size(), not from
            // this loop.
            for (int i = 0; i < mImgUrls.size(); i++) {
                LogUtil.d("jsh", "d2:" + mImgUrls.get(i));
                compress(context, projectId, index, operationk, isSign, mImgUrls.get(i).toString(), new File(mImgUrls.get(i).toString()), mImgUrls.size(), mApiCallback);
            }
        }
    }

    /**
     * This state is shared across calls on the same instance. files is cleared once its batch
     * has been put into an upload request.
     */
    private List<File> files = new ArrayList<>();
    private int pic = 0;

    /**
     * Compresses one image with Luban into the public DCIM directory and adds the result to the
     * shared files list. The callback that completes a batch of sum images builds and enqueues the
     * single uploadContract request for all of them, using the field name "files" as the
     * placeholder in uploadContract does.
     */
    private void compress(Context context, String projectId, String index, String operationk, String isSgin, String netImage, File oldFile, int sum, ApiCallback<FileUploadResponse> mApiCallback) { // 图片压缩
        File out = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        // ignoreBy sets Luban's size threshold; images at or below it are not compressed.
        Luban.with(context)
                .load(netImage)                                    // 传入要压缩的图片路径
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
                        // The count goes up only on success. If any image fails, pic never reaches
                        // sum, so no upload is sent; onError reports the failure instead.
                        pic++;
                        // Example: with sum 3, the third success sees pic == 3, resets pic to 0
                        // and sends one request holding all three files.
                        if (pic == sum) {
                            pic = 0;
                            // This builds the request from every file collected since the last
                            // upload.
                            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                            // Every file added since the last clear becomes its own "files" part
                            // under its file name.
                            if (files != null && files.size() > 0) {
                                for (int i = 0; i < files.size(); i++) {
                                    File picFile = files.get(i);
                                    RequestBody picbody = RequestBody.create(MediaType.parse("multipart/form-data"), picFile);
                                    builder.addFormDataPart("files", picFile.getName(), picbody);
                                    LogUtil.d("jsh", "d3:");
                                }
                            } else {
                                // This placeholder keeps at least one part so build() does not
                                // fail on an empty body.
                                LogUtil.d("jsh", "d4:");
                                RequestBody picbody = RequestBody.create(MediaType.parse("multipart/form-data"), "");
                                builder.addFormDataPart("files", "", picbody);
                            }
                            LogUtil.d("jsh", "d5:" + builder.build().parts().size());
                            Call<FileUploadResponse> mCall = mApiStore.uploadContractApi(projectId, index, operationk, isSgin, builder.build().parts());
                            // The parts were built before this line and hold their own RequestBody
                            // objects. Emptying the list here leaves the pending request intact
                            // and readies the list for the next batch.
                            files.clear();
                            mCall.enqueue(new JkApiCallback<FileUploadResponse>(mApiCallback, context));
                        }
                    }

                    // The batch stays incomplete, so the caller is told the upload failed.
                    @Override
                    public void onError(Throwable e) {
                        // 当压缩过程出现问题时调用
                        mApiCallback.onFailure();
                    }
                }).launch();    //启动压缩
    }

    /**
     * 工程师提交服务完成
     */
    public void serviceComplete(String projectId, String operaction, ApiCallback<ProjectDetailResponse> mApiCallback) {
        // operaction is forwarded as the operation query parameter, and no multipart body is
        // involved.
        Call<ProjectDetailResponse> mCall = mApiStore.serviceCompleteApi(projectId, operaction);
        mCall.enqueue(new JkApiCallback<ProjectDetailResponse>(mApiCallback, context));
    }
}
