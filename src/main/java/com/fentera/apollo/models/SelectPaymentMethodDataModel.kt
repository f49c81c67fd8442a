/*
 * One selectable payment-method entry: a title plus a mutable selection flag that starts false.
 */
package com.fentera.apollo.models

data class SelectPaymentMethodDataModel(
    var title: String,
    var isSelected: Boolean = false
)
