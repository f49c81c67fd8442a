/*
 * Stand-in for the app's API gateway: the one server behind the Retrofit interfaces of
 * com.fentera.apollo.service (paths accountinfo/, accountDetails/, allAccounts/, billingAndPayment/,
 * outage/, support/, utilities/), mounted at "/" of the backend stand-in. It answers in the shapes
 * of the app's models from the in-memory GatewayState, and serves small web pages under web/ for
 * the links the app's configuration hands out (over HTTPS, on the backend's second listener). Calls
 * need a bearer token (Tokens) unless a route is one the app makes before sign-in.
 */
package stubs.gateway

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpHandler
import stubs.backend.Failure
import stubs.backend.Reply
import stubs.backend.Request
import stubs.backend.Routes
import stubs.backend.Tokens

class Gateway(val base: () -> String) {

    val state = GatewayState.load()

    val routes = Routes("/").apply {
        guard = { r ->
            if (Tokens.valid(r.bearer)) null
            else Reply(401, mapOf("fault" to mapOf("faultstring" to "Invalid or missing access token")))
        }
    }

    /** One request at a time, so each sees the state the one before left. */
    val handler = HttpHandler { exchange -> synchronized(state) { routes.handle(exchange) } }

    /** The web pages and images under web/, open to all. */
    val pages = Routes("/")

    val site = HttpHandler { exchange -> synchronized(state) { pages.handle(exchange) } }

    init {
        accountRoutes()
        billingRoutes()
        paymentRoutes()
        usageRoutes()
        outageRoutes()
        supportRoutes()
        alertRoutes()
        contactRoutes()
    }

    /**
     * A payment another service took for an account (BillMatrix's card payments): on an account of
     * this state it lowers the balance (raises a prepay balance) and shows in the history.
     */
    fun posted(accountNumber: String, amount: Double, method: String, confirmation: String) {
        synchronized(state) {
            state.accounts.firstOrNull { it.number.toString() == accountNumber }?.let { state.pay(it, amount, method, confirmation = confirmation) }
        }
    }

    /** A page of the stand-in's own web site (an https address). */
    fun web(name: String) = "${base()}web/$name"
}

fun ok(body: Any?) = Reply(200, body)

/** The gateway's usual envelope {StatusCode, Message, MessageType, Data, IsScApiResult, AdditionalData}. */
fun envelope(data: Any?, message: String = "Success", vararg extra: Pair<String, Any?>) = Reply(
    200,
    linkedMapOf<String, Any?>("StatusCode" to 200, "Message" to message, "MessageType" to 0, "Data" to data,
        "IsScApiResult" to true, "AdditionalData" to emptyMap<String, Any>()).apply { putAll(extra) }
)

/** Ends the request with an error in the shape the app's datastores read: {StatusCode, Message, ResultCode}. */
fun fail(status: Int, message: String, resultCode: Int? = null): Nothing = throw Failure(
    Reply(status, linkedMapOf<String, Any?>("StatusCode" to status.toString(), "Message" to message).apply {
        if (resultCode != null) put("ResultCode", resultCode)
    })
)

/** The request body as a JSON object (an empty one when the body is empty or not an object). */
val Request.obj: JsonObject
    get() = json.let { if (it.isJsonObject) it.asJsonObject else JsonObject() }

val Request.json: JsonElement
    get() = runCatching { JsonParser.parseString(body.ifBlank { "{}" }) }.getOrElse { fail(400, "The request body is not JSON.") }

/** The value under the first of [keys] present, keys matched without regard to case. */
fun JsonObject?.find(vararg keys: String): JsonElement? = this?.let { o ->
    keys.firstNotNullOfOrNull { k -> o.entrySet().firstOrNull { it.key.equals(k, true) }?.value?.takeUnless { it.isJsonNull } }
}

fun JsonObject?.str(vararg keys: String): String? = find(*keys)?.takeIf { it.isJsonPrimitive }?.asString
fun JsonObject?.num(vararg keys: String): Double? = str(*keys)?.toDoubleOrNull()
fun JsonObject?.bool(vararg keys: String): Boolean? = str(*keys)?.toBooleanStrictOrNull()
fun JsonObject?.obj(vararg keys: String): JsonObject? = find(*keys)?.takeIf { it.isJsonObject }?.asJsonObject
