/*
 * Envelope whose "profile-response" JSON object is parsed into ProfileResponseInfo.
 */
package com.cydedex.sdk.apihandlers.datamodels.paymenttransactionmodel.responsemodels

import com.google.gson.annotations.SerializedName

data class ProfileDeleteResponseModel(
    @SerializedName("profile-response")
    val profileResponse: ProfileResponseInfo
)
