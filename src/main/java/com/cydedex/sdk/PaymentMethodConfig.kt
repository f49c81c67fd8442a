/*
 * Enumerates payment configurations, with separate debit entries for VISA, MC and DISC.
 */
package com.cydedex.sdk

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
