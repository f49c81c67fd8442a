/*
 * Persists the session in SharedPreferences and publishes whether it is authorized. Every write of
 * state pushes the new authorized flag into a BehaviorProcessor, and hasJwtToken exposes that flag
 * without repeats.
 */
package com.fentera.apollo.service.impl

import android.content.SharedPreferences
import com.fentera.apollo.service.TokenStorage
import io.reactivex.Flowable
import io.reactivex.processors.BehaviorProcessor
import net.openid.appauth.AuthState

/**
 * Keeps AppAuth's AuthState, as its JSON, and the user's name in the app's settings file.
 * hasJwtToken follows whether the stored state holds an authorized session.
 */
class AuthStateStorage(private val preferences: SharedPreferences) : TokenStorage<AuthState> {

    /**
     * This is seeded from what is stored at construction, so a new subscriber gets the current
     * flag at once.
     */
    private val authorized = BehaviorProcessor.createDefault(readState()?.isAuthorized == true)

    /**
     * Storing a state with an unchanged flag, such as after a token refresh, emits nothing.
     */
    override val hasJwtToken: Flowable<Boolean> = authorized.distinctUntilChanged()

    override var state: AuthState?
        get() = readState()
        set(value) {
            // A null value removes the key. apply writes to disk later, but later reads see the
            // new value at once.
            preferences.edit().putString(KEY_AUTH_STATE, value?.jsonSerializeString()).apply()
            authorized.onNext(value?.isAuthorized == true)
        }

    override var firstName: String?
        get() = preferences.getString(KEY_FIRST_NAME, null)
        set(value) = preferences.edit().putString(KEY_FIRST_NAME, value).apply()

    override var lastName: String?
        get() = preferences.getString(KEY_LAST_NAME, null)
        set(value) = preferences.edit().putString(KEY_LAST_NAME, value).apply()

    /**
     * Each read parses the JSON again, so a change to the returned object persists only if it is
     * assigned back to state.
     */
    private fun readState(): AuthState? =
        preferences.getString(KEY_AUTH_STATE, null)?.let { AuthState.jsonDeserialize(it) }

    private companion object {
        const val KEY_AUTH_STATE = "auth_state"
        const val KEY_FIRST_NAME = "auth_first_name"
        const val KEY_LAST_NAME = "auth_last_name"
    }
}
