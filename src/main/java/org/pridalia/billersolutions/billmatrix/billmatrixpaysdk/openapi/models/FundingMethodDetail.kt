/*
 * Describes how a payment is funded, for reading and writing JSON through Moshi. It holds a broad
 * category, a specific network or method, and a free-text card type. All three are optional and
 * default to null when the JSON omits them. Each nested enum maps its JSON string to a constant
 * through the @Json names. Each constant's value repeats that same string, so callers can get the
 * wire form back without relying on the constant's Kotlin name.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * As a data class, its equality, hashCode and toString cover all three properties. fundingCardType
 * stays a plain String, so whatever text the JSON carries passes through without being checked
 * against a set of values.
 */
data class FundingMethodDetail (

  @Json(name = "fundingCategory")
  val fundingCategory: FundingMethodDetail.FundingCategory? = null,

  @Json(name = "fundingMethod")
  val fundingMethod: FundingMethodDetail.FundingMethod? = null,

  @Json(name = "fundingCardType")
  val fundingCardType: String? = null

) {

  /**
  * Values: Check,Credit,Debit
  */

  @JsonClass(generateAdapter = false)
  enum class FundingCategory(val value: String){

    @Json(name = "Check")
    Check("Check"),

    @Json(name = "Credit")
    Credit("Credit"),

    @Json(name = "Debit")
    Debit("Debit");
  }

  /**
  * Values: ELECHECK,DEBIT,AMEX,DISCOVER,MASTERCARD,VISA,PULSE,MASTERCARDDEBIT,STAR,VISADEBIT,ACH,MAC,ACCEL,NYCE,DC,JCB,CB,CASH,ACE,RPPS,AMERACASH,PAYPAL,CHECKFREECASH,CFElockBox,FIDELITYEXPRESS,BDHV,InComm
  */

  @JsonClass(generateAdapter = false)
  enum class FundingMethod(val value: String){

    @Json(name = "ELECHECK")
    ELECHECK("ELECHECK"),

    @Json(name = "DEBIT")
    DEBIT("DEBIT"),

    @Json(name = "AMEX")
    AMEX("AMEX"),

    @Json(name = "DISCOVER")
    DISCOVER("DISCOVER"),

    @Json(name = "MASTERCARD")
    MASTERCARD("MASTERCARD"),

    @Json(name = "VISA")
    VISA("VISA"),

    @Json(name = "PULSE")
    PULSE("PULSE"),

    @Json(name = "MASTERCARDDEBIT")
    MASTERCARDDEBIT("MASTERCARDDEBIT"),

    @Json(name = "STAR")
    STAR("STAR"),

    @Json(name = "VISADEBIT")
    VISADEBIT("VISADEBIT"),

    @Json(name = "ACH")
    ACH("ACH"),

    @Json(name = "MAC")
    MAC("MAC"),

    @Json(name = "ACCEL")
    ACCEL("ACCEL"),

    @Json(name = "NYCE")
    NYCE("NYCE"),

    @Json(name = "DC")
    DC("DC"),

    @Json(name = "JCB")
    JCB("JCB"),

    @Json(name = "CB")
    CB("CB"),

    @Json(name = "CASH")
    CASH("CASH"),

    @Json(name = "ACE")
    ACE("ACE"),

    @Json(name = "RPPS")
    RPPS("RPPS"),

    @Json(name = "AMERACASH")
    AMERACASH("AMERACASH"),

    @Json(name = "PAYPAL")
    PAYPAL("PAYPAL"),

    @Json(name = "CHECKFREECASH")
    CHECKFREECASH("CHECKFREECASH"),

    @Json(name = "CFElockBox")
    CFElockBox("CFElockBox"),

    @Json(name = "FIDELITYEXPRESS")
    FIDELITYEXPRESS("FIDELITYEXPRESS"),

    @Json(name = "BDHV")
    BDHV("BDHV"),

    @Json(name = "InComm")
    InComm("InComm");
  }
}
