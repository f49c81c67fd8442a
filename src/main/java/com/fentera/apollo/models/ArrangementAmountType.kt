/*
 * Lists the three choices for which amount an arrangement uses.
 */
package com.fentera.apollo.models

enum class ArrangementAmountType {
    ARRANGEMENT_AMOUNT,
    TOTAL_DUE,
    OTHER_AMOUNT
}
