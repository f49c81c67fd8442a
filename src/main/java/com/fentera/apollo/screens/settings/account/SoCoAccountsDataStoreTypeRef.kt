/*
 * Captures SoCoAccountsDataStore as a Kodein type reference; its superType feeds the third
 * untagged DI lookup.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.fentera.apollo.screens.settings.account

import com.fentera.apollo.datastore.SoCoAccountsDataStore
import org.kodein.type.TypeReference

class SoCoAccountsDataStoreTypeRef : TypeReference<SoCoAccountsDataStore>()
