/*
 * Captures the full ManageAccountsDataStore type for the Kodein lookup in
 * AddAccountViewModelProvider.
 */
package com.fentera.apollo.screens.settings.account.addaccount

import com.fentera.apollo.datastore.ManageAccountsDataStore

import org.kodein.type.TypeReference

class ManageAccountsDataStoreTypeToken : TypeReference<ManageAccountsDataStore>()
