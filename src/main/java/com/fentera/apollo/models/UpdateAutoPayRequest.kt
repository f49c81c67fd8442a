/*
 * Groups the account, company and bank details with an action type; applicationCode keeps a fixed
 * default unless the caller passes another value.
 */
package com.fentera.apollo.models

data class UpdateAutoPayRequest (
    val actionType:Int,
    val accountNumber:String,
    val company:String,
    val accountType:String,
    var bankInfo: AutoPayBankInfoModel,
    val applicationCode:String = "OCCEVO"
)
