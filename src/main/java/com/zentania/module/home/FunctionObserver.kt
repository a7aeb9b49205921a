/*
 * Wraps a function taking one nullable value so it can be registered as a LiveData Observer. Every
 * change is passed straight to that function. Equality and hashing depend only on the wrapped
 * function, through the FunctionAdapter delegate, and ignore kind. So any lookup that relies on
 * equals treats two wrappers of the same function as one observer. The kind field only selects a
 * when branch, and every branch does the same thing.
 */
package com.zentania.module.home

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that forwards every change to [function]; all kinds behave alike.
 */
class FunctionObserver private constructor(
    val kind: Int,
    val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    /**
     * The secondary constructors differ only in unused marker parameters. They set kind to 0
     * through 6, and the values of the markers are ignored.
     */
    constructor(function: (Any?) -> Unit) : this(0, function)
    constructor(function: (Any?) -> Unit, void: Byte) : this(1, function)
    constructor(function: (Any?) -> Unit, void: Byte, void2: Byte) : this(6, function)
    constructor(function: (Any?) -> Unit, void: Byte, boolean: Boolean) : this(5, function)
    constructor(function: (Any?) -> Unit, char: Char) : this(2, function)
    constructor(function: (Any?) -> Unit, int: Int) : this(3, function)
    constructor(function: (Any?) -> Unit, short: Short) : this(4, function)

    /**
     * This returns true only when other is both an Observer and a FunctionAdapter and its delegate
     * equals function. For example, FunctionObserver(f) equals FunctionObserver(f, 0.toByte())
     * even though their kinds are 0 and 1.
     */
    override fun equals(other: Any?): Boolean {
        return when (kind) {
            0 -> {
                other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
            }
            1 -> {
                other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
            }
            2 -> {
                other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
            }
            3 -> {
                other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
            }
            4 -> {
                other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
            }
            5 -> {
                other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
            }
            else -> {
                other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
            }
        }
    }

    /**
     * This returns the wrapped function for every kind. equals reads this value from the other
     * object when comparing.
     */
    override fun getFunctionDelegate(): Function<*> {
        return when (kind) {
            0 -> {
                function
            }
            1 -> {
                function
            }
            2 -> {
                function
            }
            3 -> {
                function
            }
            4 -> {
                function
            }
            5 -> {
                function
            }
            else -> {
                function
            }
        }
    }

    /**
     * This uses only the function's hash, so it agrees with equals: wrappers that compare equal
     * hold equal functions and get the same hash.
     */
    override fun hashCode(): Int {
        return when (kind) {
            0 -> function.hashCode()
            1 -> function.hashCode()
            2 -> function.hashCode()
            3 -> function.hashCode()
            4 -> function.hashCode()
            5 -> function.hashCode()
            else -> function.hashCode()
        }
    }

    /**
     * The observed value reaches the function unchanged, including null.
     */
    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> {
                function.invoke(t)
            }
            1 -> {
                function.invoke(t)
            }
            2 -> {
                function.invoke(t)
            }
            3 -> {
                function.invoke(t)
            }
            4 -> {
                function.invoke(t)
            }
            5 -> {
                function.invoke(t)
            }
            else -> {
                function.invoke(t)
            }
        }
    }

}
