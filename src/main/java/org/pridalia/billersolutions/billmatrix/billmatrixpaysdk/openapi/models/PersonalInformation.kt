package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models

import com.squareup.moshi.Json
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.StringAppender

/**
 * Customer personal information structure.
 *
 * @property firstname Customer first name
 * @property lastname Customer last name
 * @property address Street address
 * @property city City name
 * @property state State
 * @property zipCode ZIP or postal code
 * @property employer Employer name
 * @property occupation Occupation title
 */
data class PersonalInformation(
    @Json(name = "firstname") val firstname: String? = null,
    @Json(name = "lastname") val lastname: String? = null,
    @Json(name = "address") val address: String? = null,
    @Json(name = "city") val city: String? = null,
    @Json(name = "state") val state: String? = null,
    @Json(name = "zipCode") val zipCode: String? = null,
    @Json(name = "employer") val employer: String? = null,
    @Json(name = "occupation") val occupation: String? = null
)
{
    /**
     * This replaces the generated data-class toString, so a new property is left out of the text
     * until it is added here. Fields appear in constructor order, and any null field before
     * occupation appends as the text "null".
     */
    override fun toString(): String {
        return StringAppender.appendChar(StringBuilder("PersonalInformation(firstname=").append(firstname).append(", lastname=").append(lastname).append(", address=").append(address).append(", city=").append(city).append(", state=").append(state).append(", zipCode=").append(zipCode).append(", employer=").append(employer).append(", occupation="), occupation, ')')
    }
}
