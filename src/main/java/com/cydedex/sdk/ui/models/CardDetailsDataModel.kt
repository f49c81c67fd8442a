/*
 * Mutable state for a card-entry form, passed around under the MVVMDataModel type: the entered
 * card text, the visibility of form views and the feature flags.
 */
package com.cydedex.sdk.ui.models

import android.view.View
import com.cydedex.sdk.BillerConfig

/**
 * Default arguments are evaluated at each construction, so BillerConfig flags take the values
 * BillerConfig returns when the instance is created; the remove and done button visibilities hold
 * View constants rather than Booleans.
 */
data class CardDetailsDataModel(
    var cardHolderName: String = "",
    var cardNumber: String = "",
    var expiryDate: String = "",
    var securityCode: String = "",
    var removeButtonVisibility: Int = View.GONE,
    var saveForFutureButtonVisibility: Boolean = BillerConfig.getSaveForFutureVisibility(),
    var saveForFutureEnabled: Boolean = BillerConfig.getSaveForFutureEnableState(),
    var cardHolderNameEditable: Boolean = true,
    var doneButtonVisibility: Int = View.VISIBLE,
    var nickName: String = "",
    var zipCodeVisibility: Boolean = false,
    var isMaskingEnabled: Boolean = BillerConfig.isMaskingEnabled(),
    var isPrimaryPaymentMethodAvailable: Boolean = BillerConfig.isPrimaryPaymentMethodEnabled(),
    var isCardScanningEnabled: Boolean = BillerConfig.isCardScanningEnabled(),
    var defaultValue: Boolean? = null,
    var zipCode: String? = null,
) : MVVMDataModel
