/*
 * Names numeric account status codes and looks up a status name by its code.
 */
package com.fentera.apollo.models

enum class AccountStatus(val statusCode: Int) {
    Unknown(0),
    Other(1),
    Active(2),
    Pending(3),
    Voided(7),
    Closed(9),
    WrittenOff(18),
    ;


    companion object {
        fun accountStatus(code: Int): String {
            val acc = values().find { it.statusCode == code }
            // A code with no matching entry, such as 4, also yields "Unknown".
            return acc?.name ?: "Unknown"
        }
    }
}
