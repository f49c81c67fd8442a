/*
 * Gives Gson and Retrofit matching readers and writers for the threetenbp LocalDate,
 * LocalDateTime, LocalTime and ZonedDateTime types. Both factories call getDateTypesAdapter, which
 * picks a parser and formatter lambda pair by exact class and wraps it in DateTypesAdapter. Any
 * other type falls through to the next Gson adapter or to Retrofit's other converters. Reading
 * accepts short fields and optional parts. Writing always emits fixed-width fields with three
 * fraction digits, and zoned values are moved to UTC in both directions.
 */
package com.fentera.apollo.utils

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.chrono.IsoChronology
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeFormatterBuilder
import org.threeten.bp.format.ResolverStyle
import org.threeten.bp.format.SignStyle
import org.threeten.bp.temporal.ChronoField.DAY_OF_MONTH
import org.threeten.bp.temporal.ChronoField.HOUR_OF_DAY
import org.threeten.bp.temporal.ChronoField.MILLI_OF_SECOND
import org.threeten.bp.temporal.ChronoField.MINUTE_OF_HOUR
import org.threeten.bp.temporal.ChronoField.MONTH_OF_YEAR
import org.threeten.bp.temporal.ChronoField.NANO_OF_SECOND
import org.threeten.bp.temporal.ChronoField.SECOND_OF_MINUTE
import org.threeten.bp.temporal.ChronoField.YEAR
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type
import java.util.Locale

class DateTypesSerialization private constructor() {
    companion object {
        /** time zone ID to which zoned date-times are converted while reading and writing. */
        private val defaultWriteZoneId = ZoneId.of("Z")

        /**
         * Keeps the instant and only relabels the zone, so 2020-01-15T10:00-06:00 becomes
         * 2020-01-15T16:00Z.
         */
        private fun ZonedDateTime.getZ(): ZonedDateTime = withZoneSameInstant(defaultWriteZoneId)

        /** time zone ID which will be used for date-times while reading, unless it's specified in the data. */
        private val defaultReadZoneId = ZoneId.of("America/Chicago")

        val gsonTypeAdapterFactory = object : TypeAdapterFactory {
            // Returning the delegate instead of null means every other type is resolved by the
            // next registered Gson factory, skipping this one.
            override fun <T> create(gson: Gson, typeToken: TypeToken<T>): TypeAdapter<T>? =
                    getDateTypesAdapter<T>(typeToken.rawType)
                        ?: gson.getDelegateAdapter<T>(this, typeToken)
        }

        val retrofitConverterFactory: Converter.Factory = object : Converter.Factory() {
            override fun stringConverter(
                    type: Type,
                    annotations: Array<Annotation>,
                    retrofit: Retrofit
            ): Converter<*, String>? = getDateTypesAdapter<Any>(type as? Class<*>)?.converter
        }

        @Suppress("UNCHECKED_CAST")
        private fun <T> getDateTypesAdapter(javaClass: Class<*>?): DateTypesAdapter<T>? = when (javaClass) {
            LocalDate::class.java   -> {
                DateTypesAdapter(
                        parser = { s -> LocalDate.parse(s, dateTimeFmtRead) },
                        formatter = { d -> d.format(dateFmtWrite) }
                ) as DateTypesAdapter<T>
            }
            LocalDateTime::class.java -> {
                DateTypesAdapter(
                        parser = { s -> LocalDateTime.parse(s, dateTimeFmtRead) },
                        formatter = { d -> d.format(dateTimeFmtWrite) }
                ) as DateTypesAdapter<T>
            }
            LocalTime::class.java -> {
                DateTypesAdapter(
                        parser = { s -> LocalTime.parse(s, timeFmtRead) },
                        formatter = { d -> d.format(timeFmtWrite) }
                ) as DateTypesAdapter<T>
            }
            ZonedDateTime::class.java -> {
                // A string without a zone is read in America/Chicago and then moved to UTC, so
                // "2020-01-15T10:00" gives 16:00Z and is written back as
                // "2020-01-15T16:00:00.000Z".
                DateTypesAdapter(
                        parser = { s -> ZonedDateTime.parse(s, timestampFmtRead).getZ() },
                        formatter = { z -> z.getZ().format(timestampFmtWrite) }
                ) as DateTypesAdapter<T>
            }
            else                    -> null
        }

        /**
         * Year needs exactly four digits, while month and day take one or two, so "2021-1-5"
         * parses. STRICT resolving rejects impossible dates such as 2021-02-30.
         */
        private val dateFmtRead: DateTimeFormatter = DateTimeFormatterBuilder()
            .appendValue(YEAR, 4).appendLiteral('-').appendValue(MONTH_OF_YEAR, 1, 2, SignStyle.NORMAL).appendLiteral('-')
            .appendValue(DAY_OF_MONTH, 1, 2, SignStyle.NORMAL).toFormatter().withLocale(Locale.US)
            .withResolverStyle(ResolverStyle.STRICT).withChronology(IsoChronology.INSTANCE)

        /**
         * Minutes need two digits. The sections opened after seconds are never closed, so the
         * fraction (0 to 9 digits with its point) and the zone only parse when seconds are
         * present.
         */
        internal val timeFmtRead: DateTimeFormatter = DateTimeFormatterBuilder()
            .appendValue(HOUR_OF_DAY, 1, 2, SignStyle.NORMAL).appendLiteral(':').appendValue(MINUTE_OF_HOUR, 2)
            .optionalStart().appendLiteral(':').appendValue(SECOND_OF_MINUTE, 2).optionalStart()
            .appendFraction(NANO_OF_SECOND, 0, 9, true).optionalStart().appendZoneId()
            .toFormatter().withLocale(Locale.US).withResolverStyle(ResolverStyle.STRICT)

        /** should be parsed with Strict styling and Gregorian Calendar. */
        internal val dateTimeFmtRead: DateTimeFormatter = DateTimeFormatterBuilder()
            .parseCaseInsensitive().append(dateFmtRead).optionalStart()
            .appendLiteral('T').append(timeFmtRead)
            .toFormatter().withLocale(Locale.US).withResolverStyle(ResolverStyle.STRICT)
            .withChronology(IsoChronology.INSTANCE)

        /**
         * When the text names a zone, that zone is used; otherwise withZone supplies
         * America/Chicago.
         */
        internal val timestampFmtRead: DateTimeFormatter = DateTimeFormatterBuilder()
            .append(dateTimeFmtRead).optionalStart().appendZoneId()
            .toFormatter().withZone(defaultReadZoneId).withLocale(Locale.US)
            .withResolverStyle(ResolverStyle.STRICT).withChronology(IsoChronology.INSTANCE)


        /**
         * Always pads to four, two and two digits, so 2021-1-5 is written as 2021-01-05.
         */
        internal val dateFmtWrite: DateTimeFormatter = DateTimeFormatterBuilder()
            .appendValue(YEAR, 4).appendLiteral('-').appendValue(MONTH_OF_YEAR, 2).appendLiteral('-')
            .appendValue(DAY_OF_MONTH, 2)
            .toFormatter().withLocale(Locale.US).withChronology(IsoChronology.INSTANCE)

        /** for writing. always writes 3 decimal places -- never `12:34:56.7` */
        internal val timeFmtWrite: DateTimeFormatter = DateTimeFormatterBuilder()
            .appendValue(HOUR_OF_DAY, 2).appendLiteral(':').appendValue(MINUTE_OF_HOUR, 2)
            .appendLiteral(':').appendValue(SECOND_OF_MINUTE, 2).appendFraction(MILLI_OF_SECOND, 3, 3, true)
            .toFormatter().withLocale(Locale.US)

        /**
         * The time part always carries seconds and three fraction digits, as in
         * 2021-01-05T09:03:00.000; precision finer than milliseconds is cut off.
         */
        internal val dateTimeFmtWrite: DateTimeFormatter = DateTimeFormatterBuilder()
            .parseCaseInsensitive().append(dateFmtWrite).appendLiteral('T')
            .append(timeFmtWrite)
            .toFormatter().withLocale(Locale.US).withChronology(IsoChronology.INSTANCE)

        /**
         * Values are moved to UTC before formatting, so the appended zone ID prints as Z.
         */
        internal val timestampFmtWrite: DateTimeFormatter = DateTimeFormatterBuilder()
            .append(dateTimeFmtWrite).appendZoneId().toFormatter()
            .withLocale(Locale.US).withChronology(IsoChronology.INSTANCE)

    }
}
