/*
 * Stand-in for the utility's OpenID Connect sign-in service, the identity provider the app's
 * AppAuth code (AppAuthAuthService, AppAuthWebActivity) talks to; mounted at "/signin/" of the
 * backend stand-in. It serves what the app calls: authorize (signs in the seeded customer of
 * /gateway.json and redirects to the app with code, state and scope), token (code exchange with
 * PKCE, refresh), userinfo (the customer's names, for a bearer token) and logout (ends the
 * session, revoking its tokens, and redirects back with state). Access tokens are JWTs issued by
 * stubs.backend.Tokens, which the gateway stand-in accepts.
 */
package stubs.signin

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpHandler
import stubs.backend.Reply
import stubs.backend.Request
import stubs.backend.Routes
import stubs.backend.Tokens
import stubs.gateway.User
import java.net.URLEncoder
import java.security.MessageDigest
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class SignIn {

    /** The one customer who signs in: the gateway's seeded user. */
    private val user: User = Gson().fromJson(
        JsonParser.parseString(javaClass.getResource("/gateway.json")!!.readText()).asJsonObject.get("user"), User::class.java
    )

    private class Grant(val clientId: String, val redirectUri: String, val scope: String, val challenge: String?, val method: String?)

    /** A signed-in session: its refresh token and the ids of the access tokens it was given. */
    private class Session(val clientId: String, val scope: String, val refreshToken: String, val tokens: MutableSet<String> = mutableSetOf())

    private val codes = ConcurrentHashMap<String, Grant>()
    private val sessions = ConcurrentHashMap<String, Session>()

    val routes = Routes("/signin/").apply {
        guard = { r ->
            if (Tokens.valid(r.bearer)) null
            else Reply(401, mapOf("error" to "invalid_token"), headers = mapOf("WWW-Authenticate" to "Bearer error=\"invalid_token\""))
        }
        get("authorize", open = true) { authorize(it) }
        post("token", open = true) { token(it) }
        get("userinfo") { userInfo() }
        get("logout", open = true) { logout(it) }
    }

    val handler = HttpHandler { exchange -> synchronized(this) { routes.handle(exchange) } }

    private fun authorize(r: Request): Reply {
        val q = r.query
        val redirectUri = q["redirect_uri"].orEmpty()
        if (redirectUri.isBlank() || q["client_id"].isNullOrBlank() || q["response_type"] != "code") {
            return Reply(400, "<html><body><p>Invalid sign-in request.</p></body></html>", "text/html")
        }
        val code = UUID.randomUUID().toString()
        val scope = q["scope"].orEmpty()
        codes[code] = Grant(q.getValue("client_id"), redirectUri, scope, q["code_challenge"], q["code_challenge_method"])
        return redirect(redirectUri, "code" to code, "state" to q["state"], "scope" to scope)
    }

    private fun token(r: Request): Reply {
        val f = r.form
        val session = when (f["grant_type"]) {
            "authorization_code" -> {
                val grant = codes.remove(f["code"].orEmpty()) ?: return error("invalid_grant", "Unknown or used code.")
                if (grant.clientId != f["client_id"] || grant.redirectUri != f["redirect_uri"]) {
                    return error("invalid_grant", "The code was issued to another client or redirect.")
                }
                if (grant.challenge != null && grant.challenge != challengeOf(f["code_verifier"].orEmpty(), grant.method)) {
                    return error("invalid_grant", "The code verifier does not match.")
                }
                Session(grant.clientId, grant.scope, UUID.randomUUID().toString()).also { sessions[it.refreshToken] = it }
            }
            "refresh_token" -> sessions[f["refresh_token"].orEmpty()]?.takeIf { it.clientId == f["client_id"] }
                ?: return error("invalid_grant", "Unknown refresh token.")
            else -> return error("unsupported_grant_type", "Unsupported grant type.")
        }
        val now = System.currentTimeMillis() / 1000
        val accessToken = Tokens.issue(
            mapOf(
                "sub" to user.sid, "aud" to session.clientId, "iat" to now, "exp" to now + EXPIRES_IN,
                "given_name" to user.firstName, "family_name" to user.lastName, "emails" to user.email, "scp" to session.scope
            )
        )
        session.tokens += Tokens.claims(accessToken)!!.get("jti").asString
        return Reply(
            200,
            mapOf(
                "access_token" to accessToken, "token_type" to "Bearer", "expires_in" to EXPIRES_IN,
                "refresh_token" to session.refreshToken, "scope" to session.scope
            )
        )
    }

    private fun userInfo() = Reply(
        200, mapOf("sub" to user.sid, "given_name" to user.firstName, "family_name" to user.lastName, "email" to user.email)
    )

    /** Ends the customer's sessions (the one browser session this stand-in keeps) and returns to the app. */
    private fun logout(r: Request): Reply {
        sessions.values.forEach { it.tokens.forEach(Tokens::revoke) }
        sessions.clear()
        val back = r.query["post_logout_redirect_uri"]
        return if (back.isNullOrBlank()) Reply(200, "<html><body><p>You are signed out.</p></body></html>", "text/html")
        else redirect(back, "state" to r.query["state"])
    }

    private fun redirect(uri: String, vararg params: Pair<String, String?>): Reply {
        val query = params.filter { it.second != null }.joinToString("&") { (k, v) -> "$k=${URLEncoder.encode(v, "UTF-8")}" }
        return Reply(302, null, headers = mapOf("Location" to uri + (if ('?' in uri) "&" else "?") + query))
    }

    private fun error(code: String, description: String) = Reply(400, mapOf("error" to code, "error_description" to description))

    private fun challengeOf(verifier: String, method: String?): String =
        if (method == "S256") Base64.getUrlEncoder().withoutPadding()
            .encodeToString(MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray(Charsets.US_ASCII)))
        else verifier

    private companion object {
        const val EXPIRES_IN = 3600L
    }
}
