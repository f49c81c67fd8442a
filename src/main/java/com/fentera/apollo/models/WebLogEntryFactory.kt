/*
 * Builds web log records. Each function turns the integer account type into a one-letter code,
 * passes it with the account number and opco to the matching record, and leaves most other fields
 * at their defaults.
 */
package com.fentera.apollo.models

object WebLogEntryFactory {
    fun getWebLogEntryIQD(accountNo: String, opco: String, accountType: Int) : WebLogEntryIQD {
        // Only 0 maps to "R". Any other value, such as 1, 2 or -1, maps to "C", so an unknown type
        // is never rejected.
        val accountCode = if (accountType == 0) "R" else "C"
        return WebLogEntryIQD(accountNo, opco, accountCode)
    }

    fun getWebLogEntryPayGo(accountNo: String, opco: String, accountType: Int, eventDesc: String) : WebLogEntryPayGo {
        val accountCode = if (accountType == 0) "R" else "C"
        return WebLogEntryPayGo(accountNo, opco, accountCode, eventDesc = eventDesc)
    }

    fun getWebLogEntryCydedexError(accountNo: String, opco: String, accountType: Int, json: String = "") : WebLogEntryCydedexError {
        val accountCode = if (accountType == 0) "R" else "C"
        return WebLogEntryCydedexError(accountNo, opco, accountCode, eventDesc = "Cydedex Error: $json")
    }

    fun getWebLogEntryBillMatrixSuccess(accountNo: String, amount: String, opco: String, accountType: Int, eventDesc: String = "") : WebLogEntryBillMatrixSuccess {
        val accountCode = if (accountType == 0) "R" else "C"
        // The parameters arrive as account, amount, opco, but the constructor expects account,
        // opco, amount, so they are reordered here. Swapping them would silently mix two String
        // fields.
        return WebLogEntryBillMatrixSuccess(accountNo, opco, amount, accountCode, eventDesc = eventDesc)
    }

    fun getWebLogEntryBillMatrixFailure(accountNo: String, amount: String, opco: String, accountType: Int, eventDesc: String = "") : WebLogEntryBillMatrixFailure {
        val accountCode = if (accountType == 0) "R" else "C"
        // Reorders the arguments the same way as the success builder. The record's defaults then
        // supply the failure flag.
        return WebLogEntryBillMatrixFailure(accountNo, opco, amount, accountCode, eventDesc = eventDesc)
    }
}
