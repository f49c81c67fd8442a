/*
 * Collects log messages for each API call into a span keyed by a random UUID and posts them as
 * JSON to the log endpoint. Call createSpan first: it registers the span with its start message.
 * addToSpan then appends to the pre- or post-request list, and sendSpan fills in correlation,
 * path, device and client fields before posting a batch. The shared transactions map is replaced
 * rather than changed in place, and a span is dropped once its post-request batch has been sent.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils

import android.util.Log
import java.io.IOException
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.GlobalBPManager

object GlobalBillPayLogger {
    /**
     * Looking up an unknown id makes addToSpan and sendSpan do nothing.
     */
    var transactions: Map<UUID, LogTransaction> = mapOf()
    val logPath = "/v1/LogMessage"
    val httpClient: OkHttpClient = makeClient (false)

    /**
     * Messages for ids not yet created, or already removed after the post batch, are silently
     * dropped.
     */
    fun addToSpan(id:UUID, message: LogMessage, isPost: Boolean = false){
        transactions[id]?.let { span ->
            if (isPost) {
                span.apply { postRequestLogs += listOf(message) }
            } else {
                span.apply { preRequestLogs += listOf(message) }
            }
        }
    }


    private fun createRequest(body: String, id: UUID): Request{
        val apiUrl = GlobalBPManager.apiParams.apiUrl + logPath
        Log.d("BP_LOG","Sending log span for request: $id")

        return Request.Builder().url(apiUrl)
            .addHeader("Content-Type", "application/json; charset=utf-8")
            .addHeader("x-ApiKey", GlobalBPManager.apiParams.oauthParams.apiKey)
            .addHeader("x-MessageId", "$id")
            .addHeader("Accept", "application/json")
            .addHeader("authorization", GlobalBPManager.bearerToken)
            .addHeader("x-RequestTimeStamp", "${LocalDateTime.now()}")
            .post(body.toRequestBody("application/json; charset=utf-8".toMediaType()))
            .build()
    }

    fun createSpan(path: String): UUID {
        val id = UUID.randomUUID()
        // For example, "accounts" becomes "/v1/accounts", while "/v1/accounts" stays unchanged.
        val correctedPath = if(path.startsWith("/v1/")) path else "/v1/$path"
        val startLog = LogMessage(
            Level = LogLevel.Information,
            property = LogProperty(
                EventId = LogEvent.from(LogEventName.SDKReceiveRequest)
            ),
            Message = "SDK received request for API call"
        )
        transactions = transactions + mapOf(id to LogTransaction(
            path = correctedPath,
            id = id,
            preRequestLogs = listOf(startLog)
        ))
        return id
    }

    /**
     * With isPost true, both message lists must be non-empty, because elapsed time reads the first
     * pre-request and the last post-request timestamps.
     */
    suspend fun sendSpan(id: UUID, isPost: Boolean = true) {
        val span: LogTransaction = transactions[id] ?: return

        val logs = if(isPost) span.postRequestLogs else span.preRequestLogs
        logs.forEach{ log ->

            log.property.run {
                // Fields are filled only when null, so values the caller already set are kept.
                if (Correlation == null) Correlation = LogCorrelation(
                    RequestId = id.toString(),
                    SessionId = GlobalBPManager.sessionId.toString(),
                )
                if (Path == null) Path = span.path
                val systemDetail = SystemDetail()
                // deviceInfo is placed ahead of any parameters the caller supplied.
                AdditionalParameters = listOf(
                    AdditionalParam("deviceInfo", Json.encodeToString(systemDetail))
                ) + (AdditionalParameters ?: emptyList()
                        )
            }

            log.run {
                if (this.SDKClient == null) this.SDKClient = "SDKANDRD"
                if (this.APIKey == null) this.APIKey = GlobalBPManager.apiParams.oauthParams.apiKey
            }

        }

        if (isPost){
            // Both timestamps are read as local date-times in the same zone, so 10:00:00.000 to
            // 10:00:01.250 gives 1250.
            val startDate = ZonedDateTime.of(
                LocalDateTime.parse(span.preRequestLogs.first().TimeStamp),
                ZoneId.of("America/Chicago")
            )
            val endDate = ZonedDateTime.of(
                LocalDateTime.parse(span.postRequestLogs.last().TimeStamp),
                ZoneId.of("America/Chicago")
            )
            val elapsedTimeMs = endDate.toInstant().toEpochMilli() - startDate.toInstant().toEpochMilli()

            // Elapsed time is attached only to the last post-request message.
            logs.last().property.run {
                AdditionalParameters = listOf(AdditionalParam("elapsedTimeMs", "$elapsedTimeMs")) + (logs.last().property.AdditionalParameters ?: emptyList())
            }
        }

        val logSpanPayload = Json.encodeToString(LogSpan(logMessage = logs))
        Log.d("BP_LOG", logSpanPayload)
        val httpRequest = createRequest(logSpanPayload, id)
        try {
            // The blocking call runs on the IO dispatcher and is awaited, so this suspends until
            // the response is read. A non-2xx status is only logged and still marks the span as
            // sent.
            CoroutineScope(Dispatchers.IO).async {
                httpClient.newCall(httpRequest).execute().use { response ->
                    val responseBody: String? = response.body?.string()
                    return@async Log.d(
                        "BP_LOG",
                        if (!response.isSuccessful) "log send unsuccessful: " + responseBody else "Log sent successfully: ${response.code} ${responseBody}"
                    )
                }
            }.await()

            // Only mark the span as sent once the request has completed without error
            if(isPost){
                span.sentPostRequest = true
            } else {
                span.sentPreRequest = true
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (ioException: Error) {
            ioException.printStackTrace()
        }

        // The span stays in the map until its post batch succeeds, so a failed post send can be
        // retried with the same id.
        if(span.sentPostRequest) {
            Log.d("BP_LOG","request id: ${id}")
            transactions = transactions.filterKeys { it != id }
        }

    }
}
