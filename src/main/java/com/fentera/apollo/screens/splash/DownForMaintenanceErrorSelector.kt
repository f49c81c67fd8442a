/*
 * Serves as a singleton function that selects the down-for-maintenance error stream from a
 * LoggedInAndUpToDateStateViewModel navigator, usable wherever a selector lambda is expected.
 */
package com.fentera.apollo.screens.splash

import arrow.core.Either
import com.fentera.apollo.base.LoggedInAndUpToDateStateViewModel
import com.fentera.apollo.base.UIError
import org.reactivestreams.Publisher

internal object DownForMaintenanceErrorSelector : (LoggedInAndUpToDateStateViewModel.Navigator) -> Publisher<Either<UIError, Unit>> {
  override fun invoke(liveNavigator: LoggedInAndUpToDateStateViewModel.Navigator) =
    liveNavigator.showDownForMaintenanceError
}
