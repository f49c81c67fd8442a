/*
 * Subclasses Kodein's TypeReference so the AddEditPaymentMethodsViewModel type is kept for lookup
 * at runtime.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.fentera.apollo.screens.settings.account

import org.kodein.type.TypeReference

class BindViewModelTypeReference1 : TypeReference<AddEditPaymentMethodsViewModel>()
