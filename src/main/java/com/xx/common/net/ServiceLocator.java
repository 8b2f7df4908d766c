/*
 * Hands out the app's single Retrofit ApiService (OkHttp + Gson) for the base URL ApiConfig holds
 * now; a changed base URL builds a new one. Every request carries the session token and the
 * client id, user code and channel set at start-up as headers. Responses are delivered on the main
 * thread.
 */
package com.xx.common.net;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.xx.common.util.ApiConfig;
import com.xx.common.util.UserSession;

import app.api.ApiService;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ServiceLocator {
    private static final ServiceLocator INSTANCE = new ServiceLocator();

    private final Gson gson = new Gson();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ApiService apiService;
    private String apiBaseUrl;
    private String clientId;
    private String userCode;
    private String channel;

    private ServiceLocator() {
    }

    public static ServiceLocator getInstance() {
        return INSTANCE;
    }

    public synchronized ApiService getApiService() {
        String baseUrl = ApiConfig.getBaseUrl();
        if (apiService == null || !baseUrl.equals(apiBaseUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> {
                        Request.Builder request = chain.request().newBuilder();
                        header(request, "token", getToken());
                        header(request, "clientId", clientId);
                        header(request, "userCode", userCode);
                        header(request, "channel", channel);
                        return chain.proceed(request.build());
                    })
                    .build();
            apiService = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .callbackExecutor(mainHandler::post)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build()
                    .create(ApiService.class);
            apiBaseUrl = baseUrl;
        }
        return apiService;
    }

    private static void header(Request.Builder request, String name, String value) {
        if (value != null && !value.isEmpty()) {
            request.header(name, value);
        }
    }

    public Gson getGson() {
        return gson;
    }

    /** The signed-in user's token, kept in the user session. */
    public String getToken() {
        return UserSession.getInstance().getToken();
    }

    public void setToken(String token) {
        UserSession.getInstance().setToken(token);
    }

    public ServiceLocator setClientId(String clientId) {
        this.clientId = clientId;
        return this;
    }

    public ServiceLocator setUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }

    public ServiceLocator setChannel(String channel) {
        this.channel = channel;
        return this;
    }
}
