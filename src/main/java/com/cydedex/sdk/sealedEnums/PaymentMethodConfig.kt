/*
 * Declares sixteen payment configuration constants as a plain enum; VISA, MC and DISC each have a
 * separate _DEBIT counterpart.
 */
package com.cydedex.sdk.sealedEnums

enum class PaymentMethodConfig {
    VISA,
    VISA_DEBIT,
    MC,
    MC_DEBIT,
    DISC,
    DISC_DEBIT,
    AMEX,
    JCB,
    CHQ,
    SAV,
    BUS_CHQ,
    PAYPAL_ACCOUNT,
    PAYPAL_CREDIT,
    VENMO,
    GP,
    AMAZON_PAY
}
