/*
 * Sets up the shared email add/edit screen with the add-phone title and the PHONE contact type.
 */
package com.fentera.apollo.screens.settings.user.profile

import com.fentera.apollo.R
import com.fentera.apollo.uimodels.ContactType

class AddPhoneFragment : AddEditEmailFragment(R.string.edit_profile_add_phone, ContactType.PHONE)
