package com.fentera.apollo.service

import android.app.Activity
import android.content.Intent
import com.fentera.apollo.models.DeepLink
import io.reactivex.Completable
import io.reactivex.Single
import net.openid.appauth.AuthorizationException

/**
 * Signs the user in and out through the identity provider's web pages, and reads the redirects
 * those pages come back with.
 */
interface AuthService {
    val tokenStorage: TokenStorage<*>
    fun isNetworkAvailable(): Boolean
    fun launchSignInFlow(deepLink: DeepLink): Completable
    fun launchSignUpFlow(deepLink: DeepLink): Completable
    fun launchChangePasswordFlow(): Completable
    fun launchLogoutFlow(login: Boolean = true): Completable
    fun retrieveUserInfo(): Completable
    fun handleResponse(androidIntent: Intent): Single<AuthResponseType>
}

/**
 * What a redirect back from the identity provider meant.
 */
enum class AuthResponseType {
    AUTHORIZED,
    LOGGED_OUT,
    UNKNOWN_RESPONSE
}

/**
 * The activity the sign-in pages are started from.
 */
interface AuthServiceHost {
    val hostActivity: Activity
}

/**
 * The identity provider's endpoints and this app's registration with it.
 */
data class AuthServiceConfig(
    val authorizationEndpointUrl: String,
    val tokenEndpointUrl: String,
    val userInfoEndpointUrl: String,
    val clientId: String,
    val redirectUri: String,
    val scope: String
)

/**
 * The identity provider refused the request.
 */
class AuthorizationExceptionNative(val exception: AuthorizationException) : Exception(exception)

/**
 * A redirect carried neither a response nor an error.
 */
object AuthorizationExceptionIllegalState : IllegalStateException("No authorization response or error.")
