/*
 * An OkHttp interceptor that adds shared headers and URL query parameters to every request passing
 * through it. Instances come only from Builder, which fills headerLinesList and queryParamsMap.
 * headerParamsMap is public and mutable, so other code can change it while requests are in flight.
 * intercept() takes a locked snapshot of each map, rewrites a copy of the request, and passes it
 * down the chain.
 */
package com.zentevex.commonlibrary.httprequest;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * describe: 给每个请求加上公共的请求头和 URL 查询参数
 */
public class BasicParamsInterceptor implements Interceptor {

    /**
     * Synchronized maps let other threads add entries while intercept() reads them. LinkedHashMap
     * keeps the order entries were put in.
     */
    public final Map<String, String> headerParamsMap = Collections.synchronizedMap(new LinkedHashMap<String, String>());
    public final Map<String, String> queryParamsMap = Collections.synchronizedMap(new LinkedHashMap<String, String>());
    final List<String> headerLinesList = new ArrayList<>();

    /**
     * Private, so the nested Builder is the only way to make one.
     */
    private BasicParamsInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder requestBuilder = request.newBuilder();

        // Iterating a synchronized map needs the map's own lock. copy() takes it once, and the
        // loop then runs on a private snapshot.
        for (Map.Entry<String, String> entry : copy(headerParamsMap).entrySet()) {
            // header() replaces any header of the same name that the request already has.
            requestBuilder.header(entry.getKey(), entry.getValue());
        }
        for (String line : headerLinesList) {
            // Each line splits at its first colon, so "X-A: b:c" gives the name "X-A" and the
            // value "b:c". addHeader appends, which can give a name two values.
            int index = line.indexOf(':');
            requestBuilder.addHeader(line.substring(0, index).trim(), line.substring(index + 1).trim());
        }

        Map<String, String> queries = copy(queryParamsMap);
        // The URL is rebuilt only when there are parameters to add.
        if (!queries.isEmpty()) {
            HttpUrl.Builder urlBuilder = request.url().newBuilder();
            for (Map.Entry<String, String> entry : queries.entrySet()) {
                // addQueryParameter appends, so a parameter already in the URL with the same name
                // is kept and a second copy is added.
                urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
            }
            requestBuilder.url(urlBuilder.build());
        }
        return chain.proceed(requestBuilder.build());
    }

    private static Map<String, String> copy(Map<String, String> map) {
        synchronized (map) {
            return new LinkedHashMap<>(map);
        }
    }

    public static class Builder {

        private final BasicParamsInterceptor interceptor = new BasicParamsInterceptor();

        /**
         * @param headerLine 形如 "name:value"
         */
        public Builder addHeaderLine(String headerLine) {
            interceptor.headerLinesList.add(headerLine);
            return this;
        }

        public Builder addQueryParam(String key, String value) {
            interceptor.queryParamsMap.put(key, value);
            return this;
        }

        /**
         * Always returns the same instance, so Builder calls made after build() still change the
         * interceptor that was returned.
         */
        public BasicParamsInterceptor build() {
            return interceptor;
        }
    }
}
