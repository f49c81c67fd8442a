/*
 * Enumerates ten payment kinds: cards, bank accounts and online payment services.
 */
package com.cydedex.sdk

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
