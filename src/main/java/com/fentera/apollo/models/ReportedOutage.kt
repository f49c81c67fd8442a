/*
 * Each outage must supply these fields. Of the times, only the estimated restoration may be null,
 * while all three texts may be null.
 */
package com.fentera.apollo.models

import org.threeten.bp.LocalDateTime

/**
 * An outage as the app shows it.
 */
abstract class ReportedOutage {
    abstract val customersAffected: Int
    abstract val outageStartTime: LocalDateTime
    abstract val lastUpdated: LocalDateTime
    abstract val estimatedRestorationTime: LocalDateTime?
    abstract val statusShort: String?
    abstract val statusLong: String?
    abstract val cause: String?
}
