/*
 * Supplies PowerUsageDataStore's captured type for the view model's first constructor dependency.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.fentera.apollo.screens.usage

import com.fentera.apollo.datastore.PowerUsageDataStore
import org.kodein.type.TypeReference

class PowerUsageDataStoreTypeToken: TypeReference<PowerUsageDataStore>()
