/*
 * Carries a numeric error code and its message, both required and non-null.
 */
package com.fentera.apollo.models

data class ReminderResponse(
    val errorNum: Int,
    val errorMsg: String
)
