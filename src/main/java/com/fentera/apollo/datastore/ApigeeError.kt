/*
 * Maps integer result codes to named errors, and UNKNOWN is the fallback for codes not listed.
 */
package com.fentera.apollo.datastore

enum class ApigeeError(val resultCode: Int) {
    ACCOUNT_NUMBER_NOT_FOUND(20103),
    BILLING_NAME_DOES_NOT_MATCH(20101),
    TOO_MANY_ATTEMPTS(20905),
    ACCOUNT_ALREADY_ADDED(20102),
    LAST_4_SSN_FEIN_INCORRECT(20250),
    INVALID_ROUTING_NUMBER(2120),
    INVALID_SSN_ACTIVATION_CODE(20803),
    UNACCEPTABLE_CARD_BRAND(10406),
    DUPLICATE_BANK_ACCOUNT(463),
    APPLICATION_MAINTENANCE(404),
    AUTOPAY_INVALID_BANK_ACCOUNT(13804),
    UNKNOWN(-1);  // fallback

    companion object {
        /**
         * Does a linear scan of values(). For example, matches(20103) gives
         * ACCOUNT_NUMBER_NOT_FOUND, and an unlisted code such as 7 gives UNKNOWN.
         */
        fun matches(code: Int): ApigeeError = values().firstOrNull { it.resultCode == code } ?: UNKNOWN
    }
}
