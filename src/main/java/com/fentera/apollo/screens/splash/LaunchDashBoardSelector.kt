/*
 * Serves as a singleton selector returning the launch-dashboard stream from a SplashViewModel
 * navigator, whose Right values carry Unit.
 */
package com.fentera.apollo.screens.splash

import arrow.core.Either
import com.fentera.apollo.base.UIError
import org.reactivestreams.Publisher

internal object LaunchDashBoardSelector : (SplashViewModel.Navigator) -> Publisher<Either<UIError, Unit>> {
  override fun invoke(liveNavigator: SplashViewModel.Navigator) = liveNavigator.launchDashBoard
}
