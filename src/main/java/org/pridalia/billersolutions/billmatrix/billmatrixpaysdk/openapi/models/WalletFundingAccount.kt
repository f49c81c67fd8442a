package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * A funding account stored in the wallet.
 *
 * @param fundingAccountLastFourDigit The masked last four digits of the account number.
 * @param fundingMethod The payment method of the funding account.
 * @param fundingCategory The category of the funding account.
 * @param status The status of the funding account, one of the [Status] values.
 * @param bankName The name of the bank.
 * @param fundingAccountType The type of the funding account.
 * @param bankAccountType The type of the bank account.
 */
@Parcelize
data class WalletFundingAccount (

    @Json(name = "nickName")
    val nickName: String? = null,

    @Json(name = "fundingAccountToken")
    val fundingAccountToken: String? = null,

    @Json(name = "fundingAccountLastFourDigit")
    val fundingAccountLastFourDigit: String? = null,

    @Json(name = "fundingMethod")
    val fundingMethod: FundingMethod? = null,

    @Json(name = "fundingCategory")
    val fundingCategory: FundingCategory? = null,

    @Json(name = "defaultFundingSourceFlag")
    val defaultFundingSourceFlag: Boolean? = null,

    @Json(name = "status")
    val status: String? = null,

    @Json(name = "firstName")
    val firstName: String? = null,

    @Json(name = "lastName")
    val lastName: String? = null,

    @Json(name = "bankName")
    val bankName: String? = null,

    @Json(name = "fundingAccountType")
    val fundingAccountType: String? = null,

    @Json(name = "bankAccountType")
    val bankAccountType: String? = null
) : Parcelable
{
    /**
    * The payment method of a funding account.
    *
    * Values: ELECHECK,DEBIT,AMEX,DISCOVER,MASTERCARD,VISA,PULSE,MASTERCARDDEBIT,STAR,VISADEBIT,ACH,MAC,ACCEL,NYCE,DC,JCB,CB,CASH,ACE,RPPS,AMERACASH,PAYPAL,CHECKFREECASH,CFElockBox,FIDELITYEXPRESS,BDHV,InComm
    */
    @JsonClass(generateAdapter = false)
    enum class FundingMethod(val value: String) {
        @Json(name = "ELECHECK") ELECHECK("ELECHECK"),
        @Json(name = "DEBIT") DEBIT("DEBIT"),
        @Json(name = "AMEX") AMEX("AMEX"),
        @Json(name = "DISCOVER") DISCOVER("DISCOVER"),
        @Json(name = "MASTERCARD") MASTERCARD("MASTERCARD"),
        @Json(name = "VISA") VISA("VISA"),
        @Json(name = "PULSE") PULSE("PULSE"),
        @Json(name = "MASTERCARDDEBIT") MASTERCARDDEBIT("MASTERCARDDEBIT"),
        @Json(name = "STAR") STAR("STAR"),
        @Json(name = "VISADEBIT") VISADEBIT("VISADEBIT"),
        @Json(name = "ACH") ACH("ACH"),
        @Json(name = "MAC") MAC("MAC"),
        @Json(name = "ACCEL") ACCEL("ACCEL"),
        @Json(name = "NYCE") NYCE("NYCE"),
        @Json(name = "DC") DC("DC"),
        @Json(name = "JCB") JCB("JCB"),
        @Json(name = "CB") CB("CB"),
        @Json(name = "CASH") CASH("CASH"),
        @Json(name = "ACE") ACE("ACE"),
        @Json(name = "RPPS") RPPS("RPPS"),
        @Json(name = "AMERACASH") AMERACASH("AMERACASH"),
        @Json(name = "PAYPAL") PAYPAL("PAYPAL"),
        @Json(name = "CHECKFREECASH") CHECKFREECASH("CHECKFREECASH"),
        /**
         * The mixed case is part of the wire string, so "CFELOCKBOX" would not match this
         * constant.
         */
        @Json(name = "CFElockBox") CFElockBox("CFElockBox"),
        @Json(name = "FIDELITYEXPRESS") FIDELITYEXPRESS("FIDELITYEXPRESS"),
        @Json(name = "BDHV") BDHV("BDHV"),
        @Json(name = "InComm") InComm("InComm")
    }

    /**
    * The status of a funding account.
    *
    * Values: Suspended,Expired,Registered,Validated,Deleted
    */
    @JsonClass(generateAdapter = false)
    enum class Status(val value: String) {
        /**
         * The status property is a plain String, so parsing never produces these constants.
         * Compare against value instead, for example status == Status.Expired.value.
         */
        @Json(name = "Suspended") Suspended("Suspended"),
        @Json(name = "Expired") Expired("Expired"),
        @Json(name = "Registered") Registered("Registered"),
        @Json(name = "Validated") Validated("Validated"),
        @Json(name = "Deleted") Deleted("Deleted")
    }

    /**
    * The category of a funding account.
    *
    * Values: Check,Credit,Debit
    */
    @JsonClass(generateAdapter = false)
    enum class FundingCategory(val value: String) {
        /**
         * Unlike FundingMethod.DEBIT these names are title case, so "DEBIT" is not accepted as a
         * fundingCategory.
         */
        @Json(name = "Check") Check("Check"),
        @Json(name = "Credit") Credit("Credit"),
        @Json(name = "Debit") Debit("Debit")
    }
}
