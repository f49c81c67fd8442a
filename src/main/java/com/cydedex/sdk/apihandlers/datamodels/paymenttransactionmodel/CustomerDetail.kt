/*
 * Carries a customer's name, contact details and optional Address, and turns them into org.json
 * objects for request bodies. getJson goes through Gson, so the keys come from the SerializedName
 * annotations, while getJsonWithProactiveChannel builds the object key by key so it can add
 * proactiveChannel under "proactive-channel". Set proactiveChannel before calling the second
 * method, because it reads the field at call time.
 */
package com.cydedex.sdk.apihandlers.datamodels.paymenttransactionmodel

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import org.json.JSONObject
import java.io.Serializable

/**
 * Collection of properties that defined the customer.
 * */
data class CustomerDetail(
    /**
     * Customer's First Name.
     * */
    @SerializedName("first-name")
    var customerFirstName : String,
    /**
     * Customer's Last Name.
     * */
    @SerializedName("last-name")
    var customerLastName : String,
    /**
     * Customer's phone number.
     * */
    @SerializedName("day-phone-nr")
    var customerPhoneNumber : String? = null,
    /**
     * Customer's email address value.
     * */
    @SerializedName("email")
    var customerEmailAddress : String? = null,
    /**
     * Customer's address.
     * */
    @SerializedName("address")
    var customerAddress : Address? = null

) : Serializable {
    /**
     * Has no SerializedName. getJsonWithProactiveChannel writes it only when it is non-null.
     */
    internal var proactiveChannel : String? = null

    internal fun getJson(): JSONObject {
        val gson = Gson()
        val json_string = gson.toJson(this)
        return JSONObject(json_string)
    }

    /**
     * Null optional fields are left out instead of being written as null. The nested address still
     * goes through Gson, so it keeps Address's own keys, such as "zip-code".
     */
    internal fun getJsonWithProactiveChannel(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject.put("first-name",customerFirstName)
        jsonObject.put("last-name",customerLastName)

        customerPhoneNumber?.let {
            jsonObject.put("day-phone-nr",it)
        }

        customerEmailAddress?.let {
            jsonObject.put("email",it)
        }

        proactiveChannel?.let {
            jsonObject.put("proactive-channel",it)
        }

        customerAddress?.let {
            val gson = Gson()
            val json_string = gson.toJson(it)
            jsonObject.put("address",JSONObject(json_string))
        }

        return jsonObject
    }
 }
