package com.fentera.apollo.screens.settings.user.profile

import com.fentera.apollo.R
import com.fentera.apollo.models.EmailDataModel
import com.fentera.apollo.uimodels.ContactType

/**
 * Edit mode of the email screen: the chosen address with the profile's others.
 */
class EditEmailContact(email: EmailDataModel?, emails: List<EmailDataModel>) :
    AddEditEmailFragment(R.string.account_profile_tool_bar_title, ContactType.EDIT_EMAIL, emails, email)
