/*
 * Wraps a Profile under the profile JSON key for serialization.
 */
package com.cydedex.sdk.apihandlers.datamodels.paymenttransactionmodel

import com.google.gson.annotations.SerializedName

data class ProfileTransactionData(@SerializedName("profile") var profile: Profile)
