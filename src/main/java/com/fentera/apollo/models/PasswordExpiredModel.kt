/*
 * Carries a user id, state token and keep-me-logged-in flag; Serializable allows Java
 * serialization.
 */
package com.fentera.apollo.models

import java.io.Serializable

data class PasswordExpiredModel(
    var userId: String,
    var stateToken: String,
    var keepMeLoggedInBox: Boolean
):Serializable
