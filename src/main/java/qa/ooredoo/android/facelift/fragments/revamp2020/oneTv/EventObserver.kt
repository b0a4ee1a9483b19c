package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv

import androidx.lifecycle.Observer

/**
 * Observes LiveData of [Event]s and passes each event's content to [onEventUnhandledContent] only
 * the first time it is seen.
 */
class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<T>> {
    override fun onChanged(value: Event<T>) {
        value.getContentIfNotHandled()?.let { onEventUnhandledContent(it) }
    }
}
