/*
 * Gson model that reads the JSON "Results" array into a list of SearchAccountInfo.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

data class AddAccount(@SerializedName("Results") val results: List<SearchAccountInfo>)
