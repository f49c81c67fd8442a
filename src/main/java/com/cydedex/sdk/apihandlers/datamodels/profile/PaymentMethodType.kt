/*
 * Wraps a card brand, bank account kind or branded payment in one sealed type, copying the enum's
 * name into type and its label into displayName at construction.
 */
package com.cydedex.sdk.apihandlers.datamodels.profile

sealed class PaymentMethodType(
    /**
     * Shortened, unique value of a payment type
     */
    var type: String,
    /**
     * Name of a payment type
     */
    var displayName: String,
) {

    /**
     * CARD(CardType.VISA_DEBIT) yields type "VISA_DEBIT" and displayName "Visa Debit".
     */
    class CARD(var cardType: CardType) :
        PaymentMethodType(
            type = cardType.name,
            displayName = cardType.displayName,
        )

    class ACH(var eCheckType: ECheckType) :
        PaymentMethodType(
            type = eCheckType.name,
            displayName = eCheckType.displayName,
        )

    class PAYPAL(var brandedPaymentsEnum: BrandedPaymentsEnum) :
        PaymentMethodType(
            type = brandedPaymentsEnum.name,
            displayName = brandedPaymentsEnum.displayName,
        )

}
