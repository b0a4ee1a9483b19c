package qa.ooredoo.android.facelift.newnojoom.base.data

import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.OQService
import qa.ooredoo.android.facelift.newnojoom.base.data.models.DefaultResponseModel
import retrofit2.HttpException
import retrofit2.Retrofit

/**
 * Base of the loyalty Cloud classes. retrofit is the app's client (OQService.client) with the
 * Deferred call adapter added; execute runs a call built on it and wraps what comes back.
 */
open class CloudManager {

    open val retrofit: Retrofit by lazy {
        OQService.client.newBuilder()
            .addCallAdapterFactory(DeferredCallAdapterFactory())
            .build()
    }

    fun <T> execute(call: Retrofit.() -> T): DefaultResponseModel<T> {
        return try {
            DefaultResponseModel(retrofit.call(), Status.SUCCESS, null)
        } catch (e: Exception) {
            val status = if (e is HttpException && e.code() == 401) Status.AUTH_EXCEPTION else Status.ERROR
            DefaultResponseModel(null, status, e)
        }
    }
}
