package com.fentera.apollo.screens.settings.user.profile

import androidx.core.os.bundleOf
import com.fentera.apollo.R
import com.fentera.apollo.models.PhoneNumberDataModel
import com.fentera.apollo.uimodels.ContactType

/**
 * Uses the same title as AddPhoneFragment, with the given numbers and a null argument.
 */
class AddPhoneNumberFragment() : AddEditPhoneNumberFragment(
    R.string.edit_profile_add_phone,
    ContactType.PHONE, listOf(), null) {

    // The numbers travel in the arguments, so the system can rebuild the screen on restore.
    constructor(phoneNumbers: List<PhoneNumberDataModel>) : this() {
        arguments = bundleOf("phoneNumbers" to ArrayList(phoneNumbers))
    }

    override val phoneNumbers: List<PhoneNumberDataModel> by lazy { arguments?.getParcelableArrayList<PhoneNumberDataModel>("phoneNumbers").orEmpty() }
}
