/*
 * Maps check kinds to exact, case-sensitive string values; fromString returns null for null or
 * unmatched input.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils

enum class CheckType(val value: String) {
    Personal("Personal"),
    Business("Business");

    companion object {
        fun fromString(value: String?) = CheckType.entries.find { it.value == value }
    }
}
