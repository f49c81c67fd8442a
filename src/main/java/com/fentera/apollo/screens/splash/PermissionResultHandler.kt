/*
 * Routes a sign-in result to the splash activity: a Left error goes to onErrorSubmitted, and a
 * Right string starts the sign-in flow on the activity's view model.
 */
package com.fentera.apollo.screens.splash

import arrow.core.Either
import com.fentera.apollo.base.UIError
import timber.log.Timber

internal class PermissionResultHandler(private val activity: SplashActivity):
  (Either<UIError, String>) -> Unit {
  override fun invoke(result: Either<UIError, String>) = when (result){
    is Either.Left -> activity.onErrorSubmitted(result.a)
    is Either.Right -> {
      Timber.d("requestPermissionLauncher Access token received")
      activity.viewModel.launchSignInFlow()
    }
  }
}
