/*
 * Extending TypeReference keeps SoCoAccountsDataStore's type available at runtime so Kodein can
 * bind and retrieve it.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.fentera.apollo.screens.settings.account

import com.fentera.apollo.datastore.SoCoAccountsDataStore
import org.kodein.type.TypeReference

class SoCoAccountsDataStoreTypeToken : TypeReference<SoCoAccountsDataStore>()
