/*
 * Registers in Kodein how the mailing-address view model is built. Each lookup runs the provider
 * block, which fetches the injected ViewModelStore and asks a ViewModelProvider for the view
 * model. The provider returns the instance already held in that store, or builds one through the
 * factory. Lookups that share a store therefore share one view model.
 */
package com.fentera.apollo.screens.mailingaddress

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.fentera.apollo.datastore.ContactInformationDataStore
import com.fentera.apollo.settings.UserSettings
import com.fentera.apollo.utils.LoadingSpinnerViewModel
import com.fentera.apollo.utils.wrapFactory
import org.kodein.di.DI
import org.kodein.di.DirectDIAware
import org.kodein.di.bindings.Provider
import org.kodein.di.instance
import org.kodein.type.generic

internal object EditMailingAddressDiModule : (DI.Builder) -> Unit {
    override fun invoke(parent: DI.Builder) {
        // Runs only when the provider must create a new instance, and then resolves the data
        // store, spinner model and settings from the container.
        val factory: DirectDIAware.() -> EditMailingAddressViewModel = {
            EditMailingAddressViewModel(
                instance<ContactInformationDataStore>(),
                instance<LoadingSpinnerViewModel>(),
                instance<UserSettings>()
            )
        }
        // The view model is created through the injected ViewModelStore with a wrapped factory
        parent.Bind(generic<EditMailingAddressViewModel>(), null, null).with(
            Provider(parent.contextType, generic<EditMailingAddressViewModel>()) {
                val store = instance<ViewModelStore>()
                // The !! makes a null wrapper throw NullPointerException during the lookup.
                val viewModelFactory = wrapFactory(factory)!!
                // Keyed by class, so a second lookup against the same store returns the first
                // instance and does not call the factory again.
                ViewModelProvider(store, viewModelFactory).get(EditMailingAddressViewModel::class)
            }
        )
    }
}
