/*
 * Moshi adapters that turn java.time values, byte arrays and big numbers into JSON strings and
 * read them back. Moshi picks a method by its @ToJson or @FromJson annotation and the parameter
 * and return types, so each class serves exactly one type in both directions. Malformed input is
 * not caught here: the parse, decode or constructor call throws and the read fails.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.infrastructure

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.math.BigDecimal
import java.math.BigInteger
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.util.Base64

// ISO-8601 text for the java.time types, numbers as text for the big numbers, Base64 for bytes.

class OffsetDateTimeAdapter {
    @ToJson fun toJson(value: OffsetDateTime): String = value.toString()
    /**
     * OffsetDateTime.parse throws DateTimeParseException on text without an offset, such as
     * 2030-12-01T10:00.
     */
    @FromJson fun fromJson(value: String): OffsetDateTime = OffsetDateTime.parse(value)
}

class LocalDateTimeAdapter {
    @ToJson fun toJson(value: LocalDateTime): String = value.toString()
    @FromJson fun fromJson(value: String): LocalDateTime = LocalDateTime.parse(value)
}

class LocalDateAdapter {
    @ToJson fun toJson(value: LocalDate): String = value.toString()
    @FromJson fun fromJson(value: String): LocalDate = LocalDate.parse(value)
}

class ByteArrayAdapter {
    @ToJson fun toJson(value: ByteArray): String = Base64.getEncoder().encodeToString(value)
    /**
     * Text with characters outside the Base64 alphabet makes decode throw
     * IllegalArgumentException.
     */
    @FromJson fun fromJson(value: String): ByteArray = Base64.getDecoder().decode(value)
}

class BigDecimalAdapter {
    /**
     * toPlainString never uses exponent notation: a value of 1E+3 is written as 1000, not as 1E+3.
     */
    @ToJson fun toJson(value: BigDecimal): String = value.toPlainString()
    @FromJson fun fromJson(value: String): BigDecimal = BigDecimal(value)
}

class BigIntegerAdapter {
    @ToJson fun toJson(value: BigInteger): String = value.toString()
    @FromJson fun fromJson(value: String): BigInteger = BigInteger(value)
}
