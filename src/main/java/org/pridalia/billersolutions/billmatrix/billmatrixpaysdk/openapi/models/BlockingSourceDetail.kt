package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Data class representing the permitted source configuration for a particular payment source.
 */
data class BlockingSourceDetail(
    @Json(name = "blockingSourceType") val blockingSourceType: BlockingSourceType? = null,
    @Json(name = "blockingPaymentCategoryType") val blockingPaymentCategoryType: BlockingPaymentCategoryType? = null,
){

    /** Defines the payment category.
     */
    @JsonClass(generateAdapter = false)
    enum class BlockingPaymentCategoryType(val value: String) {
        @Json(name= "Check")
        Check("Check"),

        @Json(name = "Credit")
        Credit("Credit"),

        @Json(name ="Debit")
        Debit("Debit"),

        @Json(name = "GuaranteedPayment")
        GuaranteedPayment("GuaranteedPayment"),

        @Json(name ="ThirdPartyPayment")
        ThirdPartyPayment("ThirdPartyPayment")
    }

    /** Defines the blocking source type from where the source was blocked.
     */
    @JsonClass(generateAdapter = false)
    enum class BlockingSourceType(val value: String) {
        /**
         * A source type not listed here makes Moshi's enum adapter throw instead of yielding null.
         */
        @Json(name="Pridalia")
        Pridalia("Pridalia"),

        @Json(name = "Biller")
        Biller("Biller")
    }
}
