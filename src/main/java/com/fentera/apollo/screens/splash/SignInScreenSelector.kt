/*
 * Selects the same launchSignInScreen stream from a SplashViewModel navigator, with String Right
 * values.
 */
package com.fentera.apollo.screens.splash

import arrow.core.Either
import com.fentera.apollo.base.UIError
import org.reactivestreams.Publisher

internal object SignInScreenSelector : (SplashViewModel.Navigator) -> Publisher<Either<UIError, String>> {
  override fun invoke(liveNavigator: SplashViewModel.Navigator) = liveNavigator.launchSignInScreen
}
