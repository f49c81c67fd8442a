/*
 * Lists branded payment options such as PayPal, Venmo and wallets, each paired with a display
 * label.
 */
package com.cydedex.sdk.apihandlers.datamodels.profile

enum class BrandedPaymentsEnum(var displayName: String) {

    PAYPAL_ACCOUNT("PayPal"),
    PAYPAL_CREDIT("PayPal Credit"),
    VENMO("Venmo"),
    GP("Google Pay"),
    AP("Apple Pay"),
    AMAZON_PAY("Amazon Pay")

}
