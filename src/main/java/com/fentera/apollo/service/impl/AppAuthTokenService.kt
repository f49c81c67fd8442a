package com.fentera.apollo.service.impl

import android.content.Context
import com.fentera.apollo.service.AccessTokenGenerator
import com.fentera.apollo.service.AuthorizationExceptionIllegalState
import com.fentera.apollo.service.AuthorizationExceptionNative
import com.fentera.apollo.service.TokenService
import com.fentera.apollo.service.TokenStorage
import com.fentera.apollo.service.commit
import io.reactivex.Flowable
import io.reactivex.Single
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationService

/**
 * Tokens from the stored AuthState. A fresh access token is asked of AppAuth, which refreshes an
 * expired one with the refresh token and stores the new state.
 */
class AppAuthTokenService(
    private val context: Context,
    override val tokenStorage: TokenStorage<AuthState>
) : TokenService {

    override val accessTokenGenerator: AccessTokenGenerator = object : AccessTokenGenerator {
        override fun generateAccessToken(): Single<String> = Single.create { emitter ->
            val authState = tokenStorage.state
            if (authState == null || !authState.isAuthorized) {
                emitter.onError(AuthorizationExceptionIllegalState)
                return@create
            }
            val service = AuthorizationService(context)
            authState.performActionWithFreshTokens(service) { accessToken, _, ex ->
                // The refresh may have changed the state, so it is stored again.
                tokenStorage.state = authState
                service.dispose()
                when {
                    ex != null -> emitter.onError(AuthorizationExceptionNative(ex))
                    accessToken != null -> emitter.onSuccess(accessToken)
                    else -> emitter.onError(AuthorizationExceptionIllegalState)
                }
            }
        }
    }

    override val observerLoggedInState: Flowable<Boolean> = tokenStorage.hasJwtToken

    override fun clearToken() {
        tokenStorage.state = null
        tokenStorage.firstName = null
        tokenStorage.lastName = null
    }

    /**
     * The access token is treated as expired, so the next request refreshes it.
     */
    override fun invalidateToken() {
        tokenStorage.commit { this?.needsTokenRefresh = true }
    }
}
