@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.fentera.apollo.screens.billingprogram

import com.fentera.apollo.datastore.SoCoBillDataStore

import org.kodein.type.TypeReference

/**
 * Kotlin construct to obtain generic parameters
 */
class SoCoBillDataStoreTypeToken : TypeReference<SoCoBillDataStore>()
