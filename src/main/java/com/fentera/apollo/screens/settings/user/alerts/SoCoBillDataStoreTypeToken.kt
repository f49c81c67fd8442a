/*
 * Records SoCoBillDataStore as a runtime generic type, read back through superType for the DI
 * lookup.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.fentera.apollo.screens.settings.user.alerts

import com.fentera.apollo.datastore.SoCoBillDataStore

import org.kodein.type.TypeReference

class SoCoBillDataStoreTypeToken: TypeReference<SoCoBillDataStore>()
