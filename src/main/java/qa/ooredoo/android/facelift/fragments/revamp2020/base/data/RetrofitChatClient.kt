package qa.ooredoo.android.facelift.fragments.revamp2020.base.data

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Header

/**
 * Client of the live-chat token service (setting app.chat.url). The token is the app's
 * access token; the reply body is the chat token as a JSON string. A 401 from this service is
 * seen by LiveChatHelper as a session timeout.
 */
object RetrofitChatClient {

    interface ChatApiService {
        @GET("token")
        fun getToken(@Header("Authorization") token: String): Call<String>
    }

    val apiService: ChatApiService by lazy {
        Retrofit.Builder()
            .baseUrl(OQService.baseUrl(OQService.CHAT_URL_PROPERTY, "chat"))
            .client(OkHttpClient.Builder().connectTimeout(60, TimeUnit.SECONDS).readTimeout(60, TimeUnit.SECONDS).build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ChatApiService::class.java)
    }
}
