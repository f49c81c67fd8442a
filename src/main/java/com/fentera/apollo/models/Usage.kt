/*
 * Lists three usage periods: daily, monthly and hourly.
 */
package com.fentera.apollo.models

enum class Usage {
    DAILY,
    MONTHLY,
    HOURLY,
}
