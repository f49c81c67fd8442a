package com.fentera.apollo.screens.settings.user.profile

import com.fentera.apollo.R
import com.fentera.apollo.models.PhoneNumberDataModel
import com.fentera.apollo.uimodels.ContactType

/**
 * Edit mode of the phone screen: the chosen number with the profile's others.
 */
class EditPhoneNumberFragment(phone: PhoneNumberDataModel, phoneNumbers: List<PhoneNumberDataModel>) :
    AddEditPhoneNumberFragment(R.string.edit_phone_number_title, ContactType.EDIT_PHONE, phoneNumbers, phone)
