/*
 * TypeReference subclass that captures PaymentMethodsViewModel as a type for Kodein lookups.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.fentera.apollo.screens.settings.account

import org.kodein.type.TypeReference

class PaymentMethodsViewModelTypeToken1 : TypeReference<PaymentMethodsViewModel>()
