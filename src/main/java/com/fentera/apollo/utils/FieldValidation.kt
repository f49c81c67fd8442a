/*
 * String validators for form input, each testing the whole string against a digit count, a regex
 * or the email pattern.
 */
package com.fentera.apollo.utils

import androidx.core.util.PatternsCompat
import kotlin.text.Regex

const val PHONE_NUMBER_FILTERED_LENGTH = 10
/**
 * Only digits are counted, so "(555) 123-4567" gives 10 and passes, while "+1 555 123 4567" gives
 * 11 and fails.
 */
fun String.isPhoneValid(): Boolean {
    val filteredPhone = buildString {
        for (character in this@isPhoneValid) {
            if (Character.isDigit(character)) {
                append(character)
            }
        }
    }
    return PHONE_NUMBER_FILTERED_LENGTH == filteredPhone.length
}

fun String.isEmailValid(): Boolean {
    return PatternsCompat.EMAIL_ADDRESS.matcher(this).matches()
}

fun String.isValidZipCode(): Boolean {
    return Regex("([0-9]{5})").matches(this)
}

/**
 * This requires exactly four digits, the same shape as the zip check with a different length.
 */
fun String.isValidSSNCode(): Boolean {
    return Regex("([0-9]{4})").matches(this)
}

/**
 * The `+` rejects the empty string, but a string of only spaces passes.
 */
fun String.isContainOnlyLetterAndNumber(): Boolean {
    return Regex("[a-zA-Z0-9 ]+").matches(this)
}

fun String.isContainOnlyLetters(): Boolean {
    return Regex("[a-zA-Z ]+").matches(this)
}
