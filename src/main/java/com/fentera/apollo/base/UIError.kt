/*
 * Defines the errors the UI can show as dialogs, each with a title and message as string
 * resources, button labels, a details string and a tag string. Fixed cases are singleton objects
 * with preset resources, while ErrorDialog and ConfirmationDialog take their texts when built.
 * UIPaymentError groups the declined-payment cases. The open defaults at the bottom of the class
 * apply to any case that does not override them.
 */
package com.fentera.apollo.base

import com.fentera.apollo.R
import com.fentera.apollo.utils.StringResource

sealed class UIError {

    abstract val message: StringResource
    /**
     * The base type allows a null title, but every case here supplies one; code that only holds a
     * UIError must still handle null.
     */
    abstract val title: StringResource?

    /*
     * ERROR DIALOGS
     */
    data class ErrorDialog(override val title: StringResource, override val message: StringResource) : UIError()

    /**
     * The positive label is kept in its own property and does not replace positiveMessage, which
     * stays at the dismiss default.
     */
    data class ConfirmationDialog(override val title: StringResource, override val message: StringResource, val positive: StringResource) : UIError()

    // *** Default messages ***

    object General: UIError() {
        // As a singleton object, these StringResource values are built once, on first use of the
        // object, and shared by every caller.
        override val title: StringResource = StringResource(R.string.error_dialog_general_error_title)
        override val message: StringResource = StringResource(R.string.error_dialog_general_error_message)
    }

    object NoInternet: UIError() {
        override val title: StringResource = StringResource(R.string.application_have_not_internet_connection_title)
        override val message: StringResource = StringResource(R.string.error_app_without_internet_message)
    }

    object NeedsMaintenance: UIError() {
        override val title: StringResource = StringResource(R.string.application_in_maintenance)
        override val message: StringResource = StringResource(R.string.meesage_for_inconvenience)
    }

    object NeedLogIn: UIError() {
        override val title: StringResource = StringResource(R.string.application_in_maintenance)
        override val message: StringResource = StringResource(R.string.meesage_for_inconvenience)
    }

    object NeedsUpdate: UIError() {
        override val title: StringResource = StringResource(R.string.error_forced_upgrade_title)
        override val message: StringResource = StringResource(R.string.error_forced_upgrade_description)
    }

    object AddCardExpired: UIError() {
        override val title: StringResource = StringResource(R.string.error_card_expired_title)
        override val message: StringResource = StringResource(R.string.error_card_expired_message)
        /**
         * The tag replaces the "error_general" default so this case can be told apart by its tag
         * alone.
         */
        override val errorTag = "error_card_expired"
    }

    object ActivationCodeIncorrect : UIError() {
        override val title: StringResource = StringResource(R.string.error_increase_access_activation_code_incorrect_title)
        override val message: StringResource = StringResource(R.string.error_increase_access_activation_code_incorrect_message)
        override val errorTag = "error_activation_code"
    }

    object Last4SsnFeinIncorrect : UIError() {
        override val title: StringResource = StringResource(R.string.error_add_account_last_4_ssn_fein_incorrect_title)
        override val message: StringResource = StringResource(R.string.error_add_account_last_4_ssn_fein_incorrect_message)
        override val errorTag = "error_ssn_fein"
    }

    /**
     * It adds no members; it only lets callers match all declined-payment cases with one type
     * check.
     */
    abstract class UIPaymentError : UIError()

    /**
     * General Error
     */
    object PaymentDeclinedDefaultGeneralError : UIPaymentError() {
        override val title: StringResource = StringResource(R.string.error_declined_duplicate_transactions_title)
        override val message: StringResource = StringResource(R.string.error_declined_default_error)
        override val positiveMessage: StringResource = StringResource(R.string.toolbar_close)
        override val errorTag = "card_declined_generic_decline"
        /**
         * messageDetails is a var on a singleton, so any value assigned to it stays and is seen by
         * every later user of this object.
         */
        override var messageDetails: String = "submitPayment PaymentDeclined"
    }

    /**
     * Daily limit exceeded
     */
    object PaymentDeclinedDailyLimitExceededTransactions : UIPaymentError() {
        override val title: StringResource = StringResource(R.string.error_declined_duplicate_transactions_title)
        override val message: StringResource = StringResource(R.string.error_declined_daily_limit_exceeded_text)
        override val positiveMessage: StringResource = StringResource(R.string.toolbar_close)
        /**
         * This case does not set messageDetails, so it keeps the empty default unless assigned.
         */
        override val errorTag = "card_declined_daily_limit_exceeded"
    }

    /**
     * Monthly limit exceeded
     */
    object PaymentDeclinedMonthlyLimitExceededTransactions : UIPaymentError() {
        override val title: StringResource = StringResource(R.string.error_declined_duplicate_transactions_title)
        override val message: StringResource = StringResource(R.string.error_declined_monthly_limit_exceeded_text)
        override val positiveMessage: StringResource = StringResource(R.string.toolbar_close)
        override val errorTag = "card_declined_monthly_limit_exceeded"
        override var messageDetails: String = "submitPayment PaymentDeclinedMonthlyLimitExceeded"
    }

    /**
     * Payment Method Not Allowed
     */
    object PaymentDeclinedPaymentMethodNotAllowedTransactions : UIPaymentError() {
        override val title: StringResource = StringResource(R.string.error_declined_duplicate_transactions_title)
        override val message: StringResource = StringResource(R.string.error_declined_payment_method_not_allowed_text)
        override val positiveMessage: StringResource = StringResource(R.string.toolbar_close)
        override val errorTag = "card_declined_payment_method_not_allowed"
    }

    /**
     * A case that does not override this shows the dismiss label on its positive button.
     */
    open val positiveMessage: StringResource = StringResource(R.string.dismiss)
    open val negativeMessage: StringResource? = null
    /**
     * This is mutable and overridden as var in some cases, so callers can attach extra text at
     * runtime.
     */
    open var messageDetails: String = ""
    open val errorTag: String = "error_general"
}
