/*
 * Another TypeReference capture of PaymentMethodsViewModel, used as a Kodein type token.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.fentera.apollo.screens.settings.account

import org.kodein.type.TypeReference

class PaymentMethodsViewModelTypeToken3 : TypeReference<PaymentMethodsViewModel>()
