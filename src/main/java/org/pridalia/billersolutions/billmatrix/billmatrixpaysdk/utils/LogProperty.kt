/*
 * Describes one serializable log entry with request details, correlation, extra parameters and
 * exception text; only EventId has no default.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils

import kotlinx.serialization.Serializable

@Serializable()
data class LogProperty(
    val Body: String? = null,
    val Headers: String? = null,
    val Method: HTTPMethod? = null,
    var Path: String? = null,
    var Correlation: LogCorrelation? = null,
    val EventId: LogEvent,
    var AdditionalParameters: List<AdditionalParam>? = null,
    var SourceContext: String? = null,
    val ExceptionMessage: String? = null,
    val Exception: String? = null
) {
    init {
        // A null SourceContext, whether omitted or passed explicitly, becomes the SDK package
        // name; being a var, it can still be reassigned later.
        if (SourceContext == null) {
            this.SourceContext = "org.pridalia.billersolutions.billmatrix.billmatrixpaysdk"
        }
    }
}
