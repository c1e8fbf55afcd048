/*
 * Wraps the user, password, bank card and label endpoints of the backend in asynchronous calls,
 * each handing its parsed response to a caller's ApiCallback. A private Retrofit interface
 * declares the endpoints, and every public method builds one Call from it and enqueues it through
 * a JkApiCallback that pairs the callback with the stored Context. File upload adds a step: the
 * image is compressed with Luban first, and only the compressed file is sent as a multipart part.
 * Profile modification passes its values through the shared query map of JkApiRequest's basic
 * params interceptor, so it depends on state outside this class.
 */
package com.lordemex.zzw.enterprise.api;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.lordemex.zzw.enterprise.mode.AccountBalanceListResponse;
import com.lordemex.zzw.enterprise.mode.AddBankCardResponse;
import com.lordemex.zzw.enterprise.mode.BankCardListResponse;
import com.lordemex.zzw.enterprise.mode.BankResponse;
import com.lordemex.zzw.enterprise.mode.CommonResponse;
import com.lordemex.zzw.enterprise.mode.FileUploadResponse;
import com.lordemex.zzw.enterprise.mode.PayPwdCheckResult;
import com.lordemex.zzw.enterprise.mode.UserDetailResponse;
import com.zentevex.commonlibrary.httprequest.ApiCallback;
import com.zentevex.commonlibrary.httprequest.JkApiCallback;
import com.zentevex.commonlibrary.httprequest.JkApiRequest;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Holds no per-request state; a single instance can issue any number of calls, each completing on
 * its own through its callback.
 */
public class UserApi {
    /**
     * Implementation of the private ApiStore interface produced by the shared JkApiRequest
     * instance; all endpoint calls go through it.
     */
    private ApiStore mApiStore;
    /**
     * Kept so every JkApiCallback and the Luban compressor can be given the same Context that
     * built the API.
     */
    private Context context;
    public UserApi(Context context) {
        // create() turns the annotated ApiStore interface into a working proxy, so the relative
        // paths such as "userDetail.do" resolve against whatever base the shared request holds.
        mApiStore = JkApiRequest.getInstance(context).create(ApiStore.class);
        this.context = context;
    }

    /**
     * 根据用户id查询用户详情
     * @param userId
     * @param callback
     */
    public void queryUserDetail(String userId, ApiCallback<UserDetailResponse> callback){
        // userId is sent as a query parameter even though the method is POST.
        Call<UserDetailResponse> mCall=mApiStore.userDetailApi(userId);
        //调用接口
        mCall.enqueue(new JkApiCallback<>(callback, context));
    }

    /**
     * 文件上传共通接口（先压缩再上传）
     *
     * @param type     文件类型
     * @param file File
     */
    public void fileUpload(String type, File file, ApiCallback<FileUploadResponse> callback) {
        // The file must be non-null, since only its path is read and handed to compress, which
        // does the actual upload asynchronously.
        compress(context, type, file.getPath(), callback);
    }

    /**
     * Compresses the image at path, then uploads the compressed result under the given type; the
     * callback sees either the upload's outcome or onFailure if compression fails.
     */
    private void compress(Context context, final String type, final String path, final ApiCallback<FileUploadResponse> callback) {
        // Compressed copies are written to the public DCIM directory, not next to the source file.
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        // ignoreBy(100) makes Luban skip compression for files under 100 KB.
        Luban.with(context)
                .load(path)
                .ignoreBy(100)
                .setTargetDir(storageDir.toString())
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Excludes empty paths and GIFs from compression; the lowercase check
                        // means "photo.GIF" also yields false.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    // Nothing is needed before compression starts, so this hook is left empty.
                    @Override
                    public void onStart() {

                    }

                    // Receives the file Luban produced, which is the one uploaded rather than the
                    // original path.
                    @Override
                    public void onSuccess(File file) {
                        //构建 MultipartBody
                        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        // The server reads the upload from the multipart part named "file", with
                        // the compressed file's own name as the filename.
                        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
                        //调用接口
                        Call<FileUploadResponse> mCall = mApiStore.fileUploadApi(type, body);
                        // type travels as a query parameter alongside the multipart body.
                        mCall.enqueue(new JkApiCallback<FileUploadResponse>(callback, context));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A compression error never reaches the server; the caller only gets
                        // onFailure, with no response object.
                        callback.onFailure();
                    }
                }).launch();
    }



    /**
     * 个人用户信息修改接口
     *
     * @param params 用户信息参数
     */
    public void userInfoModify(Map<String, String> params,ApiCallback<CommonResponse> callback) {
        // The map is cleared and refilled only when params holds at least one entry; with null or
        // empty params, whatever the shared map already holds is left in place for this request.
        if (params != null && params.size() > 0) {
            //修改请求中的参数值
            JkApiRequest.basicParamsInterceptor.queryParamsMap.clear();
            // Each entry is copied into the shared map, so a duplicate key can't occur and the
            // last value set for a key wins.
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // userInfoModifyApi declares no parameters, so these values reach the request only
                // through this interceptor map.
                JkApiRequest.basicParamsInterceptor.queryParamsMap.put(entry.getKey(), entry.getValue());
            }
        }
        //调用接口
        Call<CommonResponse> mCall = mApiStore.userInfoModifyApi();
        // Enqueued after the map is filled; reordering these steps would send the call before its
        // values are set.
        mCall.enqueue(new JkApiCallback<CommonResponse>(callback,context));
    }

    /**
     * 用户登出
     */
    public void logout(ApiCallback<CommonResponse> callback) {

        //调用接口
        Call<CommonResponse> mCall = mApiStore.logoutApi();
        // Sends no parameters of its own; identifying the user is left to the shared request
        // setup.
        mCall.enqueue(new JkApiCallback<CommonResponse>(callback,context));
    }

    /**
     * 完善企业用户信息
     *
     * @param name
     * @param nickName  昵称
     * @param area
     * @param fixtureAddr
     * @param callback
     */
    public void addEnterpriseInfo(String name, String nickName, String area, String fixtureAddr,String legalPersonName,String idNo, ApiCallback<CommonResponse> callback) {

        //调用接口
        Call<CommonResponse> mCall = mApiStore.addEnterpriseInfoApi(name,  nickName,  area,  fixtureAddr,legalPersonName,idNo);
        // All six values are sent as query parameters in the order the endpoint declares them:
        // name, nickName, area, fixtureAddr, legalPersonName, idNo.
        mCall.enqueue(new JkApiCallback<CommonResponse>(callback,context));
    }

    /**
     * 登录密码修改
     *
     * @param userId 用户id
     * @param newLoginPwd 新密码
     * @param oldLoginPwd 原始密码
     * @param callback
     */
    public void passwdModify(String userId,String newLoginPwd,String oldLoginPwd, ApiCallback<CommonResponse> callback) {

        //调用接口
        Call<CommonResponse> mCall = mApiStore.passwdModifyApi(userId,newLoginPwd,oldLoginPwd);
        // userId goes in the query string while both passwords are sent as form fields named
        // newLoginPassword and oldLoginPassword.
        mCall.enqueue(new JkApiCallback<CommonResponse>(callback,context));
    }

    /**
     * 支付密码验证
     *
     * @param oldPwd 旧密码
     * @param callback
     */
    public void payPasswdCheck(String oldPwd, ApiCallback<PayPwdCheckResult> callback) {

        //调用接口
        Call<PayPwdCheckResult> mCall = mApiStore.payPasswdCheckApi(oldPwd);
        // The old payment password is sent as the form field oldPayPassword; the result type is
        // PayPwdCheckResult rather than CommonResponse.
        mCall.enqueue(new JkApiCallback<PayPwdCheckResult>(callback,context));
    }

    /**
     * 获取账户余额列表
     * @param callback 回调
     */
    public void getUserAccountList(ApiCallback<AccountBalanceListResponse> callback) {
        // Takes no arguments and returns the whole balance list in one response.
        Call<AccountBalanceListResponse> mCall=mApiStore.getUserAccountListApi();
        // The diamond infers AccountBalanceListResponse from the callback's type.
        mCall.enqueue(new JkApiCallback<>(callback,context));
    }

    /**
     * 支付密码修改
     *
     * @param newPwd 新密码
     * @param oldPwd 旧密码
     * @param callback
     */
    public void payPasswdModify(String newPwd, String oldPwd, ApiCallback<CommonResponse> callback) {

        //调用接口
        Call<CommonResponse> mCall = mApiStore.payPasswdModifyApi(newPwd,oldPwd);
        // Unlike payPasswdModifySet, this sends the old password too, as form fields
        // newPayPassword and oldPayPassword.
        mCall.enqueue(new JkApiCallback<CommonResponse>(callback,context));
    }

    /**
     * 支付密码设置
     *
     * @param newPwd 新密码
     * @param callback
     */
    public void payPasswdModifySet(String newPwd, ApiCallback<CommonResponse> callback) {

        //调用接口
        Call<CommonResponse> mCall = mApiStore.payPasswdModifySetApi(newPwd);
        // Only the new password is sent, as the form field payPassword, to a different endpoint
        // than the modify call.
        mCall.enqueue(new JkApiCallback<CommonResponse>(callback,context));
    }

    /**
     * 获取银行卡列表
     * @param callback 回调
     */
    public void getBankCardList(ApiCallback<BankCardListResponse> callback) {
        // Requests the bank list with no filter; the result is one BankCardListResponse.
        Call<BankCardListResponse> mCall = mApiStore.getBankCardListApi();
        // The diamond infers BankCardListResponse from the callback's type.
        mCall.enqueue(new JkApiCallback<>(callback,context));
    }

    /**
     * 银行卡号校验
     * @param cardNo
     * @param callback
     */
    public void bankCardIdentification(String cardNo,ApiCallback<BankResponse> callback){
        // The card number is sent under the query key cardNumber.
        Call<BankResponse> mCall=mApiStore.bankCardIdentificationApi(cardNo);
        // The diamond infers BankResponse from the callback's type.
        mCall.enqueue(new JkApiCallback<>(callback,context));
    }

    /**
     * 添加银行卡
     * @param bankCardNo
     * @param realName
     * @param idCard
     * @param mobile
     * @param callback
     */
    public void addBankCard(String bankCardNo,String realName,String idCard,String mobile,ApiCallback<AddBankCardResponse> callback){
        // Arguments map to query keys that differ from their names: bankCardNo to "bankcard",
        // idCard to "cardNo", mobile to "Mobile" with a capital M.
        Call<AddBankCardResponse> mCall=mApiStore.addBankCardApi(bankCardNo,realName,idCard,mobile);
        // The diamond infers AddBankCardResponse from the callback's type.
        mCall.enqueue(new JkApiCallback<>(callback,context));
    }

    /**
     * 删除银行卡
     * @param bankId
     * @param callback
     */
    public void deleteBankCard(String bankId, ApiCallback<CommonResponse> callback){
        // bankId is sent as a query parameter to removeBank.do.
        Call<CommonResponse> mCall=mApiStore.deleteBankCardApi(bankId);
        // The diamond infers CommonResponse from the callback's type.
        mCall.enqueue(new JkApiCallback<>(callback,context));
    }

    /**
     * 用户标签设定
     */
    public void updateLabel(String labels, ApiCallback<CommonResponse> callback){
        // All labels go as one string under the query key labels; any joining of several labels
        // must happen before this call.
        Call<CommonResponse> mCall=mApiStore.updateLabelApi(labels);
        // Enqueued like every other call here, so the outcome arrives only through the callback.
        mCall.enqueue(new JkApiCallback<CommonResponse>(callback,context));
    }

    /**
     * 接口声明处
     */
    private interface ApiStore {

        // 根据用户id，查询用户详情
        @POST("userDetail.do")
        Call<UserDetailResponse> userDetailApi(@Query("userId") String userId);

        //文件上传
        @Multipart
        @POST("updateUserImage.do")
        Call<FileUploadResponse> fileUploadApi(@Query("type") String type, @Part MultipartBody.Part file);
        //多文件上传
        @Multipart
        @POST("updateUserImage.do")
        Call<FileUploadResponse> fileUploadBackImageApi(@Query("type") String type, @Part List<MultipartBody.Part> file);

        //更新用户信息
        @POST("updateUser.do")
        Call<CommonResponse> userInfoModifyApi();

        //登出接口
        @POST("loginOut.do")
        Call<CommonResponse> logoutApi();

        //完善资料
        @POST("completeInformation.do")
        Call<CommonResponse> addEnterpriseInfoApi(@Query("name")String name,
                                                  @Query("nickName")String nickName,
                                                  @Query("area")String area,
                                                  @Query("fixtureAddr")String fixtureAddr,
                                                  @Query("legalPersonName")String legalPersonName,
                                                  @Query("idNo")String idNo);

        //修改登录密码
        @FormUrlEncoded
        @POST("updateLoginPassword.do")
        Call<CommonResponse> passwdModifyApi(@Query("userId")String userId,@Field("newLoginPassword") String newLoginPwd,
                                             @Field("oldLoginPassword")String oldLoginPwd);

        //验证支付密码
        @FormUrlEncoded
        @POST("verifyPayPassword.do")
        Call<PayPwdCheckResult> payPasswdCheckApi(@Field("oldPayPassword")String oldPayPwd);

        //查询账户余额列表
        @POST("queryBalance.do")
        Call<AccountBalanceListResponse> getUserAccountListApi();

        //修改支付密码
        @FormUrlEncoded
        @POST("updatePayPassword.do")
        Call<CommonResponse> payPasswdModifyApi(@Field("newPayPassword")String newPayPwd,@Field("oldPayPassword")String oldPayPwd);

        //设置支付密码
        @FormUrlEncoded
        @POST("resetPayPassword.do")
        Call<CommonResponse> payPasswdModifySetApi(@Field("payPassword")String newPayPwd);

        //获取所有银行卡列表
        @POST("getAllBank.do")
        Call<BankCardListResponse> getBankCardListApi();

        //银行卡号校验
        @POST("getBank.do")
        Call<BankResponse> bankCardIdentificationApi(@Query("cardNumber")String cardNumber);

        //添加银行卡
        @POST("authentication.do")
        Call<AddBankCardResponse> addBankCardApi(
                @Query("bankcard")String bankCardNo,
                @Query("realName")String realName,
                @Query("cardNo")String idCard,
                @Query("Mobile")String mobile
        );

        //删除银行卡
        @POST("removeBank.do")
        Call<CommonResponse> deleteBankCardApi(@Query("bankId")String bankId);

        //标签
        @POST("updateLabel.do")
        Call<CommonResponse> updateLabelApi(@Query("labels")String labels);



    }
}
