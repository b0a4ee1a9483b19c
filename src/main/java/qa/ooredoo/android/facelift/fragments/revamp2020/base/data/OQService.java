package qa.ooredoo.android.facelift.fragments.revamp2020.base.data;

import android.content.Context;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.Utils.SecurePreferences;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.injectors.ApplicationContextInjector;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit clients of the newer screens. Base URLs are settings: system properties
 * app.api.url (the app's server: client), app.game.url (the game server: customClient, used by
 * claimGift), app.chat.url (live-chat token) and app.rating.url (ratings), each defaulting to a
 * path on a local server. client and customClient are plain fields, so a holder that copied one
 * keeps its copy until it assigns again (AsyncReop.retrofit, LoginRepository.retrofit).
 */
public class OQService {

    public static final String API_URL_PROPERTY = "app.api.url";
    public static final String GAME_URL_PROPERTY = "app.game.url";
    public static final String CHAT_URL_PROPERTY = "app.chat.url";
    public static final String RATING_URL_PROPERTY = "app.rating.url";

    public static Retrofit client = build(baseUrl(API_URL_PROPERTY, "api"));

    public static Retrofit customClient = build(baseUrl(GAME_URL_PROPERTY, "game"));

    public static String baseUrl(String property, String path) {
        return System.getProperty(property, "http://127.0.0.1:18080/" + path + "/");
    }

    public static Retrofit getClient() {
        return client;
    }

    public static Retrofit build(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(httpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public static OkHttpClient httpClient() {
        return new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(new SessionInterceptor())
                .build();
    }

    /**
     * What every request carries and no request class holds: the session key and id the
     * session was opened with, the access token, the language and the app version, sent as
     * headers. A 401 comes back to the caller as the app's own unauthorised envelope
     * (operationCode "UnAuthorized-Android"), which the screens pass over without a message.
     */
    public static class SessionInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request.Builder builder = chain.request().newBuilder();
            Context context = ApplicationContextInjector.getApplicationContext();
            if (context != null) {
                SecurePreferences preferences = new SecurePreferences(context);
                addHeader(builder, "sessionKey", preferences.getString(Constants.SESSION_KEY, ""));
                addHeader(builder, "sessionId", preferences.getString(Constants.SESSION_ID, ""));
                String accessToken = preferences.getString(Constants.ACCESS_TOKEN, "");
                if (accessToken != null && !accessToken.isEmpty()) {
                    builder.header("Authorization", "Bearer " + accessToken);
                }
                builder.header("language", Localization.isArabic() ? "ARABIC" : "ENGLISH");
            }
            addHeader(builder, "version", Utils.getAppVersion());
            builder.header("platform", "Android");
            Response response = chain.proceed(builder.build());
            if (response.code() == 401) {
                response.close();
                return response.newBuilder()
                        .code(200)
                        .message("OK")
                        .body(ResponseBody.create(MediaType.get("application/json"), MockDataKt.getUnAuthorizedResponse()))
                        .build();
            }
            return response;
        }

        private static void addHeader(Request.Builder builder, String name, String value) {
            if (value != null && !value.isEmpty()) builder.header(name, value);
        }
    }
}
