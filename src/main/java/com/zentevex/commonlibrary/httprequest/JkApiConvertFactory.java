/*
 * Converts every Retrofit response body by unwrapping the server envelope. The raw text is parsed
 * into BaseData, and the retData payload is deserialized with Gson into the requested type. The
 * envelope's success flag, description and code are then copied onto that object as a
 * BaseResponse. Parse errors are caught and produce an empty object of the requested type that is
 * marked unsuccessful.
 */
package com.zentevex.commonlibrary.httprequest;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.zentevex.commonlibrary.httprequest.httpresponse.BaseResponse;
import com.zentevex.commonlibrary.log.LogUtil;
import com.zentevex.commonlibrary.utils.BaseData;
import com.zentevex.commonlibrary.utils.BaseDataUtil;
import com.zentevex.commonlibrary.utils.StringUtils;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * describe: 对 response 和 收到的数据进行格式转换
 */
public class JkApiConvertFactory extends Converter.Factory {

    private static final String TAG = JkApiConvertFactory.class.getName();

    /**
     * Create an instance using a default {@link Gson} instance.
     */
    public static JkApiConvertFactory create() {
        return create(new Gson());
    }

    /**
     * Create an instance; {@code gson} must not be null.
     */
    public static JkApiConvertFactory create(Gson gson) {
        return new JkApiConvertFactory(gson);
    }

    /**
     * The Gson argument is only checked for null; conversion creates its own Gson instances.
     */
    private JkApiConvertFactory(Gson gson) {
        if (gson == null) {
            throw new NullPointerException("gson == null");
        }
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
            Annotation[] annotations, Retrofit retrofit) {
        // One converter serves every return type. The type must be a plain Class of a BaseResponse
        // subtype, because it is cast to Class and the result is cast to BaseResponse.
        return new GsonResponseBodyConverter<>(type);
    }

    final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
        private final Type type;

        GsonResponseBodyConverter(Type type) {
            this.type = type;
        }

        @Override
        public T convert(ResponseBody value) throws IOException {
            BaseResponse response = null;
            BaseData data1;

            String reString = null;
            try {
                // string() reads the whole body, and it can be consumed only once.
                reString = value.string();
                // 服务器返回的原串
                LogUtil.d(TAG, "response:" + reString);

                data1 = BaseDataUtil.getResponse(reString);
                try {
                    // Success needs retCode "0" plus either a non-empty payload or a retDesc of
                    // "success". For example, retCode "0" with an empty retData and retDesc "ok"
                    // goes to the failure branch.
                    if ("0".equals(data1.retCode) && (!TextUtils.isEmpty(data1.retData) || "success".equals(data1.retDesc))) {   //0表示成功
                        if (TextUtils.isEmpty(data1.retData)) {
                            // With no payload, an empty instance of the target class is obtained
                            // from StringUtils.getObject by class name, so the status fields still
                            // have an object to carry them.
                            response = (BaseResponse) StringUtils.getObject(((Class<?>) type).getName());
                        } else {
                            response = new Gson().fromJson(data1.retData,
                                    type);
                        }

                        response.setSuccess(true);
                        response.setMsg(data1.retDesc);
                        response.msgCode = data1.retCode;
                    } else {
                        response = (BaseResponse) StringUtils.getObject(((Class<?>) type).getName());

                        response.setSuccess(false);
                        if (!TextUtils.isEmpty(data1.retData)
                                && data1.retData.contains("maxdaycount")) {
                            try {
                                JSONObject jsonObject = new JSONObject(data1.retData);
                                String s = jsonObject.optString("maxdaycount");
                                response.setMsg(data1.retDesc + "&" + s);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            response.setMsg(data1.retDesc);
                        }
                        response.msgCode = data1.retCode;
                    }
                    return (T) response;
                } catch (Exception e) {
                    // Leaving either catch block leads to the fallback below. For example, an
                    // empty body makes getResponse return null, and reading retCode then throws
                    // inside this block.
                    e.printStackTrace();
                }

            } catch (Exception e1) {
                e1.printStackTrace();
            }

            // 解析失败时返回一个标记为失败的空对象
            response = (BaseResponse) StringUtils.getObject(((Class<?>) type).getName());

            try {
                response.setSuccess(false);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Returning from finally hands back the object even if setSuccess threw.
                return (T) response;
            }

        }
    }

}
