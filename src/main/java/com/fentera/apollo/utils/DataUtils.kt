/*
 * Extension helpers for formatting money amounts, address parts and ordinal numbers, plus one that
 * shows a string resource as a toast; each works on its own.
 */
package com.fentera.apollo.utils

import android.content.Context
import android.widget.Toast
import java.util.Locale
import kotlin.math.abs

private const val DOLLAR_SIGN = "$"
private const val DOLLAR_WITH_CENTS_FORMATTING_STRING = "%,1.2f"

/**
 * Locale.US with comma grouping and two decimals, so 1234.5 gives "1,234.50", or "$1,234.50" with
 * the sign.
 */
fun Double.amountFormatter(withDollarSign: Boolean = false): String =
        String.format(Locale.US, DOLLAR_WITH_CENTS_FORMATTING_STRING, this)
                .let { moneyAmount ->
                    if (withDollarSign) "$DOLLAR_SIGN$moneyAmount" else moneyAmount
                }

fun Double.amountFormatterPlusTax(withDollarSign: Boolean = false): String = "${amountFormatter(withDollarSign)} plus tax"

fun String.formatAddress() = if (isNotEmpty()) "$this. " else ""

fun String.formatState() = if (isNotEmpty()) ", $this" else ""

fun Int.toOrdinal() : String{
    val absValue: Int = abs(this)
    var ordinal: String = "$this"

    // The last two digits catch 11 to 13 first, so 112 gives "112th" while 21 gives "21st"; the
    // sign is kept, as in "-1st".
    ordinal += when(absValue % 100) {
        11,12,13 -> "th"
        else -> {
            when(absValue % 10) {
                1 -> "st"
                2 -> "nd"
                3 -> "rd"
                else -> "th"
            }}
    }

    return ordinal
}

fun StringResource.showToastMessage(context: Context, duration: Int = Toast.LENGTH_SHORT) {
    val msg = context.getString(this)
    // When the resource resolves to an empty string, no toast is shown.
    if (msg.isNotEmpty()) Toast.makeText(context, context.getString(this), duration).show()
}
