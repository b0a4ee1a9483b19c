/*
 * Adapts a Kotlin function to a LiveData Observer, passing each onChanged value straight to it.
 * Equality and hash code come only from the wrapped function, so two wrappers around the same
 * function instance compare equal.
 */
package qa.ooredoo.android.facelift.changeplan

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class ConfirmationChangePlaneFragmentObserver(private val function: Function1<Any?, Any?>) :
    Observer<Any?>, FunctionAdapter {

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            // Only the delegates are compared, so any Observer that is also a FunctionAdapter
            // wrapping the same function counts as equal, whatever its class.
            return this.getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            return false
        }
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return this.getFunctionDelegate().hashCode()
    }

    override fun onChanged(p0: Any?) {
        function(p0)
    }
}
