package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv

/**
 * The state of one request as a screen observes it: still running, done with its data, failed with
 * a message to show (and, where given, the name of the operation that failed and the server's code),
 * or called off.
 */
abstract class Resource<out T> {

    data class Success<out T>(val data: T) : Resource<T>()

    /** operationCode is the server's code for the failure, where one came back (e.g. "1006": a PIN is needed). */
    data class Error<out T>(
        val exception: String,
        val operation: String? = null,
        val operationCode: String? = null
    ) : Resource<T>()

    data class Loading<out T>(val data: T? = null) : Resource<T>()

    data class Cancel<out T>(val data: T? = null) : Resource<T>()

    companion object {
        /** A Success that may carry no data: a null payload reaches observers as null. */
        @Suppress("UNCHECKED_CAST")
        fun <T> success(data: T?): Resource<T> = Success(data as T)
    }
}
