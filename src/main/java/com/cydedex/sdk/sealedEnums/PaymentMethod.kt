/*
 * Declares ten payment method kinds as plain enum constants with no properties.
 */
package com.cydedex.sdk.sealedEnums

enum class PaymentMethod {
    DEBIT_CARD,
    CREDIT_CARD,
    CHECKING,
    SAVINGS,
    BUSINESS_CHECKING,
    PAYPAL_ACCOUNT,
    PAYPAL_CREDIT,
    VENMO,
    GPAY,
    AMAZON_PAY
}
