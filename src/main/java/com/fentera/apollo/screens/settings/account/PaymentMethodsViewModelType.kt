package com.fentera.apollo.screens.settings.account

import org.kodein.type.TypeReference

/**
 * Captures the generic type for Kodein lookups, surviving JVM type erasure.
 */
class PaymentMethodsViewModelType : TypeReference<PaymentMethodsViewModel>()
