/*
 * Captures PayNowDataStore as a reified type through a TypeReference subclass, for Kodein lookups.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.fentera.apollo.screens.settings.account

import com.fentera.apollo.datastore.PayNowDataStore
import org.kodein.type.TypeReference

class PayNowDataStoreTypeToken : TypeReference<PayNowDataStore>()
