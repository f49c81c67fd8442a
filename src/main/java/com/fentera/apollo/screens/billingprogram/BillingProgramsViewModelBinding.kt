/*
 * Builds a BillingProgramsViewModel from a Kodein direct DI container by resolving six
 * dependencies. Each dependency's generic type comes from the superType of a TypeReference
 * subclass, which is turned into a JVM type token and paired with the raw class. Each lookup asks
 * for an untagged instance.
 */
package com.fentera.apollo.screens.billingprogram

import com.fentera.apollo.datastore.AppConstantsDataStore
import com.fentera.apollo.datastore.SoCoBillDataStore
import com.fentera.apollo.datastore.SoCoConfigDataStore
import com.fentera.apollo.datastore.WebLogDataStore
import com.fentera.apollo.settings.UserSettings
import com.fentera.apollo.utils.LoadingSpinnerViewModel

import org.kodein.di.DirectDIAware
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

/**
 * The object is private, so only code in this file can reference it directly.
 */
private object BillingProgramsViewModelBinding : Function1<DirectDIAware, BillingProgramsViewModel> {

    /**
     * Argument order must match the view model constructor: bill store, loading spinner model,
     * user settings, config store, web log store, then app constants store. The unchecked casts
     * only narrow each token to its known class. If any type has no binding, Instance fails when
     * invoke runs.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(bindViewModel: DirectDIAware) =
      BillingProgramsViewModel(
        bindViewModel.directDI.Instance(GenericJVMTypeTokenDelegate(typeToken(SoCoBillDataStoreTypeToken().superType) as JVMTypeToken<SoCoBillDataStore>, SoCoBillDataStore::class.java), null),
        bindViewModel.directDI.Instance(GenericJVMTypeTokenDelegate(typeToken(LoadingSpinnerViewModelTypeToken().superType) as JVMTypeToken<LoadingSpinnerViewModel>, LoadingSpinnerViewModel::class.java), null),
        bindViewModel.directDI.Instance(GenericJVMTypeTokenDelegate(typeToken(UserSettingsTypeToken().superType) as JVMTypeToken<UserSettings>, UserSettings::class.java), null),
        bindViewModel.directDI.Instance(GenericJVMTypeTokenDelegate(typeToken(SoCoConfigDataStoreTypeToken().superType) as JVMTypeToken<SoCoConfigDataStore>, SoCoConfigDataStore::class.java), null),
        bindViewModel.directDI.Instance(GenericJVMTypeTokenDelegate(typeToken(WebLogDataStoreTypeToken().superType) as JVMTypeToken<WebLogDataStore>, WebLogDataStore::class.java), null),
        bindViewModel.directDI.Instance(GenericJVMTypeTokenDelegate(typeToken(AppConstantsDataStoreTypeToken().superType) as JVMTypeToken<AppConstantsDataStore>, AppConstantsDataStore::class.java), null),
      )
}
