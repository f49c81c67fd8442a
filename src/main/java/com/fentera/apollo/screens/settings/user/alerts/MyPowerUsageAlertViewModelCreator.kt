/*
 * Builds a MyPowerUsageAlertViewModel, taking each of its five constructor arguments from a Kodein
 * DirectDI. These are user settings, the alerts, bill and contact-information data stores, and the
 * loading spinner view model. For each lookup, a TypeReference subclass supplies its superType,
 * which is wrapped together with the raw class in a GenericJVMTypeTokenDelegate. An instance is
 * then requested with a null tag.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package com.fentera.apollo.screens.settings.user.alerts

import com.fentera.apollo.datastore.AlertsDataStore
import com.fentera.apollo.datastore.ContactInformationDataStore
import com.fentera.apollo.datastore.SoCoBillDataStore
import com.fentera.apollo.settings.UserSettings
import com.fentera.apollo.utils.LoadingSpinnerViewModel

import org.kodein.di.DirectDIAware
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

/**
 * Creates [MyPowerUsageAlertViewModel] with its dependencies taken from the DI container.
 */
internal object MyPowerUsageAlertViewModelCreator : (DirectDIAware) -> MyPowerUsageAlertViewModel {
    /**
     * Erasure makes the JVMTypeToken casts unchecked at runtime. The arguments are positional, so
     * their order must match the constructor parameters.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(di: DirectDIAware): MyPowerUsageAlertViewModel = MyPowerUsageAlertViewModel(
        di.directDI.Instance(GenericJVMTypeTokenDelegate(typeToken(UserSettingsTypeToken().superType) as JVMTypeToken<UserSettings>, UserSettings::class.java), null),
        di.directDI.Instance(GenericJVMTypeTokenDelegate(typeToken(AlertsDataStoreTypeToken().superType) as JVMTypeToken<AlertsDataStore>, AlertsDataStore::class.java), null),
        di.directDI.Instance(GenericJVMTypeTokenDelegate(typeToken(SoCoBillDataStoreTypeToken().superType) as JVMTypeToken<SoCoBillDataStore>, SoCoBillDataStore::class.java), null),
        di.directDI.Instance(GenericJVMTypeTokenDelegate(typeToken(ContactInformationDataStoreTypeToken().superType) as JVMTypeToken<ContactInformationDataStore>, ContactInformationDataStore::class.java), null),
        di.directDI.Instance(GenericJVMTypeTokenDelegate(typeToken(LoadingSpinnerViewModelTypeToken().superType) as JVMTypeToken<LoadingSpinnerViewModel>, LoadingSpinnerViewModel::class.java), null)
        )
}
