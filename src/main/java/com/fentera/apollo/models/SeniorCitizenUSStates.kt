/*
 * Holds the US-states response: a string status code, a message and the Data list of states, each
 * of which may be null.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

data class SeniorCitizenUSStates(
    @SerializedName("StatusCode")
    val statusCode: String?,
    @SerializedName("Message")
    val message: String?,
    @SerializedName("Data")
    val list: List<SeniorCitizenStateModel>?

)
