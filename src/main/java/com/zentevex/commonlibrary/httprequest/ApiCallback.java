package com.zentevex.commonlibrary.httprequest;

/**
 * describe: 网络服务回调接口
 */
public interface ApiCallback<T> {

    // 请求成功
    void onSuccess(T data);

    // 请求成功但处理失败，失败的信息，后台返回的错误码
    void onError(String msg, String code);

    // 请求失败，失败的信息，后台没有返回成功
    void onFailure();

}
