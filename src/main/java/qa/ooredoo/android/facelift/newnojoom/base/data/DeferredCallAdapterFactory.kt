package qa.ooredoo.android.facelift.newnojoom.base.data

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Lets a Retrofit method return Deferred<T>: the call starts at once, the Deferred completes with
 * the body, or fails with HttpException (non-2xx) or the transport error. Cancelling the Deferred
 * cancels the call.
 */
class DeferredCallAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Deferred::class.java) return null
        if (returnType !is ParameterizedType) {
            throw IllegalStateException("Deferred return type must be parameterized as Deferred<Foo>")
        }
        return BodyCallAdapter<Any?>(getParameterUpperBound(0, returnType))
    }

    private class BodyCallAdapter<T>(private val responseType: Type) : CallAdapter<T, Deferred<T?>> {

        override fun responseType(): Type = responseType

        override fun adapt(call: Call<T>): Deferred<T?> {
            val deferred = CompletableDeferred<T?>()
            deferred.invokeOnCompletion {
                if (deferred.isCancelled) call.cancel()
            }
            call.enqueue(object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    if (response.isSuccessful) deferred.complete(response.body())
                    else deferred.completeExceptionally(HttpException(response))
                }

                override fun onFailure(call: Call<T>, t: Throwable) {
                    deferred.completeExceptionally(t)
                }
            })
            return deferred
        }
    }
}
