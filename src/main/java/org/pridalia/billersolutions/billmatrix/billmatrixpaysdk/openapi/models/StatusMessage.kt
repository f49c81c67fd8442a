/*
 * Models one status entry from the service: a numeric code, a Type letter, an optional field name
 * and a description, each nullable and mapped to JSON by Moshi through the @Json keys. equals and
 * hashCode walk the same four fields in the same order, so instances that compare equal also hash
 * the same. The nested Code enum lists known numeric codes with their values, while the code
 * property itself is a plain Int.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

data class StatusMessage(

    @Json(name = "code") val code: Int? = null,

    @Json(name = "type") val type: Type? = null,

    @Json(name = "fieldName") val fieldName: String? = null,

    @Json(name = "description") val description: String? = null

) {

    /**
     * Prints every field, with nulls shown as null, e.g. StatusMessage(code=101, type=E,
     * fieldName=null, description=null); a Type prints as its entry name.
     */
    override fun toString(): String = StringBuilder().apply {
        append("StatusMessage(")
        append("code=").append(code).append(", ")
        append("type=").append(type).append(", ")
        append("fieldName=").append(fieldName).append(", ")
        append("description=").append(description).append(')')
    }.toString()

    /**
     * Returns at the first differing field; enum entries compare by identity and strings by
     * content.
     */
    override fun equals (other: Any?) : Boolean {
        if (this === other) return true
        if (other !is StatusMessage) return false
        
        if (code != other.code) return false
        if (type != other.type) return false
        if (fieldName != other.fieldName) return false
        if (description != other.description) return false
        return true
    }

    override fun hashCode (): Int {
        // Each step multiplies by 31 and adds the next field's hash, with 0 for null; for code=100
        // and all else null the running value is 100, 3100, 96100, then 2979100.
        var result = this.code?.hashCode() ?: 0
        result = result * 31 + (this.type?.hashCode() ?: 0)
        result = result * 31 + (this.fieldName?.hashCode() ?: 0)
        result = result * 31 + (this.description?.hashCode() ?: 0)
        return result
    }

    /**
     * Because the code property is an Int rather than a Code, any integer in the JSON is kept as
     * it is, including numbers with no entry here, such as 159 to 162, which the list skips;
     * matching a code to an entry means comparing it against value.
     */
    @JsonClass(generateAdapter = false)
    enum class Code(val value: Number) {
        Success_Equal_100Comma(100),
        RequiredFieldMissing_Equal_101Comma(101),
        InvalidFormat_Equal_102Comma(102),
        LengthValidation_Equal_103Comma(103),
        DuplicateData_Equal_104Comma(104),
        DoesNotMeetRequirement_Equal_105Comma(105),
        BusinessRuleFailed_Equal_106Comma(106),
        InvalidData_Equal_107Comma(107),
        SystemError_Equal_108Comma(108),
        DateValidationFailed_Equal_109Comma(109),
        OperationTimedOut_Equal_110Comma(110),
        SessionDataMissmatch_Equal_111Comma(111),
        ValidationNotFound_Equal_112Comma(112),
        BillingAccountVelocityReached_Equal_113Comma(113),
        PaymentAccountVelocityReached_Equal_114Comma(114),
        BillingAccountBlocked_Equal_115Comma(115),
        InvalidAuthToken_Equal_116Comma(116),
        InvalidSessionToken_Equal_117Comma(117),
        DateCannotBeInPast_Equal_118Comma(118),
        DateCannotBeInFuture_Equal_119Comma(119),
        PaymentAuthFailed_Equal_120Comma(120),
        PaymentDeclined_Equal_121Comma(121),
        AmountMismatch_Equal_122Comma(122),
        BillerConfigurationsMissing_Equal_123Comma(123),
        ServiceConfigurationsMissing_Equal_124Comma(124),
        InvalidAPIKey_Equal_125Comma(125),
        InvalidHTTPHeaders_Equal_126Comma(126),
        WalletNotFoundEqual127Comma(127),
        WalletItemNotFoundEqual128Comma(128),
        ScheduledPaymentNotFoundEqual129Comma(129),
        RecurringPaymentModelNotFoundEqual130Comma(130),
        AutoPaymentModelNotFoundEqual131Comma(131),
        DeepPingDetailsNotFoundEqual132Comma(132),
        AccountNotFoundEqual133Comma(133),
        EnrollmentVelocityReachedEqual134Comma(134),
        RangeValidationEqual135Comma(135),
        StatusCode136(136),
        PaymentAccountBlockedEqual137Comma(137),
        FundingAccountTokenExpired_Equal138Comma(138),
        TokenDetailsNotFound_Equal139Comma(139),
        CardNotSupportedEqual140Comma(140),
        FundingAccountTokenAlreadyUsedEqual141Comma(141),
        FundingAccountTokenNotSupportedEqual142Comma(142),
        PayAmountAboveMaximum_Equal_143Comma(143),
        PayAmountBelowMinimum_Equal_144Comma(144),
        RestrictedRoutingNumber_Equal_145Comma(145),
        RoutingNumberNotFound_Equal_146Comma(146),
        ValidationFailed_Equal_147Comma(147),
        DuplicateCardAndUpdated_Equal_148Comma(148),
        ExceedMaxRefundDays_Equal_149Comma(149),
        BelowMinRefundDays_Equal_150Comma(150),
        NotEligiblePaymentStatus_Equal_151Comma(151),
        PaymentAmountInvalid_Equal_152Comma(152),
        PaymentFeeAlreadyRefunded_Equal_153Comma(153),
        NotEligibleAsAlreadyPartiallyRefunded_Equal_154Comma(154),
        NotAllowed_Equal_155Comma(155),
        ContactCustomerSupport_Equal_156Comma(156),
        PaymentNotFound_Equal_157Comma(157),
        FeatureNotSupported_Equal158Comma(158),
        ActiveAutopayAssociatedWithWalletOrAutopayPaymentInQueue_Equal_163Comma(163),
        ActiveRecurringPaymentAssociatedWithWallet_Equal_164Comma(164),
        ActiveOTScheduledPaymentAssociatedWithWallet_Equal_165Comma(165),
        WalletItemsNotFoundForWalletMove_Equal_166(166),
        FundingAccountTokenNotFoundForWalletItemOrWalletItems_Equal_167(167)
    }

    @JsonClass(generateAdapter = false)
    enum class Type(val value: String) {
        @Json(name = "I")
        I("I"),
        @Json(name = "S")
        S("S"),
        @Json(name = "W")
        W("W"),
        @Json(name = "E")
        E("E")
    }
}
