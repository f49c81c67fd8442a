package com.fentera.apollo.screens.settings.account

import com.fentera.apollo.datastore.PayNowDataStore
import com.fentera.apollo.datastore.PaymentMethodsDataStore
import com.fentera.apollo.datastore.SoCoAccountsDataStore
import com.fentera.apollo.settings.UserSettings
import com.fentera.apollo.utils.LoadingSpinnerViewModel
import org.kodein.di.DirectDIAware
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.typeToken

/**
 * Builds a [PaymentMethodsViewModel] from the instances bound in the DI container.
 */
internal object PaymentMethodsViewModelBinding : (DirectDIAware) -> PaymentMethodsViewModel {
    /**
     * Resolves five dependencies from directDI and passes them to the constructor by position.
     */
    override fun invoke(directDIAware: DirectDIAware): PaymentMethodsViewModel {
        // Argument order must match the constructor: payment methods store, PayNow store, accounts
        // store, loading spinner view model, then user settings. Kotlin evaluates the arguments
        // left to right, so the lookups run in that order too. Each lookup pairs a token's
        // supertype with the raw class and a null tag. Only an untagged binding of exactly that
        // type matches. A missing binding fails the lookup instead of passing null, because
        // Instance returns a non-null value.
        return com.fentera.apollo.screens.settings.account.PaymentMethodsViewModel(directDIAware.directDI
                                                                                        .Instance(GenericJVMTypeTokenDelegate(typeToken(PaymentMethodsDataStoreTypeToken().superType),
                                                                                                                              PaymentMethodsDataStore::class.java),
                                                                                                  null), directDIAware.directDI.Instance(
                GenericJVMTypeTokenDelegate(typeToken(PayNowDataStoreTypeToken().superType),
                                            PayNowDataStore::class.java), null
                                                           ),
                                                                                                directDIAware.directDI.Instance(GenericJVMTypeTokenDelegate(typeToken(
                                                                                                        SoCoAccountsDataStoreTypeToken().superType),
                                                                                                                                                 SoCoAccountsDataStore::class.java),
                                                                                                                     null),
                                                                                                directDIAware.directDI.Instance(GenericJVMTypeTokenDelegate(typeToken(
                                                                                                        LoadingSpinnerViewModelTypeToken().superType),
                                                                                                                                                 LoadingSpinnerViewModel::class.java),
                                                                                                                     null),
                                                                                                directDIAware.directDI.Instance(GenericJVMTypeTokenDelegate(typeToken(
                                                                                                        UserSettingsTypeToken().superType),
                                                                                                                                                 UserSettings::class.java),
                                                                                                                     null))
    }
}
