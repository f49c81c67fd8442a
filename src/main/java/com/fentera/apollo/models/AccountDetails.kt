/*
 * Holds one account's details as read from JSON, with each property bound by Gson to the key named
 * in its SerializedName annotation, and with nested models for the address, bill delivery, payment
 * arrangements, basic account information and enrollment status.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

/**
 * Gson matches JSON keys to the annotation strings, not to property names, so paymentArrangements
 * is filled from the key paymentArragement and CustomerName from CustomerName. The defaults on
 * isLocked, isClosedPrePay and digitalWalletBMId apply when Kotlin code builds this class and
 * leaves those arguments out. Most parameters have no default, so the class has no no-arg
 * constructor. Gson therefore creates the object without running the constructor and sets only the
 * keys the JSON holds.
 */
data class AccountDetails(
    @SerializedName("AccountOpenedDate")
    val accountOpenedDate: String,
    @SerializedName("AccountClosedDate")
    val accountClosedDate: String,
    @SerializedName("AccountNumber")
    val accountNumber: Long,
    @SerializedName("CustomerNumber")
    val customerNumber: Long,
    @SerializedName("PremiseNumber")
    val premiseNumber: Long,
    @SerializedName("Company")
    val company: Int,
    @SerializedName("Description")
    val description: String,
    @SerializedName("IsPaperlessEligible")
    val isPaperlessEligible: Boolean,
    @SerializedName("LocalAddress")
    val localAddress: LocalAddressModel,
    @SerializedName("BillDeliveryOption")
    val billDeliveryOption: BillDeliveryOption,
    @SerializedName("BillAcctType")
    val billAcctType: String,
    @SerializedName("EncryptedAccountNumber")
    val encryptedAccountNumber: String,
    @SerializedName("AccountType")
    val accountType: Int,
    @SerializedName("IsPrePay")
    val isPrePay: Boolean,
    @SerializedName("CustomerName")
    val CustomerName: String,
    @SerializedName("NextBillDate")
    val nextBillDate: String?,
    @SerializedName("AccountCategory")
    val accountCategory: Int,
    @SerializedName("IsCashOnly")
    val isCashOnly: Boolean,
    @SerializedName("pendingService")
    val pendingService: Boolean,
    @SerializedName("BillStatus")
    val billStatus: Int,
    @SerializedName("ServiceAccountType")
    val serviceAccountType: Int,
    @SerializedName("paymentArragement")
    val paymentArrangements: PaymentArrangements?,
    @SerializedName("DigitalWalletID")
    val digitalWalletId: String,
    @SerializedName("EncryptedDigitalWalletID")
    val encryptedDigitalWalletId: String,
    @SerializedName("basicAccountInformation")
    val basicAccountInformation: BasicAccountInformation,
    @SerializedName("Barcode")
    val barcode: String?,
    @SerializedName("enrollmentStatus")
    val enrollmentStatus: EnrollmentStatus?,
    @SerializedName("IsLocked")
    val isLocked: Boolean = false,
    @SerializedName("IsClosedPrePay")
    val isClosedPrePay: Boolean = false,
    @SerializedName("LastName")
    val lastName: String?,
    @SerializedName("BillCodeDeliveryType")
    val billCodeDeliveryType: Int,
    @SerializedName("DigitalWalletBMID")
    val digitalWalletBMId: String = "",
)
