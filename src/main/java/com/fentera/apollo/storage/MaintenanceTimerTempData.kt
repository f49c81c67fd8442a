/*
 * Keeps process-wide timer state: whether it started and its start time.
 */
package com.fentera.apollo.storage

object MaintenanceTimerTempData {
    var isTimerInitialized: Boolean = false
    var startTime: Long = 0
}
