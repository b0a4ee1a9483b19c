package qa.ooredoo.android.facelift.fragments.revamp2020.base.data

import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.exceptions.ApiException
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.exceptions.AuthException
import retrofit2.HttpException
import retrofit2.Retrofit

/**
 * Base of the repositories that call the server through Retrofit. retrofit defaults to the app
 * client (OQService.client); execute makes a proxy of the given interface on it. mapException
 * turns what a call threw into what BaseViewModel.handleCloudHttpErrors tells apart:
 * AuthException (401, silent), ApiException (any other HTTP error, with its message) or the
 * IOException itself (no connection, timeout).
 */
abstract class BaseCloud {

    open val retrofit: Retrofit = OQService.client

    fun <T> execute(service: Class<T>): T = retrofit.create(service)

    fun mapException(throwable: Throwable): Throwable {
        return when (throwable) {
            is HttpException -> {
                if (throwable.code() == 401) AuthException()
                else ApiException(throwable.message())
            }
            else -> throwable
        }
    }
}
