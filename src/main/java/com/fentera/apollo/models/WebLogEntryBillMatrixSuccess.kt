/*
 * Holds one web log record for a successful bill-matrix payment, with the same JSON keys and
 * String fields as the failure record. Positional callers must pass account number, opco, amount,
 * then account type.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

data class WebLogEntryBillMatrixSuccess(
    @SerializedName("AccountNumber"     )   val accountNumber: String,
    @SerializedName("Opco"              )   val opco: String,
    @SerializedName("Amount"            )   val amount: String,
    @SerializedName("AccountType"       ) val accountType: String,
    @SerializedName("WebLogActivity"    )   val webLogActivity: String = "05",
    @SerializedName("WebLogType"        )   val webLogType: String = "WP",
    @SerializedName("WebLogFunctionArea")   val webLogFunctionArea: String = "WP",
    @SerializedName("EventDesc"         )   val eventDesc: String,
    @SerializedName("IsSuccessfull"     )   val isSuccessfull: String = "T"
)
