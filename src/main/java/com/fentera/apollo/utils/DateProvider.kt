package com.fentera.apollo.utils

import org.threeten.bp.Clock
import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime

/**
 * Reads the current date and time from the injected clock, so a fixed clock gives fixed values.
 */
class DateProvider (private val clock: Clock) {
    fun currentDate(): LocalDate = LocalDate.now(clock)

    fun now(): ZonedDateTime = ZonedDateTime.now(clock)
}
