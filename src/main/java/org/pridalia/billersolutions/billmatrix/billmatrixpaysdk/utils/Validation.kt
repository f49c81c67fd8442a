/*
 * Two standalone helpers: a Luhn checksum test for digit strings and ISO-8601 formatting of
 * epoch-millisecond timestamps.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils

import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

fun luhnCheck(number: String): Boolean {
    var s = 0
    var alternate = false
    for (i in number.length - 1 downTo 0) {
        var n = number[i] - '0'
        // Every second digit from the right is doubled, less 9 if above 9: "18" gives 8 + 2 = 10,
        // which passes.
        if (alternate) {
            n *= 2
            if (n > 9){
                n -= 9
            }
        }
        s += n
        alternate = !alternate
    }
    return s % 10 == 0
}

fun convertLongToIsoDateString(timestamp: Long): String {
    val instant = Instant.ofEpochMilli(timestamp)
    val formatter = DateTimeFormatter.ISO_INSTANT.withZone(ZoneId.of("UTC-7"))
    return formatter.format(instant)
}
