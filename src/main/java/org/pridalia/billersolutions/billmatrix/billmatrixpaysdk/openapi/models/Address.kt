/*
 * Holds a postal address as six optional strings that Moshi reads and writes under the JSON keys
 * given by each @Json name, plus a nested State enum of two-letter codes. The state property is a
 * plain String, so its value is kept as sent and is not checked against State.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property defaults to null, so Address() builds an empty address, and the generated equals
 * and hashCode compare all six fields.
 */
data class Address(

    @Json(name = "addressLine1")
    val addressLine1: String? = null,

    @Json(name = "addressLine2")
    val addressLine2: String? = null,

    @Json(name = "city")
    val city: String? = null,

    @Json(name = "state")
    val state: String? = null,

    @Json(name = "zipCode")
    val zipCode: String? = null,

    @Json(name = "country")
    val country: String? = null

) {
    @JsonClass(generateAdapter = false)
    enum class State(val value: String? = null) {
        @Json(name = "AK") AK("AK"),
        @Json(name = "AL") AL("AL"),
        @Json(name = "AR") AR("AR"),
        @Json(name = "AZ") AZ("AZ"),
        @Json(name = "CA") CA("CA"),
        @Json(name = "CO") CO("CO"),
        @Json(name = "CT") CT("CT"),
        @Json(name = "DC") DC("DC"),
        @Json(name = "DE") DE("DE"),
        @Json(name = "FL") FL("FL"),
        @Json(name = "GA") GA("GA"),
        @Json(name = "HI") HI("HI"),
        @Json(name = "IA") IA("IA"),
        @Json(name = "ID") ID("ID"),
        @Json(name = "IL") IL("IL"),
        @Json(name = "IN") IN("IN"),
        @Json(name = "KS") KS("KS"),
        @Json(name = "KY") KY("KY"),
        @Json(name = "LA") LA("LA"),
        @Json(name = "MA") MA("MA"),
        @Json(name = "MD") MD("MD"),
        @Json(name = "ME") ME("ME"),
        @Json(name = "MI") MI("MI"),
        @Json(name = "MN") MN("MN"),
        @Json(name = "MO") MO("MO"),
        @Json(name = "MS") MS("MS"),
        @Json(name = "MT") MT("MT"),
        @Json(name = "NC") NC("NC"),
        @Json(name = "ND") ND("ND"),
        @Json(name = "NE") NE("NE"),
        @Json(name = "NH") NH("NH"),
        @Json(name = "NJ") NJ("NJ"),
        @Json(name = "NM") NM("NM"),
        @Json(name = "NV") NV("NV"),
        @Json(name = "NY") NY("NY"),
        @Json(name = "OH") OH("OH"),
        @Json(name = "OK") OK("OK"),
        @Json(name = "OR") OR("OR"),
        @Json(name = "PA") PA("PA"),
        @Json(name = "RI") RI("RI"),
        @Json(name = "SC") SC("SC"),
        @Json(name = "SD") SD("SD"),
        @Json(name = "TN") TN("TN"),
        @Json(name = "TX") TX("TX"),
        @Json(name = "UT") UT("UT"),
        @Json(name = "VA") VA("VA"),
        @Json(name = "VT") VT("VT"),
        @Json(name = "WA") WA("WA"),
        @Json(name = "WI") WI("WI"),
        @Json(name = "WV") WV("WV"),
        @Json(name = "WY") WY("WY")
    }
}
