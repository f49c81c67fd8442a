package com.fentera.apollo.screens.settings.user.profile

import androidx.core.os.bundleOf
import com.fentera.apollo.R
import com.fentera.apollo.models.EmailDataModel
import com.fentera.apollo.uimodels.ContactType

/**
 * This is add mode: it passes the existing emails and the profile toolbar title.
 */
class AddEmailFragment() : AddEditEmailFragment(R.string.account_profile_tool_bar_title, ContactType.EMAIL, emptyList()) {

    // The emails travel in the arguments, so the system can rebuild the screen on restore.
    constructor(emails: List<EmailDataModel>) : this() {
        arguments = bundleOf("emails" to ArrayList(emails))
    }

    override val emails: List<EmailDataModel> by lazy { arguments?.getParcelableArrayList<EmailDataModel>("emails").orEmpty() }
}
