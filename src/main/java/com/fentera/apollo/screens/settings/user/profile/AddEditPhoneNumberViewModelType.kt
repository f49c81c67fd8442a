/*
 * Kodein type token that captures the generic AddEditPhoneNumberViewModel type for injection
 * lookups.
 */
package com.fentera.apollo.screens.settings.user.profile

import org.kodein.type.TypeReference

class AddEditPhoneNumberViewModelType : TypeReference<AddEditPhoneNumberViewModel>()
