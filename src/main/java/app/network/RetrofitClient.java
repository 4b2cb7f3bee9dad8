/*
 * Lazily created singleton that builds the Retrofit ApiService. createService assembles a fresh
 * OkHttp client with 60-second timeouts and logging, parameter and header interceptors. It then
 * builds a Retrofit instance on ApiHost's base URL with Gson conversion and RxJava 3 call
 * adaptation, and getApiService caches the result.
 */
package app.network;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import app.log.Log2;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

/**
 * @Description: Restful Api Client
 */
public class RetrofitClient {

    private ApiService apiService;
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built object.
     */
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

    /**
     * Builds a new client and Retrofit instance on every call; only getApiService reuses the
     * result.
     */
    public final <T> T createService(Class<? extends T> apiService) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS);
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                // Empty log lines are dropped, and lines starting with { are treated as JSON
                // bodies and tagged separately.
                if (!TextUtils.isEmpty(message)) {
                    if (message.startsWith("{")) {
                        Log2.logWithTag("HttpBody", message);
                    } else {
                        Log2.logWithTag("Http", message);
                    }
                }
            }
        });
        // BODY level logs full headers and bodies. Interceptors run in the order they are added,
        // so the logger sees each request before the parameter and header interceptors change it.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // 日志
        builder.addInterceptor(loggingInterceptor);
        //参数拦截
        builder.addInterceptor(new ParamsInterceptor());
        // header拦截
        builder.addInterceptor(new HeaderInterceptor());

        OkHttpClient okHttpClient = builder.build();
        Gson gson = new Gson();
        Retrofit.Builder iceCreamBuilder = new Retrofit.Builder();
        // Retrofit rejects a base URL whose path does not end in a slash.
        iceCreamBuilder.baseUrl(ApiHost.getBaseUrl());//设置Api主机地址
        iceCreamBuilder.client(okHttpClient); //设置Http客户端
        GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
        iceCreamBuilder.addConverterFactory(converterFactory);
        RxJava3CallAdapterFactory rxJavaCallAdapterFactory = RxJava3CallAdapterFactory.create();
        iceCreamBuilder.addCallAdapterFactory(rxJavaCallAdapterFactory);

        return iceCreamBuilder.build().create(apiService);
    }

    public ApiService getApiService() {
        if (apiService == null) {
            apiService = createService(ApiService.class);
        }
        return apiService;
    }
}
