/*
 * The log function has an empty body, so every call to it does nothing.
 */
package com.cydedex.sdk.utils

inline fun log(tag: String, text: String) {
}
