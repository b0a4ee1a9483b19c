package qa.ooredoo.android.facelift.newnojoom.base.data

/**
 * How a loyalty call ended: SUCCESS, or the kind of failure the screens tell apart.
 */
enum class Status {
    SUCCESS,
    ERROR,
    AUTH_EXCEPTION
}
