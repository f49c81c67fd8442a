/*
 * Constructs AddAccountViewModel from three Kodein direct-DI lookups: the manage-accounts data
 * store, the loading-spinner view model and the user settings. Each lookup builds a generic type
 * token from the matching TypeReference subclass, so the container resolves by full type rather
 * than erased class. Arguments are passed positionally, so their order must follow the
 * constructor.
 */
package com.fentera.apollo.screens.settings.account.addaccount

import com.fentera.apollo.datastore.ManageAccountsDataStore
import com.fentera.apollo.settings.UserSettings
import com.fentera.apollo.utils.LoadingSpinnerViewModel

import org.kodein.di.DirectDIAware
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

/** for dependency injection */
@Suppress("UNCHECKED_CAST")
internal object AddAccountViewModelProvider : (DirectDIAware) -> AddAccountViewModel {
  override fun invoke(diAware: DirectDIAware): AddAccountViewModel = AddAccountViewModel(
      diAware.directDI.Instance(
          GenericJVMTypeTokenDelegate(
              typeToken(ManageAccountsDataStoreTypeToken().superType)
                  as JVMTypeToken<ManageAccountsDataStore>,
              ManageAccountsDataStore::class.java
          ),
          null
      ),
      diAware.directDI.Instance(
          GenericJVMTypeTokenDelegate(
              typeToken(LoadingSpinnerViewModelTypeToken().superType)
                  as JVMTypeToken<LoadingSpinnerViewModel>,
              LoadingSpinnerViewModel::class.java
          ),
          null
      ),
      diAware.directDI.Instance(
          GenericJVMTypeTokenDelegate(
              typeToken(UserSettingsTypeToken().superType) as JVMTypeToken<UserSettings>,
              UserSettings::class.java
          ),
          null
      )
  )
}
