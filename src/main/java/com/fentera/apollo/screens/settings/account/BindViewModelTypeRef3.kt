/*
 * Captures PaymentMethodsViewModel in a Kodein TypeReference so its generic type can be read.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.fentera.apollo.screens.settings.account

import org.kodein.type.TypeReference

class BindViewModelTypeRef3 : TypeReference<PaymentMethodsViewModel>()
