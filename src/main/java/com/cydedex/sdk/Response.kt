/*
 * Carries an operation's outcome as a success flag with optional error, data and token fields,
 * which default to null.
 */
package com.cydedex.sdk

import java.io.Serializable

data class Response(
    var success: Boolean,
    var errorMessage: String? = null,
    var errorCode: Int? = null,
    var data: String? = null,
    var encToken: String? = null
) : Serializable
