/*
 * Builds a POST body from the parameters: a URL-encoded form when no value is a File, otherwise a
 * multipart form in which files become parts carrying the file name and other values become text
 * fields.
 */
package com.common.lib.okgo.request;

import com.common.lib.okgo.request.base.Request;

import java.io.File;
import java.net.URLConnection;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * POST 请求：有文件参数时用 multipart 上传，否则用表单
 */
public class PostRequest<T> extends Request<T, PostRequest<T>> {

    public PostRequest(String url) {
        super(url);
    }

    public PostRequest<T> params(String key, File file) {
        params.put(key, file);
        return this;
    }

    @Override
    protected okhttp3.Request.Builder generateRequest() {
        return new okhttp3.Request.Builder().url(url).post(body());
    }

    private RequestBody body() {
        boolean hasFile = false;
        // One File among the parameters switches the whole body to multipart; the loop does not
        // stop early, which changes nothing.
        for (Object value : params.values()) {
            if (value instanceof File) hasFile = true;
        }
        if (!hasFile) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, Object> param : params.entrySet()) {
                form.add(param.getKey(), String.valueOf(param.getValue()));
            }
            return form.build();
        }
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, Object> param : params.entrySet()) {
            if (param.getValue() instanceof File) {
                File file = (File) param.getValue();
                // The content type is guessed from the file name's extension, e.g. photo.png gives
                // image/png, and falls back to application/octet-stream.
                String type = URLConnection.guessContentTypeFromName(file.getName());
                MediaType mediaType = MediaType.parse(type == null ? "application/octet-stream" : type);
                // The file is read when OkHttp writes the body, not here.
                multipart.addFormDataPart(param.getKey(), file.getName(), RequestBody.create(mediaType, file));
            } else {
                multipart.addFormDataPart(param.getKey(), String.valueOf(param.getValue()));
            }
        }
        return multipart.build();
    }
}
