/*
 * Holds the data for a branded payment method screen: the card's type, account number and holder
 * name, plus default values and visibility flags for its toggles, buttons, terms and nickname
 * field.
 */
package com.cydedex.sdk.ui.models

import java.io.Serializable

data class BrandedPaymentMethodsModel(
    var screenHeading: String,
    var subHeadingVisibility: Boolean,
    val type: String,
    val accountNumber: String,
    val cardHolderName: String,
    val nickName: String = "",
    val saveForFutureDefaultValue: Boolean,
    val saveForFutureToggleVisibility: Boolean,
    val primaryToggleDefaultValue: Boolean = false,
    val primaryToggleVisibility: Boolean,
    val removeButtonVisibility: Boolean,
    val doneButtonVisibility: Boolean,
    val tcVisibility: Boolean,
    val nickNameVisibility: Boolean,
    val nickNameEnable: Boolean
) : MVVMDataModel, Serializable
