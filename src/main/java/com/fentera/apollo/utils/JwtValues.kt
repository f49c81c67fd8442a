/*
 * Maps each supported claim to its JSON key in the token payload.
 */
package com.fentera.apollo.utils

enum class JwtValues(val key: String) {
    FIRST_NAME("given_name"),
    EMAIL("emails")
}
