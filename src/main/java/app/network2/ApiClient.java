package app.network2;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import p.z.a.h_2;

import app.log.Log2;
import app.network.HeaderInterceptor;
import app.network.ParamsInterceptor;

/**
 * Client for the JSON API; the volatile instance keeps double-checked locking correct.
 */
public class ApiClient {

	public static volatile ApiClient instance;
	public BrowserService service;

	public static ApiClient getInstance() {
		if (instance == null) {
			synchronized (ApiClient.class) {
				if (instance == null) {
					instance = new ApiClient();
				}
			}
		}
		return instance;
	}

	/**
	 * Every call builds a new OkHttp client and Retrofit; getService caches the result so this
	 * normally runs once.
	 */
	public final <T> T createService(Class<? extends T> cls) {
		okhttp3.OkHttpClient.Builder newBuilder = new okhttp3.OkHttpClient.Builder().connectTimeout(60, TimeUnit.SECONDS).readTimeout(60, TimeUnit.SECONDS).writeTimeout(60, TimeUnit.SECONDS);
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
		newBuilder.addInterceptor(loggingInterceptor);
		// Interceptors run in the order added, so the logger sees the request before the params
		// and headers are added.
		newBuilder.addInterceptor(new ParamsInterceptor());
		newBuilder.addInterceptor(new HeaderInterceptor());

		okhttp3.OkHttpClient client = newBuilder.build();
		Gson gson = new Gson();
		p.u.b retrofitBuilder = new p.u.b();
		retrofitBuilder.c("https://api.browser.example/");
		retrofitBuilder.g(client);
		// The Gson converter decodes the ApiResponse envelopes.
		retrofitBuilder.b(p.a0.a.a_2.g(gson));
		retrofitBuilder.a(h_2.d());
		return retrofitBuilder.e().b(cls);
	}


	/**
	 * The lazy init is unsynchronized, so two threads may each create a service; both are
	 * equivalent.
	 */
	public BrowserService getService() {
		if (this.service == null) {
			this.service = createService(BrowserService.class);
		}
		return this.service;
	}
}
