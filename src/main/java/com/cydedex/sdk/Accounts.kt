package com.cydedex.sdk

import java.io.Serializable

/**
 * This object describes list of AccountInfo object.
 * @see AccountInfo
 */
data class Accounts(var accountArr: ArrayList<AccountInfo>):
    Serializable
