/*
 * Holds one web log record for a failed bill-matrix payment. Gson writes each field under the key
 * in its SerializedName annotation, and every value, amount included, is a String.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

data class WebLogEntryBillMatrixFailure(
    @SerializedName("AccountNumber"     )   val accountNumber: String,
    @SerializedName("Opco"              )   val opco: String,
    @SerializedName("Amount"            )   val amount: String,
    @SerializedName("AccountType"       )   val accountType: String,
    @SerializedName("WebLogActivity"    )   val webLogActivity: String = "05",
    @SerializedName("WebLogType"        )   val webLogType: String = "WP",
    @SerializedName("WebLogFunctionArea")   val webLogFunctionArea: String = "WPI",
    @SerializedName("EventDesc"         )   val eventDesc: String,
    @SerializedName("IsSuccessfull"     )   val isSuccessfull: String = "F"
)
