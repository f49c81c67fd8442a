/*
 * Creates AddEditPaymentMethodsViewModel by taking each of its three dependencies from a Kodein
 * direct container.
 */
package com.fentera.apollo.screens.settings.account

import com.fentera.apollo.datastore.PaymentMethodsDataStore
import com.fentera.apollo.settings.UserSettings
import com.fentera.apollo.utils.LoadingSpinnerViewModel
import org.kodein.di.DirectDIAware
import org.kodein.di.instance

internal object AddEditPaymentMethodsViewModelBinding : (DirectDIAware) -> AddEditPaymentMethodsViewModel {
/**
 * Arguments go in constructor order: data store, loading spinner view model, then user settings,
 * and each instance call fails if that type has no binding.
 */
override fun invoke(p1: DirectDIAware): AddEditPaymentMethodsViewModel = AddEditPaymentMethodsViewModel(
    p1.instance<PaymentMethodsDataStore>(), p1.instance<LoadingSpinnerViewModel>(), p1.instance<UserSettings>()
)
}
