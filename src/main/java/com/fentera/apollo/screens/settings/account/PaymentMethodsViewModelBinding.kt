@file:Suppress("INVISIBLE_REFERENCE")

package com.fentera.apollo.screens.settings.account

import com.fentera.apollo.datastore.PayNowDataStore
import com.fentera.apollo.datastore.PaymentMethodsDataStore
import com.fentera.apollo.datastore.SoCoAccountsDataStore
import com.fentera.apollo.settings.UserSettings
import com.fentera.apollo.utils.LoadingSpinnerViewModel
import org.kodein.di.DirectDIAware
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

/**
 * Builds the view model from five untagged DI instances in constructor order: payment methods,
 * PayNow, accounts, spinner, settings.
 *
 * Kotlin evaluates the arguments left to right, so the lookups run in that order too. Each lookup
 * pairs a token's supertype with the raw class and a null tag. Only an untagged binding of exactly
 * that type matches. A missing binding fails the lookup instead of passing null, because Instance
 * returns a non-null value.
 */
object PaymentMethodsViewModelBinding : (DirectDIAware) -> PaymentMethodsViewModel {
    /**
     * typeToken yields an untyped token; each cast relies on its TypeReference matching the class
     * argument beside it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(bindViewModel: DirectDIAware) = PaymentMethodsViewModel(
        bindViewModel.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(PaymentMethodsDataStoreTypeRef().superType) as JVMTypeToken<PaymentMethodsDataStore>,
                PaymentMethodsDataStore::class.java
            ), tag = null
        ),
        bindViewModel.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(PayNowDataStoreTypeRef().superType) as JVMTypeToken<PayNowDataStore>,
                PayNowDataStore::class.java
            ), tag = null
        ),
        bindViewModel.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(SoCoAccountsDataStoreTypeRef().superType) as JVMTypeToken<SoCoAccountsDataStore>,
                SoCoAccountsDataStore::class.java
            ), tag = null
        ),
        bindViewModel.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(LoadingSpinnerViewModelTypeRef().superType) as JVMTypeToken<LoadingSpinnerViewModel>,
                LoadingSpinnerViewModel::class.java
            ), tag = null
        ),
        bindViewModel.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(UserSettingsTypeRef().superType) as JVMTypeToken<UserSettings>,
                UserSettings::class.java
            ), tag = null
        )
    )
}
