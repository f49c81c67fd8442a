/*
 * Holds a serializable, mutable list of profiles and drops one entry by matching its token.
 */
package com.cydedex.sdk.ui.viewmodels

import com.cydedex.sdk.apihandlers.datamodels.profile.ProfileData

import java.io.Serializable
import java.util.ArrayList

data class ProfilesList(var list: ArrayList<ProfileData> = ArrayList()) : Serializable {

    fun removeProfileWithToken(token: String) {
        // singleOrNull gives null when no profile or more than one profile has the token, so in
        // those cases nothing is removed.
        list.singleOrNull { it.token == token }?.let {
            list.remove(it)
        }
    }
}
