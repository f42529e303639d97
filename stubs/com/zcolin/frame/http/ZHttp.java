// Stand-in for ZFrame's ZHttp (library not served): real HTTP through OkHttp 4 and Gson, only the members the app calls.
package com.zcolin.frame.http;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.zcolin.frame.http.okhttp.OkHttpUtils;
import com.zcolin.frame.http.response.ZResponse;
import com.zcolin.frame.http.response.ZStringResponse;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Every request is sent asynchronously through {@link OkHttpUtils#getClient()}; the callback runs on the main
 * looper. Non-2xx or an unparsable body goes to onError(httpCode, text); a parsed {@link ZReply} that is not
 * isSuccess() goes to onError(replyCode, errorMessage).
 */
public class ZHttp {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final MediaType FORM = MediaType.get("application/x-www-form-urlencoded; charset=utf-8");
    private static final MediaType STREAM = MediaType.get("application/octet-stream");
    private static final Gson GSON = new Gson();

    public static <T> void get(String url, Map<String, String> params, ZResponse<T> response) {
        getWithHeader(url, null, params, response);
    }

    public static <T> void getWithHeader(String url, Map<String, String> headers, ZResponse<T> response) {
        getWithHeader(url, headers, null, response);
    }

    public static <T> void getWithHeader(String url, Map<String, String> headers, Map<String, String> params,
                                         ZResponse<T> response) {
        if (params != null && !params.isEmpty()) {
            HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
            for (Map.Entry<String, String> e : params.entrySet()) {
                builder.addQueryParameter(e.getKey(), e.getValue());
            }
            url = builder.build().toString();
        }
        send(request(url, headers), response);
    }

    public static <T> void postJson(String url, Object bean, ZResponse<T> response) {
        postJsonWithHeader(url, null, bean, response);
    }

    public static <T> void postJsonWithHeader(String url, Map<String, String> headers, Object bean,
                                              ZResponse<T> response) {
        send(request(url, headers).post(json(bean)), response);
    }

    /** Form body: a Map's entries or an object's public fields, as k=v&k=v (values not URL-encoded). */
    public static <T> void postWithHeader(String url, Map<String, String> headers, Object params,
                                          ZResponse<T> response) {
        StringBuilder body = new StringBuilder();
        for (Map.Entry<?, ?> e : fields(params).entrySet()) {
            if (body.length() > 0) {
                body.append('&');
            }
            body.append(e.getKey()).append('=').append(e.getValue());
        }
        send(request(url, headers).post(RequestBody.create(body.toString(), FORM)), response);
    }

    public static <T> void putWithHeader(String url, Map<String, String> headers, ZResponse<T> response) {
        send(request(url, headers).put(RequestBody.create(new byte[0], null)), response);
    }

    public static <T> void putWithHeader(String url, Map<String, String> headers, String body, ZResponse<T> response) {
        send(request(url, headers).put(json(body)), response);
    }

    public static <T> void putJsonWithHeader(String url, Map<String, String> headers, Object json,
                                             ZResponse<T> response) {
        send(request(url, headers).put(json(json)), response);
    }

    public static <T> void patchJsonWithHeader(String url, Map<String, String> headers, Object json,
                                               ZResponse<T> response) {
        send(request(url, headers).patch(json(json)), response);
    }

    public static <T> void deteleWithHeader(String url, Map<String, String> headers, ZResponse<T> response) {
        send(request(url, headers).delete(), response);
    }

    public static <T> void deteleJsonWithHeader(String url, Map<String, String> headers, Object json,
                                                ZResponse<T> response) {
        send(request(url, headers).delete(json(json)), response);
    }

    /** Multipart form: one part per entry, named by its key, with the file's name. */
    public static <T> void uploadFile(String url, Map<String, File> files, ZResponse<T> response) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, File> e : files.entrySet()) {
            body.addFormDataPart(e.getKey(), e.getValue().getName(), RequestBody.create(e.getValue(), STREAM));
        }
        send(request(url, null).post(body.build()), response);
    }

    private static Request.Builder request(String url, Map<String, String> headers) {
        Request.Builder builder = new Request.Builder().url(url);
        if (headers != null) {
            for (Map.Entry<String, String> e : headers.entrySet()) {
                if (e.getValue() != null) {
                    builder.header(e.getKey(), e.getValue());
                }
            }
        }
        return builder;
    }

    /** A String is sent as it is (already JSON), anything else through Gson. */
    private static RequestBody json(Object body) {
        return RequestBody.create(body instanceof String ? (String) body : GSON.toJson(body), JSON);
    }

    private static Map<?, ?> fields(Object params) {
        if (params == null || params instanceof Map) {
            return params == null ? new LinkedHashMap<>() : (Map<?, ?>) params;
        }
        Map<String, Object> map = new LinkedHashMap<>();
        for (Field f : params.getClass().getFields()) {
            if (!Modifier.isStatic(f.getModifiers())) {
                try {
                    map.put(f.getName(), f.get(params));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return map;
    }

    private static <T> void send(Request.Builder request, ZResponse<T> callback) {
        OkHttpUtils.getClient().newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(callback, call, 0, "网络连接失败", e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                String body;
                try {
                    body = response.body().string();
                } catch (IOException e) {
                    fail(callback, call, response.code(), "网络连接失败", e);
                    return;
                } finally {
                    response.close();
                }
                if (!response.isSuccessful()) {
                    fail(callback, call, response.code(), "服务器错误(" + response.code() + ")", null);
                } else if (callback instanceof ZStringResponse) {
                    onMain(() -> ((ZStringResponse) callback).onSuccess(response, body));
                } else {
                    deliver(callback, call, response, body);
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    private static <T> void deliver(ZResponse<T> callback, Call call, Response response, String body) {
        Object data;
        try {
            data = GSON.fromJson(body, typeOf(callback));
        } catch (JsonParseException e) {
            data = null;
        }
        if (data == null) {
            fail(callback, call, response.code(), "数据解析失败", null);
        } else if (data instanceof ZReply && !((ZReply) data).isSuccess()) {
            ZReply reply = (ZReply) data;
            String message = reply.getErrorMessage();
            fail(callback, call, reply.getReplyCode(), message != null ? message : "请求失败", null);
        } else {
            T result = (T) data;
            onMain(() -> callback.onSuccess(response, result));
        }
    }

    private static void fail(ZResponse<?> callback, Call call, int code, String text, Exception e) {
        onMain(() -> {
            if (callback instanceof ZStringResponse) {
                ((ZStringResponse) callback).onError(code, call, e != null ? e : new Exception(text));
            } else {
                callback.onError(code, text);
            }
        });
    }

    /** T of the anonymous subclass's generic superclass, e.g. new ZResponse<LoginReplyBean>() {...}. */
    private static Type typeOf(ZResponse<?> callback) {
        Type type = callback.getClass().getGenericSuperclass();
        return type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
    }

    private static void onMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
