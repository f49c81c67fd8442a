package com.fentera.apollo.screens.settings.account

import org.kodein.type.TypeReference

/**
 * Subclassing keeps the generic argument at runtime, so Kodein can key bindings by
 * PaymentMethodsViewModel.
 */
class PaymentMethodsViewModelType : TypeReference<PaymentMethodsViewModel>()
