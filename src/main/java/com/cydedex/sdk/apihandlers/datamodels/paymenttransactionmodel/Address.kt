package com.cydedex.sdk.apihandlers.datamodels.paymenttransactionmodel

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import org.json.JSONObject
import java.io.Serializable

/**
 * Collection of address id prproperty defined for the address value.
 * */
data class Address(
    /**
     * Address line. Its value is the first line of customer's address
     * */
    @SerializedName("line1")
    var customerAddressLine1: String? = null,
    /**
     * State name. Its value is the state in customer's address.
     * */
    @SerializedName("state")
    var customerAddressState: String? = null,
    /**
     * Zip code. Its value is the zip code in customer's address.
     * */
    @SerializedName("zip-code")
    var customerZipcode: String?  = null,
    /**
     * City name. Its value is the city name in customer's address.
     * */
    @SerializedName("city")
    var customerAddressCity: String? = null,
    /**
     * Address Country. Its value is the country in customer's address.
     * */
    @SerializedName("country")
    var customerAddressCountry: String? = null
):Serializable
{
    // Gson writes each field under its @SerializedName key, such as "zip-code", and omits null
    // fields by default. The text is then re-parsed so callers get an org.json object.
    internal fun getJson(): JSONObject {
        val gson = Gson()
        val json_string = gson.toJson(this)
        return JSONObject(json_string)
    }
}
