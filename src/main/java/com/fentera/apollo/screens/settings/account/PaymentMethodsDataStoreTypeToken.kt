/*
 * Extending TypeReference keeps PaymentMethodsDataStore's type available at runtime for Kodein
 * binding and retrieval.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.fentera.apollo.screens.settings.account

import com.fentera.apollo.datastore.PaymentMethodsDataStore
import org.kodein.type.TypeReference

class PaymentMethodsDataStoreTypeToken : TypeReference<PaymentMethodsDataStore>()
