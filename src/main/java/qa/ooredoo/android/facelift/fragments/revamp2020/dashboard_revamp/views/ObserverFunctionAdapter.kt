/*
 * Wraps a one-argument function as a LiveData observer. Its equality and hash come from the
 * wrapped function, so two adapters around the same function count as the same observer.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/** Adapts the given function as a LiveData observer. */
internal class ObserverFunctionAdapter(
    val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?) =
        other is Observer<*> && other is FunctionAdapter && this.functionDelegate == other.functionDelegate

    override fun hashCode() = functionDelegate.hashCode()
    override fun onChanged(value: Any?) { function.invoke(value) }

}
