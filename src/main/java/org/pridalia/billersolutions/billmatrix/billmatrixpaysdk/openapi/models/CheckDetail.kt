package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * @param routingNumber The routing number.
 * @param checkAccountNumber The check account number.
 * @param lastName
 * @param fundingAccountType Checking or Saving
 * @param checkAccountType Personal or Business
 * @param firstName
 */
data class CheckDetail(

    /* The routing number. */
    @Json(name = "routingNumber")
    val routingNumber: kotlin.String,

    /* The check account number. */
    @Json(name = "checkAccountNumber")
    val checkAccountNumber: kotlin.String,

    @Json(name = "lastName")
    val lastName: kotlin.String,

    /* Checking or Saving */
    @Json(name = "fundingAccountType")
    val fundingAccountType: CheckDetail.FundingAccountType,

    /* Personal or Business */
    @Json(name = "checkAccountType")
    val checkAccountType: CheckDetail.CheckAccountType,

    @Json(name = "firstName")
    val firstName: kotlin.String? = null

) {
    
    /**
     * Enum fields print through their own toString, which gives the constant name, such as
     * "Checking". A null firstName prints as "null".
     */
    override fun toString(): String = StringBuilder("CheckDetail(routingNumber=").append(routingNumber).append(", checkAccountNumber=").append(checkAccountNumber).append(", lastName=").append(lastName).append(", fundingAccountType=").append(fundingAccountType).append(", checkAccountType=").append(checkAccountType).append(", firstName=").append(firstName).append(')').toString()

    /**
     * Checking or Saving
     *
     * Values: Checking,Saving
     */
    @JsonClass(generateAdapter = false)
    enum class FundingAccountType(val value: kotlin.String){

        // Moshi reads and writes the @Json name, and the value property repeats the same string.
        // Renaming a constant does not change the wire format while the annotation stays. Moshi's
        // enum adapter rejects any string not listed here.
        @Json(name = "Checking")
        Checking("Checking"),

        @Json(name = "Saving")
        Saving("Saving");
    }

    /**
     * Personal or Business
     *
     * Values: Personal,Business
     */
    @JsonClass(generateAdapter = false)
    enum class CheckAccountType(val value: kotlin.String){

        /**
         * Matching is exact and case-sensitive, so "personal" would not decode.
         */
        @Json(name = "Personal")
        Personal("Personal"),

        @Json(name = "Business")
        Business("Business");
    }
}
