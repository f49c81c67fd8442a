package com.fentera.apollo.screens.settings.user.profile

import com.fentera.apollo.R
import com.fentera.apollo.models.PhoneNumberDataModel
import com.fentera.apollo.uimodels.ContactType

/**
 * Uses the same title as AddPhoneFragment, with the given numbers and a null argument.
 */
class AddPhoneNumberFragment(phoneNumbers: List<PhoneNumberDataModel>) : AddEditPhoneNumberFragment(
    R.string.edit_profile_add_phone,
    ContactType.PHONE, phoneNumbers, null)
