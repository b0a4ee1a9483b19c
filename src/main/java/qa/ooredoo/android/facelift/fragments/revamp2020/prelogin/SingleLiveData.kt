/*
 * A shared AtomicBoolean is raised by setValue and consumed by whichever wrapped observer runs
 * first, so a value is handled once and not replayed later.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.prelogin

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import java.util.concurrent.atomic.AtomicBoolean

// LiveData that delivers each set value to observers only once
@MainThread
open class SingleLiveData<T> : MutableLiveData<T>() {

    private val pending: AtomicBoolean = AtomicBoolean()

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {

        // With two observers, only the first to be notified gets each value; the compareAndSet
        // clears the flag before the second runs.
        super.observe(owner, Observer<T> { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    @MainThread
    override fun setValue(value: T?) {
        // The flag is raised before dispatch so the wrapped observers see it during
        // super.setValue.
        pending.set(true)
        super.setValue(value)
    }
}
