/*
 * Adapts a one-argument function into a LiveData Observer whose equality and hash come from the
 * wrapped function, so two wrappers around one function match.
 */
package app.dispatch

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.Lambda

class ObserverWrapper(
    val kind: Int,
    function: Function1<Any?, Any?>
) : Observer<Any?>, FunctionAdapter {

    val delegate: Function<*> = function

    override fun onChanged(t: Any?) {
        (delegate as Function1<Any?, Any?>).invoke(t)
    }

    override fun equals(other: Any?): Boolean {
        // Any observer that is also a FunctionAdapter compares by its delegate; every other object
        // is unequal.
        if (other is Observer<*> && other is FunctionAdapter) {
            return delegate == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return delegate.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> {
        return delegate
    }
}
