/*
 * Puts text in canonical form and then inserts fixed separator strings at given positions.
 */
package com.fentera.apollo.utils

sealed class Formatter(
    val canonicalFunction: (CharSequence) -> String,
    val pairs: List<Pair<Int, String>>  // int = index; string = value at that index
) {
    fun format(s: CharSequence): String {
        val builder = StringBuilder()
        builder.append(canonicalFunction(s))
        for ((index, value) in pairs) {
            // Inserts run in list order on the growing builder, so each index counts the
            // separators already added. For "5551234567" with (0,"("), (4,") "), (9,"-"), the
            // result is "(555) 123-4567". An index past the current end is skipped.
            if (builder.length > index) {
                builder.insert(index, value)
            }
        }
        return builder.toString()
    }
}
