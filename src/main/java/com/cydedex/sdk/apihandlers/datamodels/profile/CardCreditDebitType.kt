package com.cydedex.sdk.apihandlers.datamodels.profile

import java.io.Serializable

/**
 * Represents the type of credit card being used.
 */
enum class CardCreditDebitType : Serializable {
    /** A credit card is selected */
    CREDIT,
    /** A debit card is selected */
    DEBIT,
    /**
     * Represents when the card is chosen but the card credit/debit type is unknown
     */
    ANY
}
