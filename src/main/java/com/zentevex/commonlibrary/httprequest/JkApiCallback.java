/*
 * Adapts a Retrofit callback to the three-way ApiCallback. A converted body that reports success
 * goes to onSuccess, a server error code goes to onError, and a missing body or a transport
 * failure goes to onFailure. The body is cast to BaseResponse, so T must be a BaseResponse
 * subtype, as JkApiConvertFactory produces. An expired-login code also sends a relogin broadcast
 * through the stored Context.
 */
package com.zentevex.commonlibrary.httprequest;

import android.content.Context;
import android.content.Intent;

import com.lordemex.base.event.EventBean;
import com.lordemex.base.event.EventBusUtil;
import com.zentevex.commonlibrary.httprequest.httpresponse.BaseResponse;
import com.zentevex.commonlibrary.log.LogUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * describe: 网络请求回调处理
 */
public class JkApiCallback<T> implements Callback<T> {

    private ApiCallback<T> mCallback;
    private Context mContext;

    public JkApiCallback(ApiCallback<T> callback, Context context) {
        this.mCallback = callback;
        this.mContext = context;
    }

    /**
     * 接口请求成功
     *
     * @param response
     */
    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // A null callback is treated as a programming error, so both paths throw rather than
        // silently drop the result.
        if (mCallback == null) {
            throw new NullPointerException("mCallback == null");
        }
        if (response != null && response.body() != null) {
            if (((BaseResponse) response.body()).isSuccess()) {
                mCallback.onSuccess(response.body());
                // The event is posted only after onSuccess has returned.
                EventBusUtil.sendEvent(new EventBean<String>(8000));
            } else {
                // Without a Context no broadcast can be sent, so code 100 then takes the ordinary
                // error branch and passes on the server message.
                if ("100".equals(((BaseResponse) response.body()).msgCode) && mContext != null) {
                    // token 失效，发送重新登录广播
                    mCallback.onError("", ((BaseResponse) response.body()).msgCode);
                    Intent tokenIntent = new Intent();
                    tokenIntent.setAction("com.lordemex.login");
                    tokenIntent.putExtra("source", "100");
                    mContext.sendBroadcast(tokenIntent);
                } else {// 其他错误码的处理
                    mCallback.onError(((BaseResponse) response.body()).getMsg(), ((BaseResponse) response.body()).msgCode);
                }
            }

        } else {
            mCallback.onFailure();
        }
    }

    /**
     * 接口请求失败
     *
     * @param t
     */
    @Override
    public void onFailure(Call<T> call, Throwable t) {
        LogUtil.d("jsh", "t:" + t.getMessage());
        if (mCallback == null) {
            throw new NullPointerException("mCallback == null");
        }
        mCallback.onFailure();
    }
}
