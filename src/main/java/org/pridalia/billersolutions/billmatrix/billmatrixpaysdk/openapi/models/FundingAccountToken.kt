package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Provides identifying Funding Account information but does not include the Funding Account Number or Full Account Number which are necessary to complete a payment for the Account.
 *
 * @param token Token identifying the Funding Account
 * @param fundingAccountLastFourDigits Last four digits of the account number associated with the Funding Account
 */


data class FundingAccountToken (

    /* Token identifying the Funding Account */
    @Json(name = "token")
    val token: kotlin.String? = null,

    /* Last four digits of the account number associated with the Funding Account */
    @Json(name = "fundingAccountLastFourDigits")
    val fundingAccountLastFourDigits: kotlin.String? = null,

    @Json(name = "fundingCategoryType")
    val fundingCategoryType: FundingCategoryType? = null,

    @Json(name = "fundingAccountType")
    val fundingAccountType: kotlin.String? = null,

    @Json(name = "bankAccountType")
    val bankAccountType: kotlin.String? = null

) {
    /**
     * The type of Funding for this Account
     * Values: Check,Credit,Debit
     */
    @JsonClass(generateAdapter = false)
    enum class FundingCategoryType(val value: kotlin.String) {
        @Json(name = "Check") Check("Check"),
        @Json(name = "Credit") Credit("Credit"),
        @Json(name = "Debit") Debit("Debit");
    }

}
