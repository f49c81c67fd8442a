/*
 * Holds one payment's form state (amounts, dates, contact details, payment method choices and
 * prepay figures) as a mutable Parcelable data class, so it can be passed between Android
 * components. Gson maps the JSON key "dueAmount" onto due_Amount, and the computed dueAmount
 * property reads that raw value with a default.
 */
package com.fentera.apollo.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.cydedex.sdk.sealedEnums.PaymentMethod
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes only the primary constructor properties, so the computed dueAmount is never
 * parceled and is rebuilt from due_Amount on each read.
 */
@Parcelize
data class PayNowDataModel(
    var selectedPaymentOptionsIndex: Int = 0,
    var payAmount: String = "0.00",
    var merchandisePayAmount: String = "0.00",
    @SerializedName("dueAmount")
    var due_Amount: String? = "",
    var dateType: DateType? = null,
    var amountType: ArrangementAmountType? = null,
    var merchandiseAmountType: MerchandiseAmountType? = null,
    var effectiveDate: String = "",
    var dueDate: String = "",
    var emailAddress: String = "",
    var phoneNumber: String = "",
    var enrollInAutoPay: Boolean = false,
    var enrollInPaperLessBilling: Boolean = false,
    var isPrePayAccount: Boolean = false,
    var paymentMethodDataModel: PaymentMethodDataModel? = null,
    var selectedPaymentMethod: String = "",
    var emailDataModel: EmailDataModel? = null,
    var phoneNumberDataModel: PhoneNumberDataModel? = null,
    var confirmationNumber: String = "",
    var daySelection: Int = -1,
    var monthSelection: Int = -1,
    var yearSelection: Int = -1,
    var isPastDue: Boolean = false,
    var noOfAvailablePaymentMethods: Int = 0,
    var isGPCPrePayAccount: Boolean = false,
    var isPrepayDeferredBalancePaymentAvailable: Boolean = false,
    var isPrepayElectricServicePaymentAvailable: Boolean = false,
    var prepayDeferredPaymentAmount: String = "",
    var prepayElectricServicePaymentAmount: String = "",
    var prepayDollarsRemaining: String = "",
    var prepayEstimatedDaysRemaining: String = "",
    var paymentPostingCategory: Int = 0,
    var totalNonServiceAmount: String = "",
    var isDigitalWallet: Boolean = false,
    var isCard: Boolean = false,
    var isACHPayment: Boolean = false,
    var paymentMethod: PaymentMethod? = null,
    var primaryEmailAddress:String = ""
) : Parcelable {

    // Falls back to "0.00" when the due amount is missing or blank.
    val dueAmount: String
        get() {
            // The safe-call trim turns null into null, so one check covers null, empty and
            // whitespace-only values. The !! then cannot fail. A value that passes is returned
            // untrimmed, so " 12.50 " comes back as " 12.50 ".
            return if (due_Amount?.trim().isNullOrEmpty())
                "0.00"
            else
                due_Amount!!
        }
}
