/*
 * Describes which payment methods a selection screen offers, alongside saved profiles and
 * headings, and classifies a type string as branded or not. The model's flags are independent
 * mutable booleans; isBrandedPayment stands apart and only compares its argument against enum
 * constant names.
 */
package com.cydedex.sdk.ui.models

import com.cydedex.sdk.apihandlers.datamodels.profile.BrandedPaymentsEnum

class PaymentMethodsModel(
    var profiles: ArrayList<ProfileClone>,
    var savedPaymentMethodsVisibility: Boolean = false,
    var heading: String,
    var subHeading: String,
    var isCheqAccountMethodEnabled: Boolean = false,
    var isSavAccountMethodEnabled: Boolean = false,
    var isBusinessAccountMethodEnabled: Boolean = false,
    var isPaypalAccountEnabled: Boolean = false,
    var isPaypalCreditEnabled: Boolean = false,
    var isVenmoEnabled: Boolean = false,
    var isCreditCardEnabled: Boolean = false,
    var isDebitCardEnabled: Boolean = false,
    var isGooglePayEnabled: Boolean = false,
    var isGooglePayLoading: Boolean = false,
    var isAmazonPayEnabled: Boolean = false,
): MVVMDataModel

fun isBrandedPayment(type: String?): Boolean{
   // The match is exact and case-sensitive against BrandedPaymentsEnum names, so "GP" matches but
   // "gp" does not.
   type?.let {
        return it == BrandedPaymentsEnum.GP.name  ||
            it == BrandedPaymentsEnum.VENMO.name  ||
            it == BrandedPaymentsEnum.PAYPAL_ACCOUNT.name ||
            it == BrandedPaymentsEnum.PAYPAL_CREDIT.name  ||
            it == BrandedPaymentsEnum.AMAZON_PAY.name ||
            it == BrandedPaymentsEnum.AP.name }
    // Reached only when type is null, since every non-null value returns inside let.
    return false
}
