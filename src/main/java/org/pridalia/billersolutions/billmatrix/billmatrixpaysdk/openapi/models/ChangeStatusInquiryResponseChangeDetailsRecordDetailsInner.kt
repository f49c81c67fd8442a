package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models

import com.squareup.moshi.Json

/**
 * @param billingAccount Biller billing account number of a consumer
 * @param newBillingAccount New consumer billing account number provided by the biller
 * @param reasonCode Changes to biller billing account reason
 * @param reasonDescription Changes to biller provided billing account reason description
 */
data class ChangeStatusInquiryResponseChangeDetailsRecordDetailsInner(

    /* Biller billing account number of a consumer */
    @Json(name = "billingAccount")
    val billingAccount: kotlin.String? = null,

    /* New consumer billing account number provided by the biller */
    @Json(name = "newBillingAccount")
    val newBillingAccount: kotlin.String? = null,

    /* Changes to biller billing account reason */
    @Json(name = "reasonCode")
    val reasonCode: kotlin.String? = null,

    /* Changes to biller provided billing account reason description */
    @Json(name = "reasonDescription")
    val reasonDescription: kotlin.String? = null

) {
    
    /**
     * Keeps the data class's field layout and order by hand. A null field prints as the text
     * "null" because StringBuilder.append does that for null references.
     */
    override fun toString(): String = StringBuilder("ChangeStatusInquiryResponseChangeDetailsRecordDetailsInner(billingAccount=").append(billingAccount).append(", newBillingAccount=").append(newBillingAccount).append(", reasonCode=").append(reasonCode).append(", reasonDescription=").append(reasonDescription).append(')').toString()
}
