package com.fentera.apollo.screens

import android.net.Uri
import com.fentera.apollo.appKodein
import com.fentera.apollo.service.TokenStorage
import com.fentera.apollo.settings.UserSettings
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.GrantTypeValues
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse
import org.kodein.di.direct
import org.kodein.di.instance
import stubs.backend.BackendServer
import stubs.backend.Tokens

/**
 * Starts the backend stand-in and signs the seeded customer in as the sign-in stand-in would: an
 * AuthState holding an access token the gateway takes, stored in the app's TokenStorage, with
 * [account] as the selected account.
 */
fun signedIn(account: String = "3012345678", opCo: Int = 2): BackendServer {
    val backend = BackendServer().start()
    val di = appKodein.direct
    val config = AuthorizationServiceConfiguration(Uri.parse("${backend.url}signin/authorize"), Uri.parse("${backend.url}signin/token"))
    val request = TokenRequest.Builder(config, "YOUR_CLIENT_ID").setGrantType(GrantTypeValues.REFRESH_TOKEN).setRefreshToken("r").build()
    val token = Tokens.issue(mapOf("sub" to "S-5507181", "given_name" to "Dana", "emails" to "dana.reyes@mail.example"))
    val response = TokenResponse.Builder(request).setTokenType("Bearer").setAccessToken(token)
        .setAccessTokenExpirationTime(System.currentTimeMillis() + 3_600_000).build()
    @Suppress("UNCHECKED_CAST")
    (di.instance<TokenStorage<*>>() as TokenStorage<AuthState>).apply {
        state = AuthState(config).apply { update(response, null) }
        firstName = "Dana"
        lastName = "Reyes"
    }
    di.instance<UserSettings>().apply {
        // a new sign-in: no PIN checked yet, whatever an earlier test left in the settings
        clearLogInCredentials()
        accountNumber = account
        this.opCo = opCo
    }
    return backend
}
