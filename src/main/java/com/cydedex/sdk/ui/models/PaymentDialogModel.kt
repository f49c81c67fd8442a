/*
 * Serializable, mutable state for a payment dialog: chosen method, duration, amounts, fees, terms
 * consent, pay-now button, error and loading display.
 */
package com.cydedex.sdk.ui.models

import android.view.View
import com.cydedex.sdk.BillerConfig
import java.io.Serializable

/**
 * payLaterEnabled defaults to BillerConfig.isPayLaterEnabled(), called at each construction that
 * omits it.
 */
data class PaymentDialogModel(
    var paymentMethod: String,
    var paymentDuration: String,
    var paymentAmount: String,
    var convenienceFees: String = "- -",
    var agreeToTerms: Boolean = false,
    var totalAmount: String,
    var payNowButtonEnabled: Boolean = false,
    var serviceFeeErrorVisibility: Int = View.GONE,
    var serviceFeeErrorMessage: String = "",
    var payLaterEnabled: Boolean = BillerConfig.isPayLaterEnabled(),
    var paymentMethodContentDescription: String? = null,
    var showLoading: Boolean = false,
    var profileToken: String = ""
) : Serializable, MVVMDataModel
