package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv

/**
 * A value posted through LiveData that is to be handled once: a screen that starts observing again
 * (after a rotation, or coming back) does not act on it a second time.
 */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    /** The content the first time it is asked for, null every time after. */
    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

    /** The content, whether handled or not. */
    fun peekContent(): T = content
}
