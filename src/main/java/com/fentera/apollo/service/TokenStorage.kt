package com.fentera.apollo.service

import io.reactivex.Flowable

/**
 * Implement this based on your preferences regarding encrypted storage or not and how you
 * would like to describe the "state" of the user.
 *
 * @property S the class type that represents what states are available and how to convert
 * those values to and from the type used for storage.
 */
interface TokenStorage<S> {
    /**
     * hasJwtToken is read-only, so callers can observe token presence but not set it here.
     */
    var firstName: String?
    val hasJwtToken: Flowable<Boolean>
    var lastName: String?
    var state: S?
}
