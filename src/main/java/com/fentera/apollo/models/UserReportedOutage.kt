/*
 * Holds one user-reported outage as an immutable value that fills the ReportedOutage properties;
 * start and update times are required while restoration time, status texts and cause may be null.
 */
package com.fentera.apollo.models

import org.threeten.bp.LocalDateTime

data class UserReportedOutage(
    override val customersAffected: Int,
    override val outageStartTime: LocalDateTime,
    override val lastUpdated: LocalDateTime,
    override val estimatedRestorationTime: LocalDateTime?,
    override val statusShort: String?,
    override val statusLong: String?,
    override val cause: String?
): ReportedOutage()
