/*
 * Carries the request to trigger an auto payment: a required UI channel and payment amount, plus
 * optional agentId, userId, billing account, sub-account, lobId, extra identifier fields and a
 * flag for allowing a duplicate payment. Moshi maps each property to the key in its @Json
 * annotation. equals and hashCode cover all nine fields in the same order, so equal requests hash
 * alike, and toString prints every field.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

data class TriggerAutoPaymentRequest(

    @Json(name = "uiChannel") val uiChannel: UiChannel,

    @Json(name = "paymentAmount") val paymentAmount: Double,

    @Json(name = "agentId") val agentId: String? = null,

    @Json(name = "userId") val userId: String? = null,

    @Json(name = "billingAccount") val billingAccount: String? = null,

    @Json(name = "billingSubAccount") val billingSubAccount: String? = null,

    @Json(name = "lobId") val lobId: String? = null,

    @Json(name = "billingAccountExtraIdentifier") val billingAccountExtraIdentifier: kotlin.collections.List<CustomeDataField>? = null,

    @Json(name = "allowDuplicatePayment") val allowDuplicatePayment: Boolean? = null

) {


    override fun equals (other: Any?) : Boolean {
        if (this === other) return true
        if (other !is TriggerAutoPaymentRequest) return false
        
        if (uiChannel != other.uiChannel) return false
        // Total-order comparison, as Double.compare
        if (paymentAmount.compareTo(other.paymentAmount) != 0) return false
        if (agentId != other.agentId) return false
        if (userId != other.userId) return false
        if (billingAccount != other.billingAccount) return false
        if (billingSubAccount != other.billingSubAccount) return false
        if (lobId != other.lobId) return false
        // Lists compare element by element in order using each CustomeDataField's equals, so the
        // same fields in a different order make two requests unequal, and a null list differs from
        // an empty one.
        if (billingAccountExtraIdentifier != other.billingAccountExtraIdentifier) return false
        if (allowDuplicatePayment != other.allowDuplicatePayment) return false
        return true
    }

    override fun hashCode (): Int {
        var result = this.uiChannel.hashCode()
        // Double.hashCode works from the bit pattern, which agrees with the total-order check in
        // equals: 0.0 and -0.0 compare unequal and hash differently, while NaN equals NaN and
        // hashes the same.
        result = result * 31 + (this.paymentAmount.hashCode())
        result = result * 31 + (this.agentId?.hashCode() ?: 0)
        result = result * 31 + (this.userId?.hashCode() ?: 0)
        result = result * 31 + (this.billingAccount?.hashCode() ?: 0)
        result = result * 31 + (this.billingSubAccount?.hashCode() ?: 0)
        result = result * 31 + (this.lobId?.hashCode() ?: 0)
        result = result * 31 + (this.billingAccountExtraIdentifier?.hashCode() ?: 0)
        result = result * 31 + (this.allowDuplicatePayment?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = StringBuilder().apply {
        append("TriggerAutoPaymentRequest(")
        append("uiChannel=").append(uiChannel).append(", ")
        append("paymentAmount=").append(paymentAmount).append(", ")
        append("agentId=").append(agentId).append(", ")
        append("userId=").append(userId).append(", ")
        append("billingAccount=").append(billingAccount).append(", ")
        append("billingSubAccount=").append(billingSubAccount).append(", ")
        append("lobId=").append(lobId).append(", ")
        append("billingAccountExtraIdentifier=").append(billingAccountExtraIdentifier).append(", ")
        append("allowDuplicatePayment=").append(allowDuplicatePayment).append(')')
    }.toString()

    @JsonClass(generateAdapter = false)
    enum class UiChannel(val value: String) {
        @Json(name = "Mobile")
        Mobile("Mobile"),
        @Json(name = "T2P")
        T2P("T2P"),
        @Json(name = "Agent")
        Agent("Agent"),
        @Json(name = "ThirdParty")
        ThirdParty("ThirdParty"),
        @Json(name = "WebService")
        WebService("WebService"),
        @Json(name = "Recurring")
        Recurring("Recurring"),
        @Json(name = "Batch")
        Batch("Batch"),
        @Json(name = "Web")
        Web("Web"),
        @Json(name = "IVR")
        IVR("IVR"),
        @Json(name = "MobileApp")
        MobileApp("MobileApp"),
        @Json(name = "MobileWeb")
        MobileWeb("MobileWeb"),
        @Json(name = "Default")
        Default("Default")
    }
}
