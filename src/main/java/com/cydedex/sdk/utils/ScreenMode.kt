/*
 * Names the two modes of the payment method screen: edit or add.
 */
package com.cydedex.sdk.utils

enum class ScreenMode {
    EDIT_PAYMENT_METHOD,
    ADD_PAYMENT_METHOD
}
