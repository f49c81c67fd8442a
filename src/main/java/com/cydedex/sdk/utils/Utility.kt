/*
 * Shared helpers for the SDK: they read the application context held by CydedexKit, build
 * progress, error and toast feedback, format numbers for display, map card-scanner types to the
 * SDK's card types, send HTML links to WebViewActivity, and build accessibility descriptions.
 * Apart from CydedexKit.appContext, which getContext and getStringFromContext read when called,
 * the functions keep no state. The one call chain between them runs from setAgreementTextHtml,
 * whose link click handlers call openWebView.
 */
package com.cydedex.sdk.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.text.Html
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import com.cydedex.sdk.CydedexKit
import com.cydedex.sdk.R
import com.cydedex.sdk.apihandlers.datamodels.profile.CardCreditDebitType
import com.cydedex.sdk.apihandlers.datamodels.profile.CardType
import com.cydedex.sdk.apihandlers.exceptionhandling.CydedexSdkException
import com.cydedex.sdk.ui.screens.WebViewActivity

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

fun getContext(): Context {
    return CydedexKit.appContext
}

/**
 * Returns a new Calendar in the default time zone and locale, set to this date's instant.
 */
fun Date.toCalendar(): Calendar {
    val calendar = Calendar.getInstance();
    calendar.setTime(this);
    return calendar;
}

fun getStringFromContext(resourceId: Int): String {
    return CydedexKit.appContext.getString(resourceId)
}

/**
 * Builds the dialog but does not show it, so the caller must call show and later dismiss. A null
 * loadingText leaves the layout's own text. A null isCancellable counts as not cancellable,
 * because only true passes the check.
 */
fun setProgressDialog(
    context: Context,
    loadingText: String? = null,
    isCancellable: Boolean? = true
): AlertDialog {
    val builder = AlertDialog.Builder(context)
    val inflater = LayoutInflater.from(context)
    val dialogView: View = inflater.inflate(R.layout.cydedex_progress_dialog, null)
    val tvText = dialogView.findViewById<View>(R.id.tvLoadingText) as TextView
    if (loadingText != null) {
        // For example, "Saving" is shown as "Saving ...".
        tvText.text = "$loadingText ..."
    }

    builder.setCancelable(isCancellable == true)
    builder.setView(dialogView)
    val alertDialog = builder.create()

    alertDialog.window?.setBackgroundDrawableResource(R.color.cardview_dark_background)
    if (alertDialog.window != null) {
        val layoutParams = WindowManager.LayoutParams()
        // Copying the current attributes first means only the width and height change.
        layoutParams.copyFrom(alertDialog.window?.attributes)
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        alertDialog.window?.attributes = layoutParams
    }

    return alertDialog
}


fun showToast(
    text: String,
    context: Context
) {
    Toast.makeText(context, text, Toast.LENGTH_LONG).show();
}

/**
 * The pattern "#.##" drops trailing zeros and uses no grouping, so 1.236 gives "1.24", 2.5 gives
 * "2.5" and 3.0 gives "3".
 */
fun roundToTwoDecimal(number: Double): String {
    val otherSymbols = DecimalFormatSymbols(Locale.US)
    val df = DecimalFormat("#.##", otherSymbols).apply {
        roundingMode = RoundingMode.HALF_UP
    }
    return df.format(number).replace(",",".")
}

fun Double.twoDecimal(): Double {
    val otherSymbols = DecimalFormatSymbols(Locale.US)
    val df = DecimalFormat("#.##", otherSymbols).apply {
        roundingMode = RoundingMode.HALF_UP
    }
    // US symbols make the decimal separator '.', which the parse back to Double needs. The result
    // is the rounded value, such as 1.236 becoming 1.24.
    return df.format(this).toDouble()
}

fun View.visible(isVisible: Boolean) {
    if (isVisible)
        this.visibility = View.VISIBLE
    else
        this.visibility = View.GONE
}

/**
 * A nullable callback type, so callers may pass no handler.
 */
typealias FunctionHandler = (() -> Unit)?

fun showCancelableErrorDialog(
    context: Context,
    exception: CydedexSdkException,
    function: FunctionHandler = null,
    functionNegative: FunctionHandler = null
) {
    var msg = ""
    // Each error is followed by a newline, so the message ends with one. An empty list gives an
    // empty message and does not fall back to errorMessage.
    if (exception.listOfErrors != null) {
        for (err in exception.listOfErrors!!) {
            msg += err + "\n"
        }
    } else {
        msg = exception.errorMessage
    }

    // Not cancellable, so the dialog closes only through a button. Cancel runs functionNegative
    // and OK runs function, each after dismiss.
    AlertDialog
        .Builder(context)
        .setTitle(context.getString(R.string.cydedex_error_dialog_heading))
        .setCancelable(false)
        .setMessage(msg)
        .setNegativeButton(
            android.R.string.cancel
        ) { dialog, which ->
            dialog.dismiss()
            functionNegative?.invoke()
        }
        .setPositiveButton(
            android.R.string.ok
        ) { dialog, which ->
            dialog.dismiss()
            function?.invoke()
        }.show()
}


fun showErrorDialog(
    context: Context,
    exception: CydedexSdkException,
    function: FunctionHandler = null,
) {
    var msg = ""
    if (exception.listOfErrors != null) {
        for (err in exception.listOfErrors!!) {
            msg += err + "\n"
        }
    } else {
        msg = exception.errorMessage
    }

    // Unlike the dialog above, this one stays cancellable, so closing it with back or an outside
    // tap does not run function.
    AlertDialog
        .Builder(context)
        .setTitle(context.getString(R.string.cydedex_error_dialog_heading))
        .setMessage(msg)
        .setPositiveButton(
            android.R.string.ok
        ) { dialog, which ->
            dialog.dismiss()
            function?.invoke()
        }.show()
}

/**
 * Uses US grouping and exactly two decimals: 1234.5 gives "1,234.50".
 */
fun formatAmount(number: Double): String {
    val format = NumberFormat.getInstance(Locale.US)
    format.maximumFractionDigits = 2
    format.minimumFractionDigits =2
    return format.format(number)
}

fun getCardType(
    cardType: io.card.payment.CardType,
    cardCreditDebitType: CardCreditDebitType,
): CardType {
    // Only Visa, Mastercard and Discover have debit variants chosen by cardCreditDebitType. Diners
    // Club, Maestro, UNKNOWN and any other value become Unrecognized, and too few digits become
    // Ambiguous.
    return when (cardType) {
        io.card.payment.CardType.UNKNOWN -> CardType.Unrecognized
        io.card.payment.CardType.INSUFFICIENT_DIGITS -> CardType.Ambiguous
        io.card.payment.CardType.VISA -> if (cardCreditDebitType==CardCreditDebitType.DEBIT) CardType.VISA_DEBIT else CardType.VISA
        io.card.payment.CardType.MASTERCARD -> if (cardCreditDebitType==CardCreditDebitType.DEBIT) CardType.MC_DEBIT else CardType.MC
        io.card.payment.CardType.AMEX -> CardType.AMEX
        io.card.payment.CardType.DINERSCLUB -> CardType.Unrecognized
        io.card.payment.CardType.DISCOVER -> if (cardCreditDebitType==CardCreditDebitType.DEBIT) CardType.DISC_DEBIT else CardType.DISC
        io.card.payment.CardType.JCB -> CardType.JCB
        io.card.payment.CardType.MAESTRO -> CardType.Unrecognized
        else -> CardType.Unrecognized
    }
}


fun openWebView(context: Activity, url: String, title: String? = null) {
    // An empty url does nothing. The activity reads the "url" and "title" extras, and title may be
    // null.
    if (url.length > 0) {
        val webViewIntent = Intent(context, WebViewActivity::class.java)
        webViewIntent.putExtra("url", url)
        webViewIntent.putExtra("title", title)
        context.startActivity(webViewIntent)
    }
}


fun setAgreementTextHtml(context: Activity, text: TextView, html: String) {
    val sequence = Html.fromHtml(html)
    val strBuilder = SpannableStringBuilder(sequence)
    val urls =
        strBuilder.getSpans(0, sequence.length, URLSpan::class.java)
    // Replace each link with a span that opens it in the in-app web view
    for (span in urls) {
        // The replacement keeps the link's range and flags, so the text looks the same and only
        // the click behaviour changes.
        val start = strBuilder.getSpanStart(span)
        val end = strBuilder.getSpanEnd(span)
        // Holds the link's visible text, which becomes the web view title.
        val sequence =
            SpannableString.valueOf(strBuilder).subSequence(start, end)

        val flags = strBuilder.getSpanFlags(span)
        val clickable: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                openWebView(context, span.url,sequence.toString())
            }
        }
        strBuilder.setSpan(clickable, start, end, flags)
        strBuilder.removeSpan(span)
    }
    text.text = strBuilder
    // Without LinkMovementMethod the TextView would not send taps to the clickable spans.
    text.movementMethod = LinkMovementMethod.getInstance()
}

fun EditText.isEmpty(): Boolean {
    // Null, empty and whitespace-only text all count as empty.
    if (text?.toString().isNullOrEmpty()) return true
    if (text?.toString()?.trim()?.length == 0) return true
    return false
}

// Follows every character with a no-break space, so screen readers read it character by character
fun getSpaceNumber(text: String): StringBuilder {
    var mText = StringBuilder()
    for (i in 0 until text.length) {
        mText.append(text[i])
        // "12" becomes '1', a no-break space, '2', a no-break space, so the output is twice the
        // input length.
        mText.append("\u00A0")
    }
    return mText
}

fun TextView.setContentDescWithSpace() {
    // Null text leaves the existing content description unchanged.
    if (text != null)
        contentDescription = getSpaceNumber(text.toString())
}

fun View.setContentDescWithSpace(text: String?) {
    // A null text also leaves the existing description in place.
    if (text != null)
        contentDescription = getSpaceNumber(text)
}

inline fun <reified T : Enum<T>> enumContains(name: String): Boolean {
    // reified lets enumValues read T at run time. The match is exact and case-sensitive against
    // the constant names.
    return enumValues<T>().any { it.name == name }
}
