/*
 * Captures PayNowDataStore as a Kodein type reference for the untagged DI lookup.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.fentera.apollo.screens.settings.account

import com.fentera.apollo.datastore.PayNowDataStore
import org.kodein.type.TypeReference

class PayNowDataStoreTypeRef : TypeReference<PayNowDataStore>()
