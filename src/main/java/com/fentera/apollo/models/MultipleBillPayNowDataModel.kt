/*
 * Carries a multiple-bill payment's accounts, contact models, totals, confirmation, error text and
 * per-payment results as one Parcelable object.
 */
package com.fentera.apollo.models

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MultipleBillPayNowDataModel (
    var accounts : ArrayList<MultipleBillAccounts> = ArrayList(),
    var emailDataModel: EmailDataModel? = null,
    var phoneNumberDataModel: PhoneNumberDataModel? = null,
    var paymentTotal: String = "",
    var emailAddress: String = "",
    var confirmationNumber: String? = "",
    var errorMessage: String? = "",
    var totalAmount: Double? = 0.0,
    var totalSuccessCount: Int = 0,
    val paymentResults: ArrayList<PaymentResultsData> = ArrayList(),
): Parcelable
