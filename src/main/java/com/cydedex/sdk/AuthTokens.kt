package com.cydedex.sdk

import java.io.Serializable

/**
 * This object describes parameters that must be authenticated.
 */
sealed class AuthTokens: Serializable {
    /**
     * Sealed: these three are the only token kinds, each holding one user-entered string.
     */
    class Authtoken1 (var userInputToken:String): AuthTokens() {
    }
    class Authtoken2 (var userInputToken:String): AuthTokens() {
    }
    class Authtoken3 (var userInputToken:String): AuthTokens() {
    }
}
