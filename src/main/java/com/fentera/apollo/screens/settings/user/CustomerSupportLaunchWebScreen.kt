/*
 * Turns CustomerSupportViewModel.Navigator::launchWebScreen into a function object by delegation,
 * so invoking it on a navigator returns that navigator's publisher.
 */
package com.fentera.apollo.screens.settings.user

import arrow.core.Either
import com.fentera.apollo.base.UIError
import com.fentera.apollo.screens.settings.CustomerSupportViewModel
import kotlin.Pair
import org.reactivestreams.Publisher

private object CustomerSupportLaunchWebScreen : (CustomerSupportViewModel.Navigator) -> Publisher<Either<UIError, Pair<Pair<String, Int>, Int>>>
by CustomerSupportViewModel.Navigator::launchWebScreen
