/*
 * Holds one saved payment profile (card, bank account or branded payment) as a Gson-mapped,
 * serializable data class and derives display values from its raw fields. The type string drives
 * most of the logic. paymentMethodType matches it against three enums, and
 * getProfileTypeDisplayName and getUnMaskedAccountNumber build on that result, while
 * getAllowedCVVLength parses it as a CardType directly. Account and routing values come from
 * separate fields, or, when routingNumber is null, from splitting accountNumber on a hyphen.
 */
package com.cydedex.sdk.apihandlers.datamodels.profile

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.cydedex.sdk.utils.SkipSerialisation
import java.io.Serializable

/**
 * Fields marked Expose(serialize = false, deserialize = false) are skipped by Gson when it honours
 * Expose; the last three fields carry a SerializedName but no Expose.
 */
data class ProfileData(
    @Expose
    @SerializedName("token")
    var token: String? = null,

    @Expose
    @SerializedName("cvv")
    var cvvNumber: String? = null,

    @Expose
    @SerializedName("credit-card-expiry-date")
    var creditCardExpiryDate: CreditCardExpiryDate? = null,

    @Expose
    @SerializedName("routing-number")
    var routingNumber: String? = null,

    @Expose
    @SerializedName("bank-name")
    var bankName: String? = null,

    @Expose
    @SerializedName("card-holder-name")
    var cardHolderName: String? = null,

    @Expose
    @SerializedName("account-number")
    var accountNumber: String? = null,

    @Expose
    @SerializedName("type")
    var type: String? = null,

    @Expose
    @SerializedName("fi-name")
    var fiName: String? = null,

    @field:SkipSerialisation
    @field:Expose(serialize = false, deserialize = false)
    val status: String = "",

    @field:SkipSerialisation
    @field:Expose(serialize = false, deserialize = false)
    val zip: String? = null,

    @field:SkipSerialisation
    @field:Expose(serialize = false, deserialize = false) val default: Boolean? = null,

    @field:SkipSerialisation
    @field:Expose(serialize = false, deserialize = false)
    var isSelected: Boolean = false,

    @Expose
    @SerializedName("nonce")
    var nonce: String? = null,

    @field:SkipSerialisation
    @field:SerializedName("profile-description")
    @field:Expose
    var nickName: String? = null,
    @SerializedName("encrypted-owner-id")
    @field:Expose
    var encryptedOwnerId: String? = null,

    @SerializedName("isSaveForFutureEnabled")
    var isSaveForFutureEnabled: Boolean?=null,

    @SerializedName("encryptedExternalId")
    var encryptedExternalId : String ?=null,

    @SerializedName("externalId")
    var externalId : String ?=null,

    ) : Serializable, Cloneable {

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        // Object.clone makes a shallow copy, so the clone shares the same CreditCardExpiryDate
        // instance.
        return super.clone()
    }

    fun getAllowedCVVLength(): Int {
        // A profile with no type yet is given a length of 4.
        if (type == null)
            return 4
        // valueOf throws IllegalArgumentException when type is not a CardType name, so this
        // expects a card profile; Ambiguous and Unrecognized give -1, and the rest take the length
        // of the matching io.card.payment type.
        return when (CardType.valueOf(type!!)) {
            CardType.Ambiguous, CardType.Unrecognized -> -1
            CardType.AMEX -> io.card.payment.CardType.AMEX.cvvLength()
            CardType.VISA_DEBIT, CardType.VISA -> io.card.payment.CardType.VISA.cvvLength()
            CardType.MC, CardType.MC_DEBIT -> io.card.payment.CardType.MASTERCARD.cvvLength()
            CardType.JCB -> io.card.payment.CardType.JCB.cvvLength()
            CardType.DISC, CardType.DISC_DEBIT -> io.card.payment.CardType.DISCOVER.cvvLength()
        }
    }

    fun isEmpty(): Boolean {
        // True only when all three are null; an empty account number still counts as present here,
        // unlike in hasDetails.
        return accountNumber == null && token == null && cardHolderName == null
    }

    // Without a routing number, accountNumber holds "routing-account"
    val maskedAccountNumber: String
        get() {
            if (accountNumber == null || accountNumber!!.isEmpty()) {
                return ""
            }
            // With a routing number the stored value is returned whole; otherwise the value needs
            // a hyphen, e.g. "123456789-4321" gives "4321".
            return if (routingNumber != null) accountNumber!! else {
                val arr = accountNumber!!.split("-")
                arr[1]
            }
        }

    val maskedRoutingNumber: String
        get() {
            if (accountNumber == null || accountNumber!!.isEmpty()) {
                return ""
            }
            // Takes the part before the hyphen, so "123456789-4321" gives "123456789".
            return if (routingNumber != null) routingNumber!! else accountNumber!!.split("-")[0]
        }
    val paymentMethodType: PaymentMethodType?
        get() {
            if (type != null) {
                // The enums are tried in order card, e-check, branded, and the first constant
                // named exactly type wins; the result is null when type is null or matches none.
                for (cardType in CardType.values()) {
                    if (cardType.name == type) return PaymentMethodType.CARD(CardType.valueOf(type!!))
                }
                for (eCheckType in ECheckType.values()) {
                    if (eCheckType.name == type) return PaymentMethodType.ACH(ECheckType.valueOf(type!!))
                }
                for (bankType in BrandedPaymentsEnum.values()) {
                    if (bankType.name == type) return PaymentMethodType.PAYPAL(
                        BrandedPaymentsEnum.valueOf(type!!)
                    )
                }
            }
            return null
        }

    fun getProfileTypeDisplayName(): String? {
        return if (type != null) {
            val paymentMethodType = paymentMethodType
            // Also null when type matches none of the three enums.
            paymentMethodType?.displayName
        } else null
    }

    fun hasDetails(): Boolean {
        // False for both a null and an empty account number.
        return !(accountNumber == null || accountNumber!!.isEmpty())
    }

    fun getUnMaskedAccountNumber(): String? {
        // Card and branded profiles return the last four characters or null, while ACH requires a
        // non-null accountNumber; every branch expects at least four characters.
        when (paymentMethodType) {
            is PaymentMethodType.CARD -> {
                return if (accountNumber != null) accountNumber!!.substring(
                    accountNumber!!.length - 4,
                    accountNumber!!.length
                ) else null
            }
            is PaymentMethodType.PAYPAL -> {
                return if (accountNumber != null) accountNumber!!.substring(
                    accountNumber!!.length - 4,
                    accountNumber!!.length
                ) else null

            }
            is PaymentMethodType.ACH -> {
                if (routingNumber != null) return accountNumber!!.substring(
                    accountNumber!!.length - 4,
                    accountNumber!!.length
                )
                // Without a routing number the part after the hyphen is used, so
                // "021000021-000123456789" gives "6789".
                val lastFour =
                    accountNumber!!.split("-")[1]
                return lastFour.substring(lastFour.length - 4, lastFour.length)
            }
            else -> {
                return null
            }
        }
    }

}
