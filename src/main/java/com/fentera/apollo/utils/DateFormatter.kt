/*
 * Turns threeten date and time values into strings, using pattern templates and a locale held by
 * the instance. Zoned values and local dates first pass the template through the injected
 * localizer, which by default asks Android for the locale's best pattern. Local date-times and the
 * unlocalised method use the pattern exactly as given.
 */
package com.fentera.apollo.utils

import android.text.format.DateFormat
import java.util.Locale
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

/*
   A Class to take the common repetition in formatting date and time instances
   and move them into one place.
 */

class DateFormatter(private val locale: Locale = Locale.getDefault(),
                    private val localizedFormatter: (String) -> String = { DateFormat.getBestDateTimePattern(locale, it) },
                    private val defaultTimeZone: ZoneId = ZoneId.systemDefault()) {

    internal fun formatZonedDateTime(zonedDateTime: ZonedDateTime, format: String, atDefaultTimeZone: Boolean): String =
            DateTimeFormatter.ofPattern(localizedFormatter(format), locale)
                    .let { formatter ->
                        when {
                            // The value moves to the instance's default zone at the same instant
                            // before formatting, so the printed time is in that zone; otherwise
                            // the value's own zone is printed.
                            atDefaultTimeZone -> zonedDateTime.withZoneSameInstant(defaultTimeZone)
                                    .format(formatter)
                            else -> zonedDateTime.format(formatter)
                        }
                    }

    internal fun formatLocalDate(localDate: LocalDate, format: String): String =
            localDate.format(DateTimeFormatter.ofPattern(localizedFormatter(format), locale))

    internal fun formatLocalDateTime(localDateTime: LocalDateTime, format: String): String = DateTimeFormatter.ofPattern(format, locale)
            .let { dtf ->
                localDateTime.format(dtf)
            }

    internal fun formatUnlocalisedLocalDate(localDate: LocalDate, format: String): String {
        // The locale is fixed to US, so month and day names stay the same whatever locale the
        // instance holds.
        return localDate.format(DateTimeFormatter.ofPattern(format, Locale.US))
    }
}
