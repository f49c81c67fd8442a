/*
 * Adds keys to the "profile-response" object inside a JSON profile response and returns the new
 * JSON text, building an empty wrapper when no response is given.
 */
package com.cydedex.sdk.ui.viewmodels

import com.cydedex.sdk.ui.models.MVVMDataModel
import org.json.JSONObject
import java.util.HashMap

internal abstract class ProfileMVVMViewModel<T : MVVMDataModel> : MVVMViewModel<T>() {
    fun addKeyToProfileResponse(
        response: String? = null,
        entries: HashMap<String, Any?>,
        isSaveForFutureEnabled: Boolean? = null,
        encryptedExternalId: String? = null,
        externalId: String? = null,
        encryptedWalletId: String? = null
    ): String {
        var profileResponse = response
        // A null or empty response becomes {"profile-response":{}}.
        if (profileResponse == null ||  profileResponse.isEmpty()) {
            val obj = JSONObject()
            obj.put("profile-response", JSONObject())
            profileResponse = obj.toString()
        }
        try {
            val profileJson = JSONObject(profileResponse)
            // Without a "profile-response" object, the text is returned unchanged.
            val referenceProfileResponse = profileJson.optJSONObject("profile-response") ?: return profileResponse
            // Entries go in first, so an id key among them is overwritten below; an org.json put
            // with a null value removes that key.
            for ((first, second) in entries) {
                referenceProfileResponse.put(first, second)
            }
            // false adds the external ids, while null or true add the encrypted wallet id instead.
            // Example: no response, entries a=1, false and externalId e give
            // {"profile-response":{"a":1,"externalId":"e"}}.
            if (isSaveForFutureEnabled == false) {
                if (externalId != null && externalId.isNotEmpty()) {
                    referenceProfileResponse.put("externalId", externalId)
                }
                if (encryptedExternalId != null && encryptedExternalId.isNotEmpty()) {
                    referenceProfileResponse.put(
                        "encryptedExternalId",
                        encryptedExternalId
                    )
                }
            } else {
                if (encryptedWalletId != null && encryptedWalletId.isNotEmpty()) {
                    referenceProfileResponse.put(
                        "encryptedWalletId",
                        encryptedWalletId
                    )
                }
            }
            return profileJson.toString()
        } catch (_: Exception) {
        }
        // Reached only when parsing or put fails; the response, or the built empty wrapper, is
        // returned as is.
        return profileResponse
    }
}
