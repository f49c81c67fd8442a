/*
 * Sealed outage base, with a mutable error code and message that subclasses share.
 */
package com.fentera.apollo.models

sealed class Outage {
    var errorCode: String? = null
    var errorMessage: String? = null
}
