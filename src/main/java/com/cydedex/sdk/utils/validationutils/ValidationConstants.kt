package com.cydedex.sdk.utils.validationutils

object ValidationConstants {
    /** Bank account numbers run from 4 to 17 digits, on both kinds of bank account screen. */
    val accountNumberRange = 4..17
    val accountNumberRangeFRMS = 4..17
}
