/*
 * Implements AuthService with the AppAuth library. The sign-in, sign-up, password-change and
 * logout flows each check the network and then start AppAuthWebActivity. The browser redirect
 * returns through handleResponse. An authorization redirect stores a new AuthState in
 * tokenStorage, exchanges the code for tokens, and then starts a background user-info fetch. That
 * fetch reads the stored access token and writes the user's names back into the same storage, so
 * it has to run after the exchange. User-info calls run on a single-thread executor that is shut
 * down after each call and recreated when needed.
 */
package com.fentera.apollo.service.impl

import android.content.Intent

import com.fentera.apollo.models.DeepLink
import com.fentera.apollo.screens.web.AppAuthWebActivity
import com.fentera.apollo.service.AuthResponseType
import com.fentera.apollo.service.AuthService
import com.fentera.apollo.service.AuthServiceConfig
import com.fentera.apollo.service.AuthServiceHost
import com.fentera.apollo.service.AuthorizationExceptionIllegalState
import com.fentera.apollo.service.AuthorizationExceptionNative
import com.fentera.apollo.service.NetworkService
import com.fentera.apollo.service.TokenStorage
import com.fentera.apollo.service.commit

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.Charset
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse

import okio.buffer
import okio.source

import org.json.JSONObject

import timber.log.Timber

class AppAuthAuthService(
    tokenStorage: TokenStorage<*>,
    private val config: AuthServiceConfig,
    private val host: AuthServiceHost,
    private val networkService: NetworkService
) : AuthService {

    /**
     * The constructor accepts storage of any type argument and narrows it here to AuthState, which
     * is the only state type this class reads or writes.
     */
    override val tokenStorage: TokenStorage<AuthState> = tokenStorage as TokenStorage<AuthState>

    /**
     * Replaced in fetchUserInfo whenever a previous call has shut it down, so each fetch gets a
     * live executor.
     */
    private var mExecutor: ExecutorService = Executors.newSingleThreadExecutor()

    override fun isNetworkAvailable(): Boolean = when (networkService.isNetworkConnected()) {
        false -> false
        true -> true
    }

    /**
     * Callers run this inside Completable.fromAction, so the thrown exception reaches subscribers
     * as an onError and the web activity is never started.
     */
    private fun checkIfNetworkAvailable() {
        if (!isNetworkAvailable()) {
            throw NoNetworkAvailableException()
        }
    }

    /**
     * Sign-in and sign-up open the same web activity with login left at its default of true.
     */
    override fun launchSignInFlow(deepLink: DeepLink): Completable =
        executeAuthRequest()


    override fun launchSignUpFlow(deepLink: DeepLink): Completable =
        executeAuthRequest()

    /**
     * This call is currently implemented as the other calls.
     */
    override fun launchChangePasswordFlow(): Completable =
        executeAuthRequest()

    /**
     * Logout uses the same path but forwards the caller's login flag to AppAuthWebActivity.start.
     */
    override fun launchLogoutFlow(login: Boolean): Completable =
        executeAuthRequest(login)

    /**
     *  Sends the blocking network function to a single thread executor
     *  and returns the corresponding RX [Completable]
     */
    override fun retrieveUserInfo(): Completable =
        fetchUserInfo()

    override fun handleResponse(androidIntent: Intent): Single<AuthResponseType> {
        val uri = androidIntent.dataString
        // An intent without data falls through to UNKNOWN_RESPONSE.
        val codeParameterIsSet = uri?.contains("code") ?: false
        // These are plain substring tests on the whole URI string, so a match anywhere in the URI
        // counts, not only in the query.
        val scopeParameterIsSet = uri?.contains("scope") ?: false
        val stateParameterIsSet = uri?.contains("state") ?: false
        return when {
            codeParameterIsSet && scopeParameterIsSet ->
                handleAuthRedirect(androidIntent)
            stateParameterIsSet ->
                handleLogoutRedirect()
            else -> {
                Single.just(AuthResponseType.UNKNOWN_RESPONSE)
            }
        }
    }

    /**
     * A logout redirection has happened.
     */
    private fun handleLogoutRedirect(): Single<AuthResponseType> =
        Single.just(AuthResponseType.LOGGED_OUT)

    /**
     * An exception parsed from the intent takes precedence over a response. If neither can be
     * parsed, the result is an illegal-state error.
     */
    private fun handleAuthRedirect(androidIntent: Intent): Single<AuthResponseType> {
        val authorizationResponse = AuthorizationResponse.fromIntent(androidIntent)
        val authorizationException = AuthorizationException.fromIntent(androidIntent)

        // Stored only after a successful redirect, so a failed attempt keeps the previous
        // AuthState.
        return if (authorizationException != null ) {
            Single.error(AuthorizationExceptionNative(authorizationException))
        } else if (authorizationResponse != null){
            // In this branch the exception is null, so the stored state starts from the response
            // alone.
            tokenStorage.state = AuthState(authorizationResponse, authorizationException)
            handleSuccessfulAuthRedirect(authorizationResponse)
        } else {
            Single.error(AuthorizationExceptionIllegalState)
        }
    }

    private fun handleSuccessfulAuthRedirect(authorizationResponse: AuthorizationResponse):
            Single<AuthResponseType> {
        val configuration = AppAuthConfiguration.Builder()
            .setConnectionBuilder { uri ->
                (URL(uri.toString()).openConnection() as HttpURLConnection).apply {
                    connectTimeout = CONNECTION_TIMEOUT_MS
                    readTimeout = READ_TIMEOUT_MS
                }
            }
            .build()

        // The service is created for each redirect and released by doFinally, whether the exchange
        // succeeds, fails or is disposed.
        val service = AuthorizationService(host.hostActivity, configuration)

        return Single.just(authorizationResponse)
                .map {
                    it.createTokenExchangeRequest()
                }
                .flatMap {
                    executeTokenRequest(service, it)
                }
                .map {
                    AuthResponseType.AUTHORIZED
                }
                .doFinally { service.dispose() }
    }

    private fun executeAuthRequest(login : Boolean = true): Completable {
        return Completable.fromAction {
            checkIfNetworkAvailable()
            AppAuthWebActivity.start(host.hostActivity, login)
        }
    }

    /**
     *  Sends the authorization code to the OIDC server to request
     *  the access token, then fetches the user info.
     */
    private fun executeTokenRequest(
        authorizationService: AuthorizationService,
        tokenRequest: TokenRequest
    ): Single<TokenResponse> {

        // Bridges AppAuth's callback into a Single. The callback first merges the response or
        // error into the stored AuthState, so a failed exchange is also recorded.
        return Single.create { emitter ->
            authorizationService.performTokenRequest(tokenRequest) { response, ex ->
                tokenStorage.commit {
                    // The commit receiver is nullable, and when it is null no update is made.
                    this?.update(response, ex)
                }
                // submit runs at once, so the user-info fetch starts now; its result is logged,
                // not awaited here.
                if (ex == null && response != null) {
                    fetchUserInfo()
                        .subscribeOn(Schedulers.io())
                        .subscribe({}, { Timber.e(it, "User info fetch failed") })
                }
                // Skips emitting once the subscriber has disposed the Single.
                if (!emitter.isDisposed) {
                    when {
                        ex != null -> {
                            emitter.onError(AuthorizationExceptionNative(ex))
                        }

                        response != null -> emitter.onSuccess(response)

                        else -> emitter.onError(AuthorizationExceptionIllegalState)
                    }
                }
            }
        }
    }


    /**
     * Captures the executor in a local so that doFinally shuts down the one that ran this task,
     * even if mExecutor is later replaced.
     */
    private fun fetchUserInfo(): Completable {
        if (mExecutor.isShutdown)
            mExecutor = Executors.newSingleThreadExecutor()
        val executor = mExecutor

        return Completable.fromFuture(
            executor.submit {
                val con =
                    (URL(config.userInfoEndpointUrl).openConnection() as HttpURLConnection)
                con.setRequestProperty("Authorization", "Bearer " + tokenStorage.state?.accessToken)
                con.instanceFollowRedirects = false
                try {
                    val stream = con.inputStream
                    // Reads the whole response body as a UTF-8 string, and use closes the stream
                    // afterward.
                    val user = stream.source().buffer().use { it.readString(Charset.forName("UTF-8")) }
                    Timber.d("USER $user")
                    val userJson = JSONObject(user)
                    // getString throws if a key is missing, which fails the future and so the
                    // Completable. A missing given_name also leaves lastName unset.
                    tokenStorage.firstName = userJson.getString("given_name")
                    tokenStorage.lastName = userJson.getString("family_name")
                } finally {
                    // Runs on success and on failure, so the connection is released either way.
                    con.disconnect()
                }
            })
            .doFinally { executor.shutdown() }

    }

}
