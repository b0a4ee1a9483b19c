package qa.ooredoo.android.data.model

/**
 * The state a [Resource] carries.
 */
enum class Status {
    SUCCESS,
    ERROR,
    LOADING,
    COMPLETE
}
