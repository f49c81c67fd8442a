/*
 * Profile row for one email address. When isPrimary is set, the detail shows the primary-account
 * text and simpleField is false. Otherwise the detail is empty.
 */
package com.fentera.apollo.uimodels

import com.fentera.apollo.R
import com.fentera.apollo.utils.StringResource

data class EmailListItem(
    val id: String,
    val email: StringResource,
    val isDefault: Boolean = false,
    val isPrimary: Boolean = false
) : ClickableListItem() {
    override val label = email
    override val detail: StringResource = if (isPrimary) StringResource(R.string.edit_profile_primary_account) else StringResource.EMPTY
    override val style = Style.CONTACT
    override val description: StringResource = StringResource(R.string.edit_profile_email_title)
    /**
     * The qualified this is needed here. Inside this lambda, plain this means the
     * EditProfileActions receiver, not this email row.
     */
    override val action: EditProfileActions.() -> Unit = { editEmail(this@EmailListItem) }
    override val simpleField = !isPrimary
}
