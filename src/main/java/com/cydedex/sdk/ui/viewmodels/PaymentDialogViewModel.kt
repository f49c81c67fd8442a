package com.cydedex.sdk.ui.viewmodels

/**
 * Bundle keys that the writing and reading sides must share.
 */
const val EXTRA_PAYMENT_DIALOG_MODEL = "paymentDialogModel"
const val EXTRA_GPAY_CLIENT_TOKEN = "gpayClientToken"
