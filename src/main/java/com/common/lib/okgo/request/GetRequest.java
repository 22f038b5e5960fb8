/*
 * Builds a GET by appending every parameter to the URL as an encoded query parameter, in insertion
 * order.
 */
package com.common.lib.okgo.request;

import com.common.lib.okgo.request.base.Request;

import java.util.Map;

import okhttp3.HttpUrl;

/**
 * GET 请求，参数拼接在地址后
 */
public class GetRequest<T> extends Request<T, GetRequest<T>> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request.Builder generateRequest() {
        // HttpUrl.get throws on a malformed URL; Request.execute turns that into a failure
        // callback.
        HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, Object> param : params.entrySet()) {
            urlBuilder.addQueryParameter(param.getKey(), String.valueOf(param.getValue()));
        }
        return new okhttp3.Request.Builder().url(urlBuilder.build()).get();
    }
}
