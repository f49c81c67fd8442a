/*
 * Groups string keys for card fields, extras and the save or delete operation type in one object.
 */
package com.cydedex.sdk.utils

object Constants {

    const val CARD_HOLDER_NAME = "cardHolderName"
    const val EXPIRY_DATE = "expiryDate"
    const val CARD_NUMBER = "cardNumber"

    const val EXTRA_OPERATION_PERFORMED_TYPE = "opstype"
    const val EXTRA_IS_SELECTED = "isSelected"
    const val EXTRA_RETURN_PROFILE_TRANSACTION_RESPONSE_INFO = "profileInfo"
    const val EXTRA_RETURN_ERROR = "error"

    /**
     * The save type's value is the string "edit", not "save".
     */
    const val EXTRA_TYPE_SAVE = "edit"
    const val EXTRA_TYPE_DELETE = "delete"
}
