/*
 * Wraps a list of LogMessage entries in one kotlinx-serializable object.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils

import kotlinx.serialization.Serializable

@Serializable
data class LogSpan(
    val logMessage: List<LogMessage>
)
