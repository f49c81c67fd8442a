package com.fentera.apollo.utils

private fun CharSequence.digits(max: Int): String = filter { it.isDigit() }.take(max).toString()

/**
 * A US phone number as "(123) 456-7890".
 */
object PhoneNumberFormatter : Formatter({ it.digits(10) }, listOf(0 to "(", 4 to ") ", 9 to "-"))

/**
 * A US phone number as "123-456-7890".
 */
object PhoneNumberAlternateFormatter : Formatter({ it.digits(10) }, listOf(3 to "-", 7 to "-"))

/**
 * An account number as "12345-67890".
 */
object SocoAccountNumberFormatter : Formatter({ it.digits(10) }, listOf(5 to "-"))

/**
 * Whole dollars, as "$1234".
 */
object DollarWithWholeFormatter : Formatter({ it.digits(7) }, listOf(0 to "$"))

/**
 * Dollars and cents, as "$1234.56": the digits, and after the first dot at most two more.
 */
object DollarWithCentsFormatter : Formatter({ s ->
    val text = s.filter { it.isDigit() || it == '.' }.toString()
    val dot = text.indexOf('.')
    if (dot < 0) {
        text.take(7)
    } else {
        text.substring(0, dot).take(7) + "." + text.substring(dot + 1).filter { it.isDigit() }.take(2)
    }
}, listOf(0 to "$"))
