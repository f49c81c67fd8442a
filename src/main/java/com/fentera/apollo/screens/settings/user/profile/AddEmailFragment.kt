package com.fentera.apollo.screens.settings.user.profile

import com.fentera.apollo.R
import com.fentera.apollo.models.EmailDataModel
import com.fentera.apollo.uimodels.ContactType

/**
 * This is add mode: it passes the existing emails and the profile toolbar title.
 */
class AddEmailFragment(emails: List<EmailDataModel>) : AddEditEmailFragment(R.string.account_profile_tool_bar_title, ContactType.EMAIL, emails)
