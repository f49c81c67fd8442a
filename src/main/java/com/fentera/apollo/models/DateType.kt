/*
 * Enumerates three date options; ordinals and names follow declaration order.
 */
package com.fentera.apollo.models

enum class DateType {
    TODAY,
    ON_DUE_DATE,
    ON_OTHER_DATE,
}
