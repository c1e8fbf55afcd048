/*
 * Provides the single Retrofit client for the main API. Its interceptor adds the reqbusisource
 * query parameter and header values, and the client uses a connect timeout of REQ_TIME_OUT seconds
 * and the envelope-unwrapping JkApiConvertFactory. The interceptor is kept in a static field so
 * that getInstance can rewrite its header map from the cached login data on every call. Callers
 * should therefore fetch the instance through getInstance before each use, so the tid entry
 * matches the current login.
 */
package com.zentevex.commonlibrary.httprequest;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.zentevex.commonlibrary.utils.DebugableUtil;
import com.zentevex.commonlibrary.utils.LoginResponse;
import com.zentevex.commonlibrary.utils.ResponseCache;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class JkApiRequest {

    /**
     * Assigned only by the constructor, so it stays null until the first getInstance call.
     */
    public static BasicParamsInterceptor basicParamsInterceptor;

    private static JkApiRequest instance;
    private Retrofit retrofit;

    public static JkApiRequest getInstance(Context context) {

        if (instance == null) {
            instance = new JkApiRequest(new LiveNetworkMonitor(context));
        }

        // 每次获取时按缓存的登录信息刷新请求头中的 tid
        LoginResponse mUserInfo = (LoginResponse) ResponseCache.getDataObject(context, "ZZW", "loginresponse", null);
        // Clearing first means that after a logout, with no cached tid, the map holds no tid entry
        // instead of a stale one.
        basicParamsInterceptor.headerParamsMap.clear();
        if (mUserInfo != null && !TextUtils.isEmpty(mUserInfo.tid)) {
            basicParamsInterceptor.headerParamsMap.put("tid", mUserInfo.tid);
        }

        return instance;
    }

    private JkApiRequest(NetworkMonitor networkMonitor) {

        // 请求头参数
        String reqbusisource = InterfaceParameters.REQBUSI_SOURCE_NEW;

        basicParamsInterceptor = new BasicParamsInterceptor.Builder()
                .addHeaderLine("hello:hello")
                .addQueryParam("reqbusisource", reqbusisource)
                .build();

        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(basicParamsInterceptor)
                .connectTimeout(InterfaceParameters.REQ_TIME_OUT, TimeUnit.SECONDS)// 设置连接超时时间
                .build();

        // debug 与 release 当前使用同一个地址
        String baseUrl;
        if (DebugableUtil.APP_DBG) {
            baseUrl = InterfaceParameters.HOST_URL;
        } else {
            baseUrl = InterfaceParameters.HOST_URL;
        }

        Log.i("JkApiRequest", "baseUrl:" + baseUrl);
        retrofit = new Retrofit.Builder().baseUrl(baseUrl)
                .addConverterFactory(JkApiConvertFactory.create())
                .client(okHttpClient).build();
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

}
