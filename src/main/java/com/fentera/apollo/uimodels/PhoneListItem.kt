/*
 * A profile row for one phone number; tapping it calls editPhone with this item on an
 * EditProfileActions receiver.
 */
package com.fentera.apollo.uimodels

import com.fentera.apollo.R
import com.fentera.apollo.utils.StringResource

/**
 * A phone number row of the profile, like EmailListItem.
 */
data class PhoneListItem(
    val id: String,
    val phone: StringResource,
    val isPrimary: Boolean = false
) : ClickableListItem() {
    override val label = phone
    /**
     * Only the primary number carries the primary-account label as its detail; the rest show an
     * empty one.
     */
    override val detail: StringResource = if (isPrimary) StringResource(R.string.edit_profile_primary_account) else StringResource.EMPTY
    override val style = Style.CONTACT
    override val description: StringResource = StringResource(R.string.edit_profile_phone_title)
    override val action: EditProfileActions.() -> Unit = { editPhone(this@PhoneListItem) }
    override val simpleField = !isPrimary
}
