/*
 * Wraps one SDK result with a span id and records its outcome. Construction adds a span entry for
 * each condition that holds, in this order: cache hit, client error, client exception, missing
 * session, non-null response. The span is then sent on an IO coroutine that init does not wait
 * for. Accessors later read the response's "result" member by reflection and turn its non-success
 * status messages into ValidationError items.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils

import android.util.Log
import java.util.UUID
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.ResponseBase
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.StatusMessage

data class WrappedResponse<T>
    (val response: T?, val id: UUID, val hasSession: Boolean = true, var fromCache: Boolean = false, val clientException: Exception? = null, val clientError: Error? = null) {

// use the id to create Post-request span
// add the response or errors to this span
// send off this span
init {
    Log.d("BP_LOG","Initializing post-request span")
    // fromCache is read only here during construction, so setting it afterwards adds no cache
    // entry to the span.
    if (fromCache) {
        Log.d("BP_LOG","Log found cache")
        GlobalBillPayLogger.addToSpan(
            id,
            LogMessage(
                Level = LogLevel.Information,
                property = LogProperty(
                    EventId = LogEvent.from(LogEventName.SDKReturnCacheResponse)
                ),
                Message = "Returning cache response from SDK",
            ),
            true
        )
    }

    if (clientError!==null) {
        Log.d("BP_LOG","client error found")
        GlobalBillPayLogger.addToSpan(
            id,
            LogMessage(
                Level = LogLevel.Error,
                property = LogProperty(
                    EventId = LogEvent.from(LogEventName.SDKOutputValidationFail),
                    ExceptionMessage = clientError?.message,
                    Exception = clientError?.toString()
                ),
                Message = "Error from client",
            ),
            true
        )
    }

    if (clientException!==null) {
        Log.d("BP_LOG","client exception found")
        Log.d("BP_LOG",clientException.toString())
        GlobalBillPayLogger.addToSpan(
            id,
            LogMessage(
                Level = LogLevel.Error,
                property = LogProperty(
                    EventId = LogEvent.from(LogEventName.SDKOutputValidationFail),
                    ExceptionMessage = clientException.message,
                    Exception = clientException.toString(),
                ),
                Message = "Exception from client",
            ),
            true
        )
    }

    // A missing session is logged at Warning under the input-validation-fail event.
    if (!hasSession) {
        Log.d("BP_LOG","no client session")
        GlobalBillPayLogger.addToSpan(
            id,
            LogMessage(
                Level = LogLevel.Warning,
                property = LogProperty(
                    EventId = LogEvent.from(LogEventName.SDKInputValidationFail),
                ),
                Message = "No session",
            ),
            true
        )
    }

    if (response !== null) {
        Log.d("BP_LOG","Log found response")
        GlobalBillPayLogger.addToSpan(
            id,
            LogMessage(
                Level = LogLevel.Information,
                property = LogProperty(
                    EventId = LogEvent.from(LogEventName.SDKReturnResponse),
                ),
                Message = "Returning response from SDK",

                ),
            true
        )
    }

    // Each wrapper makes its own scope and nothing awaits the job, so init returns before the span
    // is sent, after every entry above was added.
    CoroutineScope(Dispatchers.IO).launch {
        Log.d("BP_LOG","Sending log span")
        GlobalBillPayLogger.sendSpan(id)
    }.invokeOnCompletion {
        Log.d("BP_LOG","Span send complete")
    }
}

    private fun getResponseBase(kClass: KClass<out Any>): ResponseBase? {
        // Takes the first member named "result" on the runtime class; if there is none, or its
        // value is not a ResponseBase, the safe cast yields null.
        val resultProp = kClass.members.firstOrNull { it.name == "result"}
        return resultProp?.call(this.response) as? ResponseBase
    }

    fun getBase(): ResponseBase? {
        // Passes the response's runtime class rather than T, so reflection sees its actual
        // members; a null response gives null.
        return this.response?.let { getResponseBase(it::class) }
    }

    fun getValidationErrors(): List<ValidationError>? {
        // A missing base or a null message list returns null, not an empty list.
        val statusMessages = getBase()?.statusMessages ?: return null
        // Keeps messages whose type is not S: a list with one S and one other message yields a
        // single ValidationError copying code, field name and description.
        return statusMessages.filter { it.type !== StatusMessage.Type.S }.map {ValidationError(it.code, it.fieldName, it.description)}

    }
}
