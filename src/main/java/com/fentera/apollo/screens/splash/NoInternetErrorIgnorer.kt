/*
 * Swallows any Throwable passed to it and does nothing else.
 */
package com.fentera.apollo.screens.splash

internal object NoInternetErrorIgnorer : (Throwable) -> Unit {
  override fun invoke(e: Throwable) {
  }
}
