@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.fentera.apollo.screens.settings.account

import org.kodein.type.TypeReference

/**
 * Captures the generic type for Kodein lookups, surviving JVM type erasure: subclassing keeps the
 * generic argument at runtime, so Kodein can key bindings by PaymentMethodsViewModel.
 */
class PaymentMethodsViewModelType : TypeReference<PaymentMethodsViewModel>()
