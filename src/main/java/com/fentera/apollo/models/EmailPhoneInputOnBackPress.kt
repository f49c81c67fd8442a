/*
 * Groups the values of one contact entry form, including a chosen phone and a start and end time,
 * into one value object.
 */
package com.fentera.apollo.models

/**
 * It has no serialization keys and is not Parcelable, so it is only built and passed in code.
 */
data class EmailPhoneInputOnBackPress(
    val contactInfo: String,
    val nickname: String,
    val isPrimary: Boolean,
    val isTextEnabled: Boolean,
    val isDNDEnable: Boolean,
    val selectedPhone: PhoneNumberDataModel?,
    val primaryNumber: String,
    val isDNDForSelectedNumber: Boolean,
    val dndStartTime: String?,
    val dndEndTime: String?
)
