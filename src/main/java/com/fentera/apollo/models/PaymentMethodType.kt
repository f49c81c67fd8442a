/*
 * Lists three payment method kinds: card, bank and Google.
 */
package com.fentera.apollo.models

enum class PaymentMethodType {
    CARD,
    BANK,
    GOOGLE
}
