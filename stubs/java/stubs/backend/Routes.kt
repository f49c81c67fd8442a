/*
 * Part of the stand-in backend: routes a request by method and path template ("a/{id}/b"; a last
 * part "{*}" takes any rest of the path) to a function, and writes its answer as JSON with a Date
 * header. An exception from a route is a 500.
 */
package stubs.backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpHandler
import java.net.URLDecoder
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

class Request(val exchange: HttpExchange, val path: Map<String, String>) {
    val body: String by lazy { exchange.requestBody.readBytes().decodeToString() }
    val query: Map<String, String> by lazy { decodeForm(exchange.requestURI.rawQuery.orEmpty()) }
    /** The body as an HTML form (application/x-www-form-urlencoded). */
    val form: Map<String, String> by lazy { decodeForm(body) }
    val bearer: String? get() = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
}

private fun decodeForm(text: String): Map<String, String> = text.split('&').filter { it.isNotEmpty() }.associate {
    val (k, v) = (it.split('=', limit = 2) + "").take(2)
    URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
}

/** What a route answers: a status, a body (any object is written as JSON, a String or ByteArray as it is) and headers. */
class Reply(val status: Int, val body: Any?, val contentType: String = "application/json", val headers: Map<String, String> = emptyMap())

/** Thrown by a route to answer with [reply] (an error status and body) instead of its own answer. */
class Failure(val reply: Reply) : Exception(reply.status.toString())

class Routes(private val prefix: String, private val gson: Gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()) : HttpHandler {

    private class Route(val method: String, val parts: List<String>, val open: Boolean, val fn: (Request) -> Reply) {
        fun fits(size: Int) = if (parts.last() == "{*}") size >= parts.size - 1 else size == parts.size
    }

    private val routes = mutableListOf<Route>()

    /** Runs before each route that is not open; a non-null answer is sent instead (e.g. a 401). */
    var guard: (Request) -> Reply? = { null }

    fun get(template: String, open: Boolean = false, fn: (Request) -> Reply) = add("GET", template, open, fn)
    fun post(template: String, open: Boolean = false, fn: (Request) -> Reply) = add("POST", template, open, fn)
    fun put(template: String, open: Boolean = false, fn: (Request) -> Reply) = add("PUT", template, open, fn)
    fun delete(template: String, open: Boolean = false, fn: (Request) -> Reply) = add("DELETE", template, open, fn)

    private fun add(method: String, template: String, open: Boolean, fn: (Request) -> Reply) {
        routes += Route(method, template.trim('/').split('/'), open, fn)
    }

    override fun handle(exchange: HttpExchange) {
        val reply = try {
            // an empty segment (a doubled slash) is part of the path, as on a real server: no route has one
            val path = exchange.requestURI.rawPath.removePrefix(prefix).removePrefix("/").removeSuffix("/").split('/')
            val match = routes.asSequence().filter { it.method == exchange.requestMethod && it.fits(path.size) }
                .mapNotNull { route -> bind(route.parts, path)?.let { route to it } }.firstOrNull()
            if (match == null) Reply(404, mapOf("Message" to "No route for ${exchange.requestMethod} ${exchange.requestURI.path}"))
            else Request(exchange, match.second).let { (if (match.first.open) null else guard(it)) ?: match.first.fn(it) }
        } catch (e: Failure) {
            e.reply
        } catch (e: Exception) {
            Reply(500, mapOf("Message" to e.toString()))
        }
        val bytes = when (val b = reply.body) {
            null -> ByteArray(0)
            is ByteArray -> b
            is String -> b.toByteArray()
            else -> gson.toJson(b).toByteArray()
        }
        exchange.responseHeaders.add("Date", DateTimeFormatter.RFC_1123_DATE_TIME.format(ZonedDateTime.now(java.time.ZoneOffset.UTC)))
        exchange.responseHeaders.add("Content-Type", reply.contentType)
        reply.headers.forEach { (name, value) -> exchange.responseHeaders.add(name, value) }
        exchange.sendResponseHeaders(reply.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) } else exchange.close()
    }

    private fun bind(template: List<String>, path: List<String>): Map<String, String>? {
        val values = mutableMapOf<String, String>()
        for ((t, p) in template.zip(path)) {
            when {
                t == "{*}" -> return values
                t.startsWith("{") && t.endsWith("}") -> values[t.trim('{', '}')] = URLDecoder.decode(p, "UTF-8")
                !t.equals(p, ignoreCase = true) -> return null
            }
        }
        return values
    }
}
