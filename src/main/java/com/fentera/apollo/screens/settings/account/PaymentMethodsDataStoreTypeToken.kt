package com.fentera.apollo.screens.settings.account

import com.fentera.apollo.datastore.PaymentMethodsDataStore
import org.kodein.type.TypeReference

/**
 * Captures PaymentMethodsDataStore for the first lookup in PaymentMethodsViewModelBinding.
 */
class PaymentMethodsDataStoreTypeToken : TypeReference<PaymentMethodsDataStore>()
