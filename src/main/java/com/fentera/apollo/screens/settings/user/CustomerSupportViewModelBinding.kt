/*
 * Kodein factory body that builds a CustomerSupportViewModel from the UserSettings resolved
 * through the direct container, and each invocation constructs a new view model.
 */
package com.fentera.apollo.screens.settings.user

import com.fentera.apollo.screens.settings.CustomerSupportViewModel
import com.fentera.apollo.settings.UserSettings
import org.kodein.di.DirectDIAware
import org.kodein.di.instance

private object CustomerSupportViewModelBinding : (DirectDIAware) -> CustomerSupportViewModel {
    override fun invoke(bindViewModel: DirectDIAware): CustomerSupportViewModel =
        CustomerSupportViewModel(bindViewModel.directDI.instance<UserSettings>())
}
