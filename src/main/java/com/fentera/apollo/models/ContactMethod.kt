/*
 * Models one customer contact method read by Gson: phone or email flags, the address, default and
 * SMS flags, a type code and customer id.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

/**
 * rank has no SerializedName, so Gson matches it by field name; it defaults to 0.
 */
data class ContactMethod(
    @SerializedName("ContactMethodSequenceNumber")
    val id: Int,
    @SerializedName("IsPhoneNumber")
    val isPhone: Boolean,
    @SerializedName("IsEmailAddress")
    val isEmail: Boolean,
    @SerializedName("ContactMethod")
    val contactInfo: String,
    @SerializedName("IsDefault")
    val isDefault: Boolean,
    @SerializedName("IsSmsAllowed")
    val isSmsAllowed: Boolean,
    @SerializedName("ContactType")
    val type: ContactMethodType,
    @SerializedName("CustomerId")
    val customerId: Int,
    val rank: Int = 0
)
