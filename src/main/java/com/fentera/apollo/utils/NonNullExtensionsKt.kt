/*
 * Null-to-default helpers that return zero, false, or a StringResource built from
 * R.string.empty_string.
 */
package com.fentera.apollo.utils

import com.fentera.apollo.R

fun Double?.nonNull(): Double {
    return this ?: 0.0
}

fun Int?.nonNull(): Int {
    return this ?: 0
}

fun Boolean?.nonNull(): Boolean {
    return this ?: false
}

fun StringResource?.nonNull(): StringResource {
    return this ?: StringResource(R.string.empty_string)
}
