/*
 * Captures PaymentMethodsDataStore as a Kodein type reference; its superType feeds the first
 * untagged DI lookup.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.fentera.apollo.screens.settings.account

import com.fentera.apollo.datastore.PaymentMethodsDataStore
import org.kodein.type.TypeReference

class PaymentMethodsDataStoreTypeRef : TypeReference<PaymentMethodsDataStore>()
