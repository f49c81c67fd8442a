/*
 * Adapts a Kotlin function to an androidx Observer, forwarding every changed value to that
 * function unchanged.
 */
package com.fentera.apollo.screens.splash

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class SplashObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

  override fun getFunctionDelegate(): Function<*> = function

  // Two observers are equal when they wrap the same function
  override fun equals(other: Any?): Boolean =
    if (other is Observer<*> && other is FunctionAdapter)
      /**
       * Any Observer that is also a FunctionAdapter is compared by its delegate, so two wrappers
       * around one function count as equal.
       */
      getFunctionDelegate() == other.getFunctionDelegate()
    else false

  /**
   * Derives the hash from the delegate, which keeps hashCode consistent with equals.
   */
  override fun hashCode(): Int = getFunctionDelegate().hashCode()

  override fun onChanged(value: Any?) {
    function(value)
  }
}
