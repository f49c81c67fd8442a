/*
 * Maps two-letter contact type codes to enum constants for Gson, keeping each code in stringValue.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

enum class ContactMethodType(val stringValue: String) {

    @SerializedName("EM")
    EMAIL("EM"),

    @SerializedName("PT")
    PUSH("PT"),

    @SerializedName("CP")
    CELLPHONE("CP")
}
