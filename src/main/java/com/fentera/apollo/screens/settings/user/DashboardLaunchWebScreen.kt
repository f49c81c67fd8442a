/*
 * Wraps SoCoDashboardViewModel.Navigator::launchWebScreen as a function object, so calling it with
 * a navigator returns that navigator's launchWebScreen publisher.
 */
package com.fentera.apollo.screens.settings.user

import arrow.core.Either
import com.fentera.apollo.base.UIError
import com.fentera.apollo.screens.dashboard.SoCoDashboardViewModel
import kotlin.Pair
import org.reactivestreams.Publisher

private object DashboardLaunchWebScreen : (SoCoDashboardViewModel.Navigator) -> Publisher<Either<UIError, Pair<Pair<String, Int>, Int>>>
by SoCoDashboardViewModel.Navigator::launchWebScreen
