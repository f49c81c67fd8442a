package com.cydedex.sdk

import java.io.Serializable

/**
 * This object describes an available account type.
 */
class AccountType(var code: String,
                  var description: String):
    Serializable {

}
