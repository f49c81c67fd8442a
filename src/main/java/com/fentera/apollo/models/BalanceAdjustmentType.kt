/*
 * Kinds of balance adjustment; each BalanceAdjustment holds exactly one of these values.
 */
package com.fentera.apollo.models

import java.io.Serializable

enum class BalanceAdjustmentType: Serializable {
    PastDueAdjustment,
    ScheduledPayment,
    PendingPayment,
    ProcessedPayment,
    UnknownPayment
}
