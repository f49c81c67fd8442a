/*
 * Turns ProfileData into JSON in one of three shapes, picked by which credential is present: a
 * token (with an optional encrypted owner id), a nonce with its card details, or, when neither
 * exists, the whole object through gsonWithStrategy. A token wins over a nonce when both are set.
 */
package com.cydedex.sdk.apihandlers.datamodels.profile

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.cydedex.sdk.BillerConfig
import com.cydedex.sdk.utils.gsonWithStrategy
import java.lang.reflect.Type

/*
Custom Serializer
 */
class ProfileDataSerializer : JsonSerializer<ProfileData> {
    override fun serialize(
        src: ProfileData,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        var jsonObject = JsonObject()
        // null and "" count the same here, so an empty token falls through to the nonce and
        // full-object paths.
        if (src.token.isNullOrEmpty()) {
            if (src.nonce.isNullOrEmpty()) {
                jsonObject = gsonWithStrategy.toJsonTree(src) as JsonObject
            } else {
                // Only nonce, type and the two optional card fields are written; every other
                // ProfileData field is left out of this shape.
                jsonObject.addProperty("nonce", src.nonce)
                jsonObject.addProperty("type", src.type)
                if(src.cardHolderName != null)
                    jsonObject.addProperty("card-holder-name",src.cardHolderName)
                if(src.accountNumber != null)
                    jsonObject.addProperty("account-number",src.accountNumber)
            }
        } else {
            jsonObject.addProperty("token", src.token)
            // The owner id is sent only when it is present and the BillerConfig switch is on;
            // otherwise only the token goes out.
            if(src.encryptedOwnerId != null && BillerConfig.isEncryptedWalletID()){
                jsonObject.addProperty("encrypted-owner-id", src.encryptedOwnerId)
            }
        }
        return jsonObject
    }
}
