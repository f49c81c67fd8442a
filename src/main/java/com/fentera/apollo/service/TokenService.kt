package com.fentera.apollo.service

import io.reactivex.Flowable

/**
 * TokenService provides the [TokenStorage] and an [AccessTokenGenerator] for
 * the current stored state.
 */
interface TokenService {
    /**
     * The star projection lets callers read state but never assign it through this property.
     */
    val tokenStorage: TokenStorage<*>
    val accessTokenGenerator: AccessTokenGenerator
    val observerLoggedInState: Flowable<Boolean>
    fun clearToken()
    fun invalidateToken()
}
