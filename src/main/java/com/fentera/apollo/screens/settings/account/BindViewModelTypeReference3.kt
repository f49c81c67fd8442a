/*
 * Captures the same view model type as BindViewModelTypeReference1 in a separate TypeReference
 * subclass.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.fentera.apollo.screens.settings.account

import org.kodein.type.TypeReference

class BindViewModelTypeReference3 : TypeReference<AddEditPaymentMethodsViewModel>()
