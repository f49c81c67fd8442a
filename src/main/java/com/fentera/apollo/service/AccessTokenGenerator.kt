package com.fentera.apollo.service

import io.reactivex.Single

/**
 * Hands out an access token that is valid now, refreshing it first when it has expired.
 */
interface AccessTokenGenerator {
    fun generateAccessToken(): Single<String>
}

fun TokenService.getAccessToken(): Single<String> = accessTokenGenerator.generateAccessToken()

/**
 * Changes the stored state in place and stores it again, so the change is kept.
 */
fun <S> TokenStorage<S>.commit(block: S?.() -> Unit) {
    val current = state
    current.block()
    state = current
}
