/*
 * Serves as a singleton selector returning the launchSignInScreen stream from a SplashViewModel
 * navigator, with Right values as strings.
 */
package com.fentera.apollo.screens.splash

import arrow.core.Either
import com.fentera.apollo.base.UIError
import org.reactivestreams.Publisher

internal object PermissionSignInScreenSelector : (SplashViewModel.Navigator) -> Publisher<Either<UIError, String>> {
  override fun invoke(liveNavigator: SplashViewModel.Navigator) = liveNavigator.launchSignInScreen
}
