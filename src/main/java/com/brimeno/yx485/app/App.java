/*
 * Starts the application: builds one OkHttpClient with 10-second connect and read timeouts,
 * in-memory cookies and the localServer interceptor, and shares it with OkHttpUtils and Glide. It
 * then initializes the dialog library, MMKV, drake Net, the BLE manager and the push SDK in that
 * order. drake Net gets its own client with a request interceptor, a converter and localServer, so
 * both clients honour the yx485.server redirect.
 */
package com.brimeno.yx485.app;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.brimeno.yx485.base.LocalData;
import com.brimeno.yx485.net.MyConverter;
import com.brimeno.yx485.net.MyRequestInterceptor;
import com.clj.fastble.BleManager;
import com.drake.net.NetConfig;
import com.drake.net.okhttp.OkHttpBuilderKt;
import com.igexin.sdk.PushManager;
import com.lorvalin.iosdialog.IDialog;
import com.tencent.mmkv.MMKV;
import com.zcolin.frame.app.BaseApp;
import com.zcolin.frame.http.okhttp.OkHttpUtils;
import com.zcolin.frame.http.okhttp.cookie.CookieJarImpl;
import com.zcolin.frame.http.okhttp.cookie.store.MemoryCookieStore;


import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import kotlin.Unit;

public class App extends BaseApp {

    @Override
    public void onCreate() {
        super.onCreate();
        APP_CONTEXT = BaseApp.APP_CONTEXT;
        initHttpOptions();
        IDialog.INSTANCE.init(this);
        MMKV.initialize(this);
        initNet();
        //初始化BleManager
        BleManager.getInstance().init(this);
        PushManager.getInstance().preInit(this);
    }

    /**
     *  初始化网络请求客户端
     */
    private void initHttpOptions() {

        // Cookies are kept only in memory and are lost when the process ends.
        CookieJarImpl cookieJar = new CookieJarImpl(new MemoryCookieStore());

        OkHttpClient mOkHttpClient = new OkHttpClient.Builder()
                .connectTimeout(10000L, TimeUnit.MILLISECONDS)
                .readTimeout(10000L, TimeUnit.MILLISECONDS)
                .cookieJar(cookieJar)
                .addInterceptor(localServer())
                .build();

        OkHttpUtils.initClient(mOkHttpClient);
        // 图片也走同一个客户端
        Glide.get(this).getRegistry().replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(mOkHttpClient));
    }

    /**
     *  初始化 ui/ 旧版页面的请求 (drake Net)，地址取自 LocalData.apiHost
     */
    private void initNet() {
        // The base address is the host of LocalData's apiHost; requests made through drake Net are
        // then rewritten by localServer as well.
        NetConfig.INSTANCE.initialize(LocalData.INSTANCE.getApiHost().getHost(), this, builder -> {
            OkHttpBuilderKt.setRequestInterceptor(builder, new MyRequestInterceptor());
            OkHttpBuilderKt.setConverter(builder, new MyConverter());
            builder.addInterceptor(localServer());
            return Unit.INSTANCE;
        });
    }

    /**
     * 设置 yx485.server (如 http://127.0.0.1:8080) 时, 所有请求发往该服务器, 路径不变
     */
    public static Interceptor localServer() {
        // Each call returns a new interceptor, so the two clients get separate but identical
        // instances.
        return chain -> {
            // The property is read on every request, so setting or clearing it at runtime affects
            // the next request; when it is missing or not an http(s) URL, parse returns null and
            // the request goes out unchanged.
            HttpUrl server = HttpUrl.parse(System.getProperty("yx485.server", ""));
            if (server == null) {
                return chain.proceed(chain.request());
            }
            HttpUrl url = chain.request().url().newBuilder()
                    .scheme(server.scheme()).host(server.host()).port(server.port()).build();
            return chain.proceed(chain.request().newBuilder().url(url).build());
        };
    }
}
