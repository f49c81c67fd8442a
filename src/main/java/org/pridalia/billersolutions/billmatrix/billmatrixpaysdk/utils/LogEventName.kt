/*
 * Lists the SDK events that can be logged, each with a numeric id; LogEvent.from copies that id
 * and the constant's name into its serialized record.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils

import kotlinx.serialization.Serializable

@Serializable
enum class LogEventName(val id: Int){
    SDKReturnCacheResponse(8001),
    SDKStoreCacheResponse(8002),
    SDKReceiveRequest(9001),
    SDKReturnResponse(9002),
    SDKSendHTTPRequest(9004),
    SDKReceiveHTTPRequest(9004),
    SDKInputValidationFail(3001),
    SDKOutputValidationFail(3002),
    SDKReceiveHTTPRequestError(3002)
}
