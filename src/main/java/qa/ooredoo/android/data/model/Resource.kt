/*
 * Wraps a value of any type with a Status and an optional message. Each factory method fixes the
 * status, and only error fills the message; the others leave it null.
 */
package qa.ooredoo.android.data.model

data class Resource<T>(
        val status: Status, val data: T?, val message: String?
) {

    companion object {

        fun <T> success(data: T?): Resource<T> =
                Resource(Status.SUCCESS, data, null)

        fun <T> error(msg: String?, data: T?): Resource<T> =
                Resource(Status.ERROR, data, msg)

        fun <T> loading(data: T?): Resource<T> =
                Resource(Status.LOADING, data, null)

        fun <T> complete(data: T?): Resource<T> =
                Resource(Status.COMPLETE, data, null)
    }
}
