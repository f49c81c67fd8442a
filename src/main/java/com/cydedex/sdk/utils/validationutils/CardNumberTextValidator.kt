package com.cydedex.sdk.utils.validationutils

import com.cydedex.sdk.BillerConfig
import com.cydedex.sdk.apihandlers.datamodels.profile.CardCreditDebitType
import com.cydedex.sdk.apihandlers.datamodels.profile.CardType
import com.cydedex.sdk.utils.getCardType

/**
 * A card number field. The brand is read from the number's prefix and taken as credit or debit by
 * the screen's creditDebitType; the number is valid when the biller takes that type, it has the
 * type's length and it passes the Luhn check.
 */
class CardNumberTextValidator(private val creditDebitType: CardCreditDebitType) : TextValidator() {

    enum class CardValidationState {
        VALIDATION_EMPTY,
        VALIDATION_CARD_UNKOWN,
        VALIDATION_CARD_NOT_SUPPORTED,
        VALIDATION_CARD_INCOMPLETE_LENGTH,
        VALIDATION_CARD_INVALID,
        VALIDATION_SUCCESS
    }

    private val digits get() = text.orEmpty().filter { it.isDigit() }

    /** The card number's digits. */
    override val value: String get() = digits

    val cardType: CardType
        get() = getCardType(io.card.payment.CardType.fromCardNumber(digits), creditDebitType)

    /** Unknown brands may take up to 16 digits while they are typed. */
    override val maxLength get() = cardType.numberLength.takeIf { it > 1 } ?: 16

    val validationState: CardValidationState
        get() {
            val type = cardType
            return when {
                digits.isEmpty() -> CardValidationState.VALIDATION_EMPTY
                type == CardType.Unrecognized || type == CardType.Ambiguous -> CardValidationState.VALIDATION_CARD_UNKOWN
                !BillerConfig.isPaymentMethodSupported(type.name) -> CardValidationState.VALIDATION_CARD_NOT_SUPPORTED
                digits.length < type.numberLength -> CardValidationState.VALIDATION_CARD_INCOMPLETE_LENGTH
                !passesLuhn(digits) -> CardValidationState.VALIDATION_CARD_INVALID
                else -> CardValidationState.VALIDATION_SUCCESS
            }
        }

    override fun isValid() = validationState == CardValidationState.VALIDATION_SUCCESS

    override fun hasFullLength() = digits.length >= maxLength

    private fun passesLuhn(number: String) = number.reversed().mapIndexed { i, c ->
        val d = c - '0'
        if (i % 2 == 1) (d * 2).let { if (it > 9) it - 9 else it } else d
    }.sum() % 10 == 0
}
