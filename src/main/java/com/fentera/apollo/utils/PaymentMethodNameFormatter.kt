/*
 * Strips every character except letters, '.', '_', '-', apostrophes and spaces; for example,
 * "Bank-1 A.B" gives "Bank- A.B".
 */
package com.fentera.apollo.utils

object PaymentMethodNameFormatter : Formatter({
    buildString {
        for (i in 0 until it.length) {
            it[i].let { c ->
                if (Character.isLetter(c) || c == '.' || c == '_' || c == '-' || c == '\'' || c == ' ') {
                    this.append(c)
                }
            }
        }
    }
}, emptyList())
