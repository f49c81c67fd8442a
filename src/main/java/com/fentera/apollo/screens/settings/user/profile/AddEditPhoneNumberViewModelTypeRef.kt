/*
 * Kodein type reference that keeps AddEditPhoneNumberViewModel's full type for container lookups.
 */
package com.fentera.apollo.screens.settings.user.profile

import org.kodein.type.TypeReference

internal class AddEditPhoneNumberViewModelTypeRef : TypeReference<AddEditPhoneNumberViewModel>()
