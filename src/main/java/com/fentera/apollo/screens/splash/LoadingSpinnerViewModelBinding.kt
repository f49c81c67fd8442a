/*
 * Creates a LoadingSpinnerViewModel from a direct Kodein context, for use as a factory body.
 */
package com.fentera.apollo.screens.splash

import com.fentera.apollo.utils.LoadingSpinnerViewModel
import org.kodein.di.DirectDIAware
import org.kodein.di.instance

private object LoadingSpinnerViewModelBinding : (DirectDIAware) -> LoadingSpinnerViewModel {

    override fun invoke(bindViewModel: DirectDIAware): LoadingSpinnerViewModel {
        // The scheduler is looked up by the tag UI_SCHEDULER, and both trailing Long arguments are
        // zero.
        return LoadingSpinnerViewModel(
            bindViewModel.directDI.instance("UI_SCHEDULER"),
            bindViewModel.directDI.instance(),
            0L,
            0L
        )
    }

}
