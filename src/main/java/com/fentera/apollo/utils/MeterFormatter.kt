package com.fentera.apollo.utils

// Keeps only the digits of the input, at most 7 of them
object MeterFormatter : Formatter({ charSequence: CharSequence ->
    val updatedText = StringBuilder()
    for (char in charSequence) {
        if (char.isDigit()) {
            updatedText.append(char)
        }
    }
    /**
     * Filtering comes before truncation: "1a2b3c4d5e6f7g8" becomes "1234567".
     */
    updatedText.take(7).toString()
}, emptyList())
