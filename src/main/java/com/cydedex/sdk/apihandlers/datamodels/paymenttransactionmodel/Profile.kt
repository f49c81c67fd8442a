/*
 * Describes a saved payment profile, pairing customer details with a payment method under the
 * hyphenated JSON keys the Gson annotations name.
 */
package com.cydedex.sdk.apihandlers.datamodels.paymenttransactionmodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.cydedex.sdk.apihandlers.datamodels.profile.ProfileData

data class Profile(
    @SerializedName("customer")
    var customerDetail: CustomerDetail,
    @SerializedName("payment-method")
    var profileData: ProfileData,
    @SerializedName("default-flag")
    var defaultFlag: Boolean? = null,
    @SerializedName("has-contact-info")
    var hasContactInfo: Boolean = true,
    @SerializedName("user-info")
    var userInfo: UserInfo? = null,
    @SerializedName("profile-description")
    var profileDescription: String? = null,
    @SerializedName("external-owner-id")
    @Expose
    var externalOwnerId: String? = null
){
    /**
     * Declared in the body, so it is left out of equals, hashCode and copy, yet Gson still sends
     * it as android.
     */
    @SerializedName("mobile-platform")
    var mobilePlatform = "android"
}
