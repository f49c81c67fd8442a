/*
 * Holds one bill account as returned by the server, together with the per-account selection,
 * payment and PIN state that the client edits while a user works with several accounts. The
 * annotated properties are matched to JSON keys by Gson. The properties after them carry defaults
 * and keep the choices made on screen, such as the selected payment method, amount, date and
 * validation messages. The whole object implements Parcelable, so the account and its in-progress
 * state can be passed between Android components together.
 */
package com.fentera.apollo.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes every primary-constructor property, so the UI state and nested objects such as
 * LocalAddress, Bill and paymentMethodList travel with the parcel, and their types must be ones
 * Parcelize can write. Because latePaymentNotice has no default, the class has no no-argument
 * constructor, so defaults like isPaymentDateSelectable = true and paymentAmount = "0" apply only
 * to instances built in Kotlin. Data-class equality also covers this state, so setting isSelected
 * on one copy makes it unequal to an otherwise identical copy.
 */
@Parcelize
/**
 * Model class for multiple bill accounts
 */
data class MultipleBillAccounts(
    @SerializedName(value = "userSid") var userSid: String,
    @SerializedName(value = "accountNumber") var accountNumber: Long ,
    @SerializedName(value = "accountNumberDisplay") var accountNumberDisplay: String?,
    @SerializedName(value = "company") var company: Int,
    @SerializedName(value = "accountType") var accountType: Int?,
    @SerializedName(value = "description") var description: String?,
    @SerializedName(value = "primaryAccount") var primaryAccount: String,
    @SerializedName(value = "isCurrentViewAccount") var isCurrentViewAccount: Boolean,
    @SerializedName(value = "isNicknameChanged") var isNicknameChanged: Boolean,
    @SerializedName(value = "isPrimaryAccountChanged") var isPrimaryAccountChanged: Boolean,
    @SerializedName(value = "dataPresentmentParticipant") var dataPresentmentParticipant: String?,
    @SerializedName(value = "billStatus") var billStatus: Int?,
    @SerializedName(value = "isLocked") var isLocked: Boolean,
    @SerializedName(value = "accountLockedUntil") var accountLockedUntil: String?,
    @SerializedName(value = "isPinRequired")  var isPinRequired: Boolean,
    @SerializedName(value = "isPinValidated")  var isPinValidated: Boolean,
    @SerializedName(value = "ssn")  var ssn: String?,
    @SerializedName(value = "customerName")  var customerName: String?,
    @SerializedName(value = "localAddress")  var localAddress: LocalAddress,
    @SerializedName(value = "home")  var home: String?,
    @SerializedName(value = "business")  var business: String?,
    @SerializedName(value = "isPrePay")  var isPrePay: Boolean,
    @SerializedName(value = "isClosedPrePay")  var isClosedPrePay: Boolean,
    @SerializedName(value = "servicePointNumber")  var servicePointNumber: String?,
    @SerializedName(value = "bill")  var bill: Bill?,
    @SerializedName(value = "billPrePay")  var billPrePay: BillPrePay?,
    @SerializedName(value = "bankAccounts")  var bankAccounts: String?,
    @SerializedName(value = "premiseNumber")  var premiseNumber: Long,
    @SerializedName(value = "firstName")  var firstName: String?,
    @SerializedName(value = "lastName")  var lastName: String?,
    @SerializedName(value = "middleName")  var middleName: String?,
    @SerializedName(value = "isInGulfDivestiturePilot")  var isInGulfDivestiturePilot: Boolean,
    @SerializedName(value = "isEixConsented")  var isEixConsented: Boolean,

    var isSelected: Boolean = false,
    var paymentMethodList: ArrayList<PaymentMethodDataModel> = ArrayList(),
    var selectedPaymentMethod: PaymentMethodDataModel? = null,
    var paymentAmount: String = "0",
    var tempPaymentData: PaymentMethodDataModel? = null,
    var nextBillingDate: Date? = null,
    var isPaymentDateSelectable: Boolean = true,
    var showValidationErrorMessage: Boolean = false,
    var selectedDate: Long ? = null,
    var paymentDate: String = "",
    var formattedPaymentDate: Date? = null,
    var enteredPin: String? = "",
    var pinErrorMessage: String? = "",
    var success: Boolean = false,
    var message: String? = "",
    var latePaymentNotice: String?
) : Parcelable
