package com.fentera.apollo.models

import android.content.Intent

/**
 * Extra key used by both getDeepLink and putDeepLink, so sender and receiver must agree on it.
 */
private const val KEY_DEEP_LINK = "com.southernco.gpc.occnativemobileapp.DEEP_LINK"

/**
 * Gets a [DeepLink] that is in a given [Intent].
 * @return [DeepLink]
 */
fun Intent.getDeepLink() = DeepLink(getStringExtra(KEY_DEEP_LINK))

/**
 * Puts a [DeepLink] in a given [Intent].
 * @param [deepLink] the deep link to place in an [Intent] to be interpreted by the receiver.
 * @return the [Intent]
 */
fun Intent.putDeepLink(deepLink: DeepLink): Intent = putExtra(KEY_DEEP_LINK, deepLink.path)

/**
 * A page inside the app to open after sign-in, named by its path; [NONE] opens the default page.
 */
data class DeepLink(val path: String?) {
    companion object {
        val NONE = DeepLink(null)
    }
}
