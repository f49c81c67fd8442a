/*
 * Strips every non-digit and keeps at most the first nine digits, passing that lambda and one
 * 0-to-"$" pair to Formatter.
 */
package com.fentera.apollo.utils

object DollarFormatter : Formatter(
        { unformatted ->
            StringBuilder().run {
                unformatted.filter { it.isDigit() }.forEach { append(it) }
                take(9)
            }.toString()
        },
        listOf(0 to "$"))
