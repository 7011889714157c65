/*
 * Adapts a Kotlin function to a LiveData Observer and bases equality on the wrapped function, so
 * two wrappers of one function count as the same observer, for example when removing it.
 */
package com.mibevo.tourism.seller.ui.message

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) {
        function(t)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?) =
        (other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate)

    override fun hashCode() = functionDelegate.hashCode()
}
