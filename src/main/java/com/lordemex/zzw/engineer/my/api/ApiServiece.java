/*
 * Turns plain arguments and files into Retrofit calls on ApiStore and enqueues each one
 * asynchronously. Results go to the caller's ApiCallback through a JkApiCallback built with the
 * stored context. The ApiStore proxy is created once in the constructor from JkApiRequest and is
 * reused by every method. The upload methods build OkHttp multipart parts from files before they
 * call the store.
 */
package com.lordemex.zzw.engineer.my.api;

import android.content.Context;
import android.util.Log;

import com.lordemex.zzw.engineer.my.mode.PublishInfoResponse;
import com.lordemex.zzw.enterprise.mode.MessageResponse;
import com.zentevex.commonlibrary.httprequest.ApiCallback;
import com.zentevex.commonlibrary.httprequest.JkApiCallback;
import com.zentevex.commonlibrary.httprequest.JkApiRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

public class ApiServiece {
    private Context mContext;
    private ApiStore mApiStore;

    public ApiServiece(Context context){
        mContext = context;
        mApiStore = JkApiRequest.getInstance(mContext).create(ApiStore.class);

    }

    /**
     * Builds one part named "file" for each input file, typed image/png, in list order. With an
     * empty list it sends a single "file" part with an empty name and empty body, so the request
     * always carries at least one file part. For example, three files give three parts and zero
     * files give one empty part.
     */
    public void sendDynamicState(String dynamicState, List<File>files, ApiCallback<PublishInfoResponse> callback){
        List<MultipartBody.Part> mParts = new ArrayList<>(files.size());
        for (File file : files) {
            RequestBody photoRequestBody = RequestBody.create(MediaType.parse("image/png"), file);;
            MultipartBody.Part photo = MultipartBody.Part.createFormData("file", file.getName(), photoRequestBody);
            mParts.add(photo);
        }
        Log.i("log","size===>"+files.size());

        if (files.size() == 0){
            RequestBody photoRequestBody = RequestBody.create(MediaType.parse("image/png"), "");;
            MultipartBody.Part photo = MultipartBody.Part.createFormData("file", "", photoRequestBody);
            mParts.add(photo);
        }

        Call<PublishInfoResponse> call = mApiStore.sendDynamicState(dynamicState,mParts);

        call.enqueue(new JkApiCallback<PublishInfoResponse>(callback, mContext));
    }

    public void getCertifiticationDetails(String userId, ApiCallback<MessageResponse> callback){
        Call<MessageResponse> call = mApiStore.getCertifiticationDetails(userId);

        call.enqueue(new JkApiCallback<>(callback, mContext));
    }


    /*
    *  经过工程师提交实名认证信息
    * */
    public void authenticationUpload(String realName, String bankcard, String cardNo,String mobile, ApiCallback<MessageResponse> callback){

        Call<MessageResponse> call = mApiStore.authenticationUpload(realName,bankcard,cardNo,mobile);

        call.enqueue(new JkApiCallback<MessageResponse>(callback, mContext));
    }

    /*
    *  上传工程师认证图片
    * */
    public void uploadEngineerCertification(String type, File mFile, ApiCallback<MessageResponse> callback){
        // This single upload is typed multipart/form-data rather than image/png, and the part
        // takes the file's own name.
        RequestBody photoRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), mFile);
        MultipartBody.Part photo = MultipartBody.Part.createFormData("file", mFile.getName(), photoRequestBody);

        Call<MessageResponse> call = mApiStore.uploadEngineerCertification(type,photo);

        call.enqueue(new JkApiCallback<MessageResponse>(callback, mContext));
    }
    /*
    * 认证修改企业认证信息
    * */
    public void updateCertification(String status,String name,String businessLicenseNo,String legalPersonName,String legalPersonIdCard,
                                  String frontBusinessLicense,String idCardFrontImageUrl,String idCardReverseImageUrl, ApiCallback<MessageResponse> callback){

        // All eight values are forwarded in order as query parameters. The argument order here
        // must match ApiStore's parameter order: every value is a String, so the compiler would
        // not catch a swap.
        Call<MessageResponse> call = mApiStore.updateCertification(status,name,businessLicenseNo,legalPersonName,legalPersonIdCard,frontBusinessLicense,idCardFrontImageUrl,idCardReverseImageUrl);

        call.enqueue(new JkApiCallback<>(callback, mContext));
    }

}
