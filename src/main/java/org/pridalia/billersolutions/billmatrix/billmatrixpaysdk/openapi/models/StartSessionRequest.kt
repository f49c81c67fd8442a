/*
 * Carries the request that starts a session, with each property bound to its JSON key by @Json for
 * Moshi. uiChannel is non-nullable with no default, so callers must pass one, and a payload
 * lacking it cannot build an instance; every other property defaults to null.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * An object that describes the session information
 */
data class StartSessionRequest (
    @Json(name = "uiChannel")
    val uiChannel: StartSessionRequest.UiChannel,

    @Json(name = "agentId")
    val agentId: String? = null,
    @Json(name = "userId")
    val userId: String? = null,
    @Json(name = "billingAccount")
    val billingAccount: String? = null,
    @Json(name = "billingSubAccount")
    val billingSubAccount: String? = null,
    @Json(name = "languageIndicator")
    val languageIndicator: String? = null,
    @Json(name = "lobId")
    val lobId: String? = null,
    @Json(name = "billingAccountExtraIdentifier")
    val billingAccountExtraIdentifier: kotlin.collections.List<CustomeDataField>? = null
) {

    /**
     * Values: Mobile,MobileWeb,T2P,Agent,ThirdParty,WebService,Recurring,Batch,Web,IVR,MobileApp,Default
     */
    @JsonClass(generateAdapter = false)
    enum class UiChannel(val value: String) {
        /**
         * Matching is exact and case-sensitive, so "Mobile" maps here and "mobile" does not.
         */
        @Json(name = "Mobile")
        Mobile("Mobile"),
        @Json(name = "MobileWeb")
        MobileWeb("MobileWeb"),
        @Json(name = "T2P")
        T2P("T2P"),
        @Json(name = "Agent")
        Agent("Agent"),
        @Json(name = "ThirdParty")
        ThirdParty("ThirdParty"),
        @Json(name = "WebService")
        WebService("WebService"),
        @Json(name = "Recurring")
        Recurring("Recurring"),
        @Json(name = "Batch")
        Batch("Batch"),
        /**
         * "Web" is its own value and does not match "MobileWeb" or "MobileApp".
         */
        @Json(name = "Web")
        Web("Web"),
        @Json(name = "IVR")
        IVR("IVR"),
        @Json(name = "MobileApp")
        MobileApp("MobileApp"),
        /**
         * Nothing marks Default as a fallback, so Moshi's standard enum adapter rejects unknown
         * channel text instead of mapping it here.
         */
        @Json(name = "Default")
        Default("Default");
    }
}
