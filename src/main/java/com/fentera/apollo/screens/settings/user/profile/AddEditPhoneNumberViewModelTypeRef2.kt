/*
 * A second Kodein type reference to AddEditPhoneNumberViewModel, shaped exactly like the first.
 */
package com.fentera.apollo.screens.settings.user.profile

import org.kodein.type.TypeReference

internal class AddEditPhoneNumberViewModelTypeRef2 : TypeReference<AddEditPhoneNumberViewModel>()
