/*
 * Adapts a plain Kotlin function to a lifecycle Observer, so every value passed to onChanged goes
 * straight to the wrapped function.
 */
package qa.ooredoo.android.facelift.changeplan.b2b

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T : Any?>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        // Equality and hashCode both follow the wrapped function, so two wrappers built around the
        // same function count as equal observers.
        return functionDelegate == other.functionDelegate
    }

    override fun getFunctionDelegate(): Function<*> =
        function

    override fun hashCode(): Int = functionDelegate.hashCode()
}
