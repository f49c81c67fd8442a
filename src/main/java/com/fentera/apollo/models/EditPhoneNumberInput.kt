/*
 * Holds the old and new phone number with its contact settings for one edit.
 */
package com.fentera.apollo.models

/**
 * Only cpcContactIds, cpcContactChannelIDs and contactDeactivate may be null.
 */
data class EditPhoneNumberInput(
    val oldPhoneNumber: String,
    val updatedPhoneNumber: String,
    val isPrimary: Boolean,
    val isTextEnabled: Boolean,
    val dndStart: String,
    val dndEnd: String,
    val nickname: String,
    val contactEnabled: Boolean,
    val optedIn: Boolean,
    val cpcContactIds: String?,
    val cpcContactChannelIDs: String?,
    val isCPCContact: Boolean,
    val contactDeactivate: String?)
