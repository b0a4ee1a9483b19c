/*
 * Wraps a Kotlin function as a LiveData Observer that forwards each value unchanged. Equality and
 * hash code come from the wrapped function, so two wrappers around the same function compare as
 * the same observer.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    override fun equals(other: Any?) = other is Observer<*> &&
            other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode() = getFunctionDelegate().hashCode()

    override fun getFunctionDelegate(): Function<*> = function
}
