/*
 * Provides a base for profile-details screens. On creation it may mark the window secure, and it
 * offers helpers to launch a card scanner, show confirmation dialogs, give TalkBack spaced
 * readouts and pass a Response to a completion handler. That handler is held in the companion
 * object, so every instance shares it. It must be set before sendResponseToCompletionHandler runs,
 * and that call clears it, so a handler gets at most one response. The dialog helpers run the
 * given callback only when the user confirms, except the remove helper, which runs it at once when
 * configuration turns confirmation off.
 */
package com.cydedex.sdk.ui.screens

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.WindowManager
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.EditText
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import com.cydedex.sdk.BillerConfig
import com.cydedex.sdk.R
import com.cydedex.sdk.Response

open class ProfileDetailsBaseActivity : BaseActivity() {

    val cardioScanRequestCode = 101
    /**
     * Read once per instance when it is constructed, so onCreate uses the value current at that
     * moment, not a later one.
     */
    private val isSecureDisplayEnable = BillerConfig.isSecureDisplayEnable()

    companion object {
        // Shared by all instances through the companion object; sendResponseToCompletionHandler
        // resets it to null after invoking it.
        var profileDetailsCompletionHandler: ((Response ) -> Unit)? = null
        const val cardScannerScanRequestCode = 103
        const val EXTRA_CARD_SCREEN_TYPE = "screen_type"
        const val EXTRA_TYPE = "type"
        const val EXTRA_PROFILE_DATA = "profileData"
        const val IS_EDIT_MODE_ENABLED = "isEditMode"
        const val COMING_FROM_PAYMENT_LIST = "comingFromPaymentList"
        const val EXTRA_REQUIRE_CUSTOMER_INFO = "customerInfo"
        const val OPTIONAL_WALLET_ID = "walletid"
        const val OPTIONAL_EXTERNAL_ID = "encryptedExternalId"
        const val OPTIONAL_FUNCTIONALITY_MODE = "functionalityMode"
    }

    /**
     * Puts a non-breaking space after every character, so "42" becomes 4, space, 2, space, with a
     * trailing space; an empty string yields an empty builder.
     */
    private fun getSpaceNumber(str: String): StringBuilder {
        val spaceNumber = StringBuilder()
        for (i in str.indices) {
            spaceNumber.append(str[i]).append("\u00A0")
        }
        return spaceNumber
    }
    /**
     * Builds a delegate for the caller to attach; the field's text is read each time the node is
     * initialised, so the readout follows the current content.
     */
    internal fun accessibilityDelegate(
        etField: EditText,
        hint: String,
    ) =
        object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(
                v: View,
                info: AccessibilityNodeInfo,
            ) {
                super.onInitializeAccessibilityNodeInfo(v, info)
                // An empty field gives an empty spaced string, so the text is the hint plus a
                // trailing space; otherwise only the spaced characters are set, and the hint still
                // reaches the node through hintText.
                if (etField.text.isEmpty()) {
                    info.text = hint + " " + getSpaceNumber(etField.text.toString())
                } else {
                    info.text = getSpaceNumber(etField.text.toString())
                }
                info.hintText = hint
            }
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // FLAG_SECURE keeps the window out of screenshots and off non-secure displays.
        if (isSecureDisplayEnable) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE,
            )
        }
    }

    @SuppressLint("UnsafeOptInUsageError")
    fun onScanPress(getResult: ActivityResultLauncher<Intent>) {
        // The scanner activity is chosen on each press from isFRMSScreensEnabled; its result goes
        // back through the caller's launcher callback.
        getResult.launch(
            if (BillerConfig.isFRMSScreensEnabled()) {
                Intent(this, CardScannerFrmsActivity::class.java)
            } else {
                Intent(this, CardScannerActivity::class.java)
            },
        )
    }

    fun sendResponseToCompletionHandler(response: Response) {
        // Does nothing if no handler is set.
        profileDetailsCompletionHandler?.invoke(response)
        // Cleared so that a second call does not notify the same handler again and the caller's
        // lambda is no longer held.
        profileDetailsCompletionHandler = null
    }

    /**
     * Set content description for TalkBack readout of number one by one.
     */
    internal fun View.setContentDescWithSpace(text: String?) {
        // A null text leaves the view's existing content description unchanged.
        text?.let {
            val spaceNumber = StringBuilder()
            for (i in it.indices) {
                spaceNumber.append(it[i]).append("\u00A0")
            }
            this.contentDescription = spaceNumber
        }
    }

    fun showRemoveConfirmationDialog(function: () -> Unit) {

        // With confirmation turned off in configuration, the action runs straight away and no
        // dialog is built.
        if (!BillerConfig.showRemoveConfirmationDialog()) {
            function.invoke()
            return
        }

        val title = SpannableString(BillerConfig.getRemoveDialogueTitleText())
        val titleColour = R.color.cydedex_primaryTextColor
        // The colour span covers the whole title, from 0 to its length.
        title.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, titleColour)),
            0, title.length, 0
        )

        val message = SpannableString(BillerConfig.getRemoveDialogueMessageText())
        val messageColour = R.color.cydedex_primaryTextColor
        message.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, messageColour)),
            0, message.length, 0
        )
        val removeDialog = AlertDialog.Builder(this, R.style.cydedex_DialogTheme)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(R.string.cydedex_confirm_remove_payment_method_positive_button_text) { dialog, which ->
                dialog.dismiss()
                // Runs only from the positive button; cancelling the dialog never invokes the
                // action.
                function.invoke()
            }
            .setNegativeButton(android.R.string.cancel) { dialog, which ->
                dialog.cancel()
            }
            .create()


        // The buttons are recoloured in the show listener because getButton returns them only once
        // the dialog is showing.
        removeDialog.setOnShowListener {
            removeDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                .setTextColor(ContextCompat.getColor(this, R.color.cydedex_primaryThemeColor))
            removeDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                .setTextColor(ContextCompat.getColor(this, R.color.cydedex_primaryTextColor))
        }

        removeDialog.show()
    }

    fun showScannedCardDetailsConfirmationDialog(function: () -> Unit,
                                                 cardNumber: String,
                                                 cardExpiryDate: String,
                                                 cardHolderName: String) {

        //TODO - string resources should be used
        var message = "Card Number : $cardNumber"
        // The message is plain text with one field per line: number, then expiry, then holder
        // name.
        message += "\nExpiry : $cardExpiryDate"
        message += "\nCard holder name : $cardHolderName"
        AlertDialog.Builder(this)
            .setTitle("Confirm Card Details ")
            .setMessage(message)
            .setPositiveButton(R.string.cydedex_tap) { dialog, which ->
                dialog.dismiss()
                function.invoke()
            }
            .setNegativeButton(android.R.string.cancel) { dialog, which ->
                dialog.cancel()
            }
            .create()
            .show()
    }

    fun showScannedCardNumberConfirmationDialog(function: () -> Unit, cardNumber: String) {

        // The card number is appended to the title resource after one space; no message body is
        // set.
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.cydedex_card_number_confirmation_title) + " " + cardNumber)
            .setPositiveButton(R.string.cydedex_tap) { dialog, which ->
                dialog.dismiss()
                function.invoke()
            }
            .setNegativeButton(android.R.string.cancel) { dialog, which ->
                dialog.cancel()
            }
            .create()
            .show()
    }

    fun disableAutoFill(){
        // Excludes the decor view and all its descendants, meaning the whole window, from
        // autofill.
        window.decorView.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS)
    }
}
