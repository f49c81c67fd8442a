/*
 * Helpers for running a block with a property set to a temporary value, formatting a double to two
 * decimals, masking a string, and converting between JSON and objects with Gson.
 */
package com.fentera.apollo.utils

import com.google.gson.Gson
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.reflect.KMutableProperty0

/**
 * The old value is restored in finally, so it comes back even when body throws.
 */
inline fun <T, R> KMutableProperty0<T>.withTempValue(temporaryValue: T, body: () -> R): R {
    val oldValue = this.get()
    this.set(temporaryValue)
    try {
        return body()
    } finally {
        this.set(oldValue)
    }
}

fun Double.roundToSecondDecimal(): String {
    val df = DecimalFormat("#.##", DecimalFormatSymbols(Locale.US)).apply {
        roundingMode = RoundingMode.CEILING
        minimumFractionDigits = 2
        maximumFractionDigits = 2
        isDecimalSeparatorAlwaysShown = true
    }

    return df.format(this).toString()
}

fun String.mask(): String {
    // Length 10 gives 6 masked characters and leaves the last 4 visible; length 4 or less masks
    // nothing.
    var numOfMask = this.length.takeIf { it > 4 } ?: 0
    if (numOfMask > 4) {
        numOfMask -= 4
    }
    return replaceRange(0 until numOfMask, "X".repeat(numOfMask))
}

fun <T> String.toObject(targetClass: Class<T>): T {
    return Gson().fromJson(this, targetClass)
}

fun <T> objectToJsonString(obj: T): String {
    return Gson().toJson(obj)
}
