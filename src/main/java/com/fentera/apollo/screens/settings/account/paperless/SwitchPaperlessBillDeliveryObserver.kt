/*
 * Adapts a Kotlin function into a LiveData Observer that forwards each onChanged value to it.
 * Equality and hashCode come from the wrapped function, so two wrappers around the same function
 * compare equal.
 */
package com.fentera.apollo.screens.settings.account.paperless

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class SwitchPaperlessBillDeliveryObserver(private val function: (t: Any?) -> Unit) :
    Observer<Any?>,
    FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter over the same delegate counts as equal,
        // whatever its class.
        return (other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate)
    }

    override val functionDelegate
        get() = function

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }
}
