package qa.ooredoo.android.data.model

/**
 * The state a [unnamed.Resource] carries.
 */
enum class Status {
    SUCCESS,
    ERROR,
    LOADING,
    COMPLETE
}
