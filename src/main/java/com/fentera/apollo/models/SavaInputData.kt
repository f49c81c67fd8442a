/*
 * Groups the values entered for a contact. selectedPhone may be null, and the do-not-disturb start
 * and end are kept as strings.
 */
package com.fentera.apollo.models

data class SavaInputData(
    val contactInfo: String,
    val isPrimaryNumber: Boolean,
    val isTextEnabled: Boolean,
    val isDNDEnable: Boolean,
    val dndStart: String,
    val dndEnd: String,
    val nickname: String,
    val selectedPhone: PhoneNumberDataModel?
)
