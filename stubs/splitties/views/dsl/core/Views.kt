/*
 * Stand-in for the Splitties Views DSL's view builder (the library is not served here): makes a
 * view of type V through its (Context) constructor and applies the block to it.
 */
package splitties.views.dsl.core

import android.content.Context
import android.view.View

/**
 * Takes no id or theme argument, unlike Splitties.
 */
inline fun <reified V : View> Context.view(initView: V.() -> Unit = {}): V =
    V::class.java.getConstructor(Context::class.java).newInstance(this).apply(initView)
