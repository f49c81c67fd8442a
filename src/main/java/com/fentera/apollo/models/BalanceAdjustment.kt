/*
 * Records one typed balance change with its amount and LocalDate, serializable.
 */
package com.fentera.apollo.models

import java.io.Serializable
import org.threeten.bp.LocalDate

data class BalanceAdjustment(val type: BalanceAdjustmentType, val amount: Double, val date: LocalDate): Serializable
