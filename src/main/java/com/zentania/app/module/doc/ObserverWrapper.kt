/*
 * Adapts a Kotlin function to a LiveData Observer. Equality and hash follow the wrapped function,
 * so wrappers around the same function count as one observer.
 */
package com.zentania.app.module.doc

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverWrapper<T>(
    private val function: Function1<T, Unit>,
) : Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) {
       function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter with an equal delegate matches, not only
        // another ObserverWrapper.
        if (other is Observer<*> && other is FunctionAdapter) return function == other.getFunctionDelegate()
        return false
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
