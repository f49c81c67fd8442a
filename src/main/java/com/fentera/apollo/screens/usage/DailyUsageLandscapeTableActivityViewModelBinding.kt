/*
 * Builds a SoCoUsageViewModel by resolving its three dependencies from Kodein's direct container.
 * Each lookup uses no tag and an explicit type: the generic type comes from a token class's
 * superType and is paired with the raw Java class.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package com.fentera.apollo.screens.usage

import com.fentera.apollo.datastore.PowerUsageDataStore
import com.fentera.apollo.settings.UserSettings
import com.fentera.apollo.utils.LoadingSpinnerViewModel
import org.kodein.di.DirectDIAware
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

/**
 * The casts to JVMTypeToken are unchecked, which is why the warning is suppressed.
 */
@Suppress("UNCHECKED_CAST")
internal object DailyUsageLandscapeTableActivityViewModelBinding: (DirectDIAware) -> SoCoUsageViewModel {
    /**
     * Arguments follow the constructor's order: data store, then loading spinner model, then user
     * settings.
     */
    override fun invoke(di: DirectDIAware): SoCoUsageViewModel = SoCoUsageViewModel(di.directDI.Instance(type = GenericJVMTypeTokenDelegate(typeToken(PowerUsageDataStoreTypeToken().superType) as JVMTypeToken<PowerUsageDataStore>, PowerUsageDataStore::class.java), tag = null), di.directDI.Instance(type = GenericJVMTypeTokenDelegate(typeToken(LoadingSpinnerViewModelTypeToken().superType) as JVMTypeToken<LoadingSpinnerViewModel>, LoadingSpinnerViewModel::class.java), tag = null), di.directDI.Instance(type = GenericJVMTypeTokenDelegate(typeToken(UserSettingsTypeToken().superType) as JVMTypeToken<UserSettings>, UserSettings::class.java), tag = null))
}
