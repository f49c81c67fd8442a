/*
 * Wraps the single JSON object found under the capitalized key "Data".
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

data class BillSummary(@SerializedName("Data") val data: Data)
