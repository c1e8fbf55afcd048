/*
 * Builds one lazily created Retrofit client for the upload service. An interceptor adds the query
 * parameters reqbusisource, reqifver and reqbusiidno to every request. Replies pass through
 * JkApiConvertFactory, so service methods receive BaseResponse subclasses. Callers get the
 * instance and then call create with a Retrofit interface to obtain a proxy.
 */
package com.zentevex.commonlibrary.httprequest;

import android.util.Log;

import com.zentevex.commonlibrary.utils.DebugableUtil;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class FileApiRequest {

    private static FileApiRequest instance;
    private Retrofit retrofit;

    public static FileApiRequest getInstance() {
        if (instance == null) {
            instance = new FileApiRequest();
        }
        return instance;
    }

    private FileApiRequest() {
        // 请求头参数
        String reqbusisource = InterfaceParameters.REQBUSI_SOURCE_UPLOAD_FILE;
        // reqifver and reqbusiidno are still sent on every request, with empty values.
        String reqifver = "";
        String reqbusiidno = "";

        BasicParamsInterceptor basicParamsInterceptor = new BasicParamsInterceptor.Builder()
                .addQueryParam("reqbusisource", reqbusisource)
                .addQueryParam("reqifver", reqifver)
                .addQueryParam("reqbusiidno", reqbusiidno)
                .build();

        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(basicParamsInterceptor)
                .build();


        // debug 与 release 当前使用同一个地址
        String baseUrl;
        if (DebugableUtil.APP_DBG) {
            baseUrl = InterfaceParameters.HOST_URL;
        } else {
            baseUrl = InterfaceParameters.HOST_URL;
        }

        Log.i("FileApiRequest", "baseUrl:" + baseUrl);

        retrofit = new Retrofit.Builder().baseUrl(baseUrl)
                .addConverterFactory(JkApiConvertFactory.create())
                .client(okHttpClient).build();
    }

    /**
     * Returns Retrofit's proxy for the given interface; every proxy shares this instance's client,
     * interceptor and converter.
     */
    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

}
