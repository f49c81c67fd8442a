/*
 * Builds one serializable log record, stamped with the local time when it is constructed, and
 * fills a missing client id or API key in its init block.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils

import java.time.LocalDateTime
import kotlinx.serialization.Serializable
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.GlobalBPManager
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.apis.ApiKeyResolver

@Serializable
data class LogMessage (
    val Level: LogLevel,
    val property: LogProperty,
    val Message:String="",

    var SDKClient: String? = null,
    var APIKey: String?=null,
    val TimeStamp: String = LocalDateTime.now().toString()
) {
    /**
     * This runs after the constructor, so an explicitly passed null is replaced just like an
     * omitted argument.
     */
    init {
        // Missing client id and API key fall back to the SDK's defaults
        if(SDKClient == null){
            SDKClient = "SDKANDRD"
        }
        if (APIKey == null){
            // The key is resolved through GlobalBPManager again for each record built without one.
            APIKey = ApiKeyResolver.getApiKey2(GlobalBPManager)
        }
    }
}
