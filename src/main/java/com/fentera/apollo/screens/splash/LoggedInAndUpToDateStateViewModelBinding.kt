/*
 * Creates a LoggedInAndUpToDateStateViewModel from a direct Kodein context, resolving each
 * dependency by its constructor parameter type.
 */
package com.fentera.apollo.screens.splash

import com.fentera.apollo.base.LoggedInAndUpToDateStateViewModel
import org.kodein.di.DirectDIAware
import org.kodein.di.instance

private object LoggedInAndUpToDateStateViewModelBinding : (DirectDIAware) -> LoggedInAndUpToDateStateViewModel {

    override fun invoke(bindViewModel: DirectDIAware): LoggedInAndUpToDateStateViewModel {
        // Seven arguments come from the container, and only the sixth is fixed, passed as false
        // instead of being looked up.
        return LoggedInAndUpToDateStateViewModel(
            bindViewModel.directDI.instance(),
            bindViewModel.directDI.instance(),
            bindViewModel.directDI.instance(),
            bindViewModel.directDI.instance(),
            bindViewModel.directDI.instance(),
            false,
            bindViewModel.directDI.instance(),
            bindViewModel.directDI.instance()
        )
    }

}
