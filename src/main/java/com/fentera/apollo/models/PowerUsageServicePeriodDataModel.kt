/*
 * One key/value string pair of a service period list that Gson reads.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

data class PowerUsageServicePeriodDataModel(@SerializedName("Key") var key : String,@SerializedName("Value") var value : String)
