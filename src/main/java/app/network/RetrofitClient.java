package app.network;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import app.log.Log2;
import p.u;
import p.z.a.h_2;

/**
 * @Description: Restful Api Client
 */
public class RetrofitClient {

    public ApiService apiService;
    public static volatile RetrofitClient instance;

    public static RetrofitClient getInstance() {
        if (instance == null) {
            synchronized (RetrofitClient.class) {
                if (instance == null) {
                    instance = new RetrofitClient();
                }
            }
        }
        return instance;
    }

    public final <T> T createService(Class<? extends T> apiService) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS);
        m.b.a_2 loggingInterceptor = new m.b.a_2(new m.b.a_2.b() {
            @Override
            public void a(String message) {
                if (!TextUtils.isEmpty(message)) {
                    if (message.startsWith("{")) {
                        Log2.logWithTag("HttpBody", message);
                    } else {
                        Log2.logWithTag("Http", message);
                    }
                }
            }
        });
        loggingInterceptor.c(m.b.a_2.a_3.BODY);
        // 日志
        builder.addInterceptor(loggingInterceptor);
        //参数拦截
        builder.addInterceptor(new ParamsInterceptor());
        // header拦截
        builder.addInterceptor(new HeaderInterceptor());

        OkHttpClient okHttpClient = builder.build();
        Gson gson = new Gson();
        u.b iceCreamBuilder = new u.b();
        iceCreamBuilder.c("");//设置Api主机地址
        iceCreamBuilder.g(okHttpClient); //设置Http客户端
        p.a0.a.a_2 converterFactory = p.a0.a.a_2.g(gson);
        iceCreamBuilder.b(converterFactory);
        h_2 rxJavaCallAdapterFactory = h_2.d();
        iceCreamBuilder.a(rxJavaCallAdapterFactory);

        return iceCreamBuilder.e().b(apiService);
    }

    public ApiService getApiService() {
        if (apiService == null) {
            apiService = createService(ApiService.class);
        }
        return apiService;
    }
}
