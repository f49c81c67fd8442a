/*
 * Snapshot of the profile screen: the name, the row lists, and whether an email or phone may be
 * added.
 */
package com.fentera.apollo.uimodels

data class EditProfileState(
    val firstName: String,
    val lastName: String,
    val accounts: List<AccountListItem>,
    val emails: List<EmailListItem>,
    val canAddEmail: Boolean,
    val phones: List<PhoneListItem>,
    val canAddPhone: Boolean
)
