/*
 * Holds the bank account fields a form shows, with per-field editable flags and view visibility
 * settings, as one mutable data class implementing MVVMDataModel. Several defaults come from
 * BillerConfig, so a new instance reflects that configuration as it stands when it is built.
 */
package com.cydedex.sdk.ui.models

import android.view.View
import com.cydedex.sdk.BillerConfig

/**
 * Kotlin evaluates default arguments on each constructor call, so BillerConfig is read again for
 * every instance unless a value is passed. The remove and done button fields default to View.GONE
 * and View.VISIBLE, which are Android visibility ints, while the other flags are Booleans.
 */
data class BankAccountDataModel(var routingNumber: String? = null,
                                var accountNumber: String? = null,
                                var bankName: String? = null,
                                var accountHolderName: String? = null,
                                var removeButtonVisibility: Int = View.GONE,
                                var saveForFutureButtonVisibility: Boolean = BillerConfig.getSaveForFutureVisibility(),
                                var isRoutingNumberEditable: Boolean = true,
                                var isAccountNumberEditable: Boolean = true,
                                var isBankNameEditable: Boolean = true,
                                var isAccountHolderNameEditable: Boolean = true,
                                var saveForFutureEnabled: Boolean = BillerConfig.getSaveForFutureEnableState(),
                                var doneButtonVisibility: Int = View.VISIBLE,
                                var nickname: String = "",
                                var isNickNameEditable: Boolean = true,
                                var confirmAccountNumberVisibility: Boolean = BillerConfig.isConfirmAccountNumberEnabled(),
                                var maskingEnabled: Boolean = BillerConfig.isMaskingEnabled(),
                                var isPrimaryPaymentMethodAvailable: Boolean = BillerConfig.isPrimaryPaymentMethodEnabled(),
                                var defaultValue: Boolean? = null) : MVVMDataModel
