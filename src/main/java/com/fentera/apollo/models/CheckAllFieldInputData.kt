/*
 * Groups current phone settings with their starting primary and DND flags.
 */
package com.fentera.apollo.models

/**
 * Only startTime, endTime and selectedPhone accept null.
 */
data class CheckAllFieldInputData(
    val isMakerPrimary: Boolean,
    val isTextEnabled: Boolean,
    val isDNDEnable: Boolean, // donot disturb
    val startTime: String?,
    val endTime: String?,
    val nickname: String,
    val phoneNumber: String,
    val selectedPhone: PhoneNumberDataModel?,
    val initialIsPrimary: Boolean,
    val initialDND: Boolean
)
