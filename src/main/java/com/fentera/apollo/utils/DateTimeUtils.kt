/*
 * Turns date values and date strings into display text and back, and works out nearby dates from
 * the current clock. The extension functions on threetenbp types get a DateFormatter from
 * appKodein on each call and hand it a pattern. The top-level functions build fresh
 * SimpleDateFormat objects on every call, mostly in Locale.US, parse with one pattern and format
 * with another. Both steps use the device's default time zone unless a function sets a zone, so
 * the calendar day is not shifted. No state is shared between calls.
 */
package com.fentera.apollo.utils

import android.content.Context
import android.text.format.DateUtils
import com.fentera.apollo.R
import com.fentera.apollo.appKodein
import org.kodein.di.instance
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZonedDateTime
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Patterns shared by the parsers and formatters below: MM is month, mm would be minute, and yy
 * keeps only two year digits.
 */
private const val MM_DD_YY = "MM/dd/yy"
private const val MM_DD_YYYY = "MM/dd/yyyy"
private const val DD_MMM_YYYY = "dd MMM yyyy"
private const val DD = "dd"
private const val YYYY_MM_DD_T_HH_MM_SS = "yyyy-MM-dd'T'HH:mm:ss"
private const val YYYY_MM_DD = "yyyy-MM-dd"

fun ZonedDateTime.monthDayFormat(): String {
    // The delegated local resolves DateFormatter through appKodein when it is first read, so each
    // call does its own lookup.
    val dateFormatter: DateFormatter by appKodein.instance()
    // Every ZonedDateTime helper in this file passes true as the third argument.
    return dateFormatter.formatZonedDateTime(this, "MMMM dd", true)
}

fun ZonedDateTime.monthDayTimeFormat(): String {
    val dateFormatter: DateFormatter by appKodein.instance()
    return dateFormatter.formatZonedDateTime(this, "MMMM dd, h:mm a", true)
}

fun LocalDate.numericFormat(): String {
    val dateFormatter: DateFormatter by appKodein.instance()
    return dateFormatter.formatLocalDate(this, MM_DD_YY)
}

fun LocalDate.numericFormatFullYear(): String {
    val dateFormatter: DateFormatter by appKodein.instance()
    return dateFormatter.formatLocalDate(this, MM_DD_YYYY)
}

fun LocalDate.numericFormatNoYear(): String {
    val dateFormatter: DateFormatter by appKodein.instance()
    return dateFormatter.formatLocalDate(this, "MM/dd")
}

fun LocalDateTime.numericFormatNotificationId(): Int {
    val dateFormatter: DateFormatter by appKodein.instance()
    // Pattern has month, day-of-month, hour, minute and second but no year, so the same date and
    // time in another year gives the same id. A leading zero is lost in toInt, so
    // "0510300010" becomes 510300010. Any output that is not a valid Int makes toInt throw
    // NumberFormatException.
    return dateFormatter.formatLocalDateTime(this, "MMddHHmmss").toInt()
}

/**
 * Year-first with underscores, such as 2022_04_06, so names built from it sort by date; it uses
 * the unlocalised formatter variant.
 */
fun LocalDate.numericFormatPdf(): String {
    val dateFormatter: DateFormatter by appKodein.instance()
    return dateFormatter.formatUnlocalisedLocalDate(this, "yyyy_MM_dd")
}

fun LocalDate.shortMonthFormat(): String {
    val dateFormatter: DateFormatter by appKodein.instance()
    return dateFormatter.formatLocalDate(this, "MMM")
}

fun LocalDate.shortMonthFormatWithYear(): String {
    val dateFormatter: DateFormatter by appKodein.instance()
    return dateFormatter.formatLocalDate(this, "MMM yyy")
}

fun ZonedDateTime.timeFormat(): String {
    val dateFormatter: DateFormatter by appKodein.instance()
    return dateFormatter.formatZonedDateTime(this, "h:mm a", true)
}

fun ZonedDateTime.timeToDouble(): Double {
    // Seconds are ignored; 14:45 gives 14 + 45 / 60.0 = 14.75.
    return hour + minute / 60.0
}

fun ZonedDateTime.informalDayResId(today: ZonedDateTime): StringResource {
    val tomorrow = today.plusDays(1)
    // Comparing in today's zone makes the day boundary the one the caller's "today" uses, not the
    // receiver's own zone.
    val dateTime = withZoneSameInstant(today.zone)

    return when {
        // Both year and dayOfYear must match, since dayOfYear alone repeats every year.
        dateTime.year == today.year && dateTime.dayOfYear == today.dayOfYear -> StringResource(R.string.general_today)
        // plusDays rolls the year, so on the last day of a year tomorrow is day 1 of the next year
        // and the year check still holds.
        dateTime.year == tomorrow.year && dateTime.dayOfYear == tomorrow.dayOfYear -> StringResource(R.string.general_tomorrow)
        else -> monthDayFormat().asResource
    }
}

/**
 * Change String Date Format to another Format
 * */
fun numericFormatDate(date: String, format: String): String {
    // The caller's pattern reads the input and the output is always MM/dd/yy; "2022-04-06" with
    // "yyyy-MM-dd" gives "04/06/22".
    val oldFormat = SimpleDateFormat(format, Locale.US)
    val outputPattern = SimpleDateFormat(MM_DD_YY, Locale.US)
    // parse throws ParseException when the start of the text does not match. SimpleDateFormat is
    // lenient by default, so out-of-range fields roll over instead of failing.
    val old = oldFormat.parse(date);
    return outputPattern.format(old!!)
}

/**
 * The time part is read and then dropped: "2022-04-06T14:22:04" gives "04/06/22".
 */
fun numericFormatDateTime(date: String): String {
    val oldFormat = SimpleDateFormat(YYYY_MM_DD_T_HH_MM_SS, Locale.US)
    val outputPattern = SimpleDateFormat(MM_DD_YY, Locale.US)
    return outputPattern.format(oldFormat.parse(date)!!)
}

/**
 * // Y Year M Month D Day m Minute s Second
 *
 * @Param - yyyy-MM-dd'T'HH:mm:ss
 * @return - Date
 **/
fun stringToDate(date: String): Date? {
    // The result is that wall-clock time in the device's default zone.
    val oldFormat = SimpleDateFormat(YYYY_MM_DD_T_HH_MM_SS, Locale.US)
    return oldFormat.parse(date)
}

/**
 * // Y Year M Month D Day m Minute s Second
 *
 * @Param - MM/dd/yyyy
 * @return - Date
 **/
fun parseStringToDate(date: String): Date? {
    val oldFormat = SimpleDateFormat(MM_DD_YYYY, Locale.US)
    return oldFormat.parse(date)
}

/**
 * Shortens the year only: "04/06/2022" gives "04/06/22".
 */
fun formatDateForYear(date: String): String {
    val oldFormat = SimpleDateFormat(MM_DD_YYYY, Locale.US)
    val outputPattern = SimpleDateFormat(MM_DD_YY, Locale.US)
    return outputPattern.format(oldFormat.parse(date)!!)
}

/**
 * "2022-04-06T14:22:04" gives "2022-04"; the date-only version below gives the same from
 * "2022-04-06".
 */
fun getMonthYearFromDateTime(date: String): String {
    val oldFormat = SimpleDateFormat(YYYY_MM_DD_T_HH_MM_SS, Locale.US)
    val outputPattern = SimpleDateFormat("yyyy-MM", Locale.US)
    return outputPattern.format(oldFormat.parse(date)!!)
}

fun getMonthYearFromDate(date: String): String {
    val oldFormat = SimpleDateFormat(YYYY_MM_DD, Locale.US)
    val outputPattern = SimpleDateFormat("yyyy-MM", Locale.US)
    return outputPattern.format(oldFormat.parse(date)!!)
}

/**
 * "2022-04-06T14:22:04" gives "Apr 06".
 */
fun getMonthDayFromDateTime(date: String): String {
    val oldFormat = SimpleDateFormat(YYYY_MM_DD_T_HH_MM_SS, Locale.US)
    val outputPattern = SimpleDateFormat("MMM dd", Locale.US)
    return outputPattern.format(oldFormat.parse(date)!!)
}

fun getMonthDayNumericFromDateTime(date: String): String {
    val oldFormat = SimpleDateFormat(YYYY_MM_DD_T_HH_MM_SS, Locale.US)
    val outputPattern = SimpleDateFormat("MM/dd", Locale.US)
    return outputPattern.format(oldFormat.parse(date)!!)
}

/**
 * "haa" is the unpadded 12-hour hour plus the AM/PM marker, lowercased afterwards, so 14:22 gives
 * "2pm".
 */
fun getHourFromDateTime(date: String): String {
    val oldFormat = SimpleDateFormat(YYYY_MM_DD_T_HH_MM_SS, Locale.US)
    val outputPattern = SimpleDateFormat("haa", Locale.US)
    return outputPattern.format(oldFormat.parse(date)!!).lowercase()
}

/**
 * Get only date from "2022-04-06T14:22:04"
 */
fun getOnlyDate(date: String): String {
    return SimpleDateFormat(YYYY_MM_DD, Locale.US).format(
        SimpleDateFormat(YYYY_MM_DD_T_HH_MM_SS, Locale.US).parse(date)!!
    )
}

/* Get calculated months becuase on the basis of current month
passed parameter will get the name of the month*/

fun getCalculatedMonths(month: Int, currentDate: Date?): String? {
    // A null date means the calendar stays at now. Calendar.add clamps the day of month, and the
    // result is month and year only, so 2 from a date in April gives "Feb" of that year.
    val calendar = GregorianCalendar()
    if (currentDate != null) {
        calendar.time = currentDate
    }
    calendar.add(Calendar.MONTH, -month)
    return SimpleDateFormat("MMM yyyy", Locale.US).format(calendar.time).toString()
}

/*
 * Get last week's previous day date*/

fun getCalculatedLastWeekDate(day: Int, currentDate: Date?): Date {
    val calendar = GregorianCalendar()
    if (currentDate != null) {
        calendar.time = currentDate
    }
    calendar.add(Calendar.DAY_OF_YEAR, -day)
    val oldFormat = SimpleDateFormat(DD_MMM_YYYY, Locale.US)
    // Formatting to day, month and year and parsing back drops the time of day, so the returned
    // Date is midnight in the default zone.
    return oldFormat.parse(oldFormat.format((calendar.time)))
}

/* Get calculated future months because on the basis of current month
passed parameter will get the name of the month*/

fun getCalculatedFutureMonths(month: Int, currentDate: Date?): String? {
    val calendar = GregorianCalendar()
    if (currentDate != null) {
        calendar.time = currentDate
    }
    // Same as getCalculatedMonths but moves forward, rolling into later years as needed.
    calendar.add(Calendar.MONTH, month)
    return SimpleDateFormat("MMM yyyy", Locale.US).format(calendar.time).toString()
}

/* Get Max day according to selected */
fun getMaxDayFromDate(month: Int, currentDate: Date?): Int {
    val calendar = GregorianCalendar()
    if (currentDate != null) {
        calendar.time = currentDate
    }
    calendar.add(Calendar.MONTH, month)
    // Setting DATE to the actual maximum and reading it back returns the length of the shifted
    // month, such as 28 or 29 for February.
    calendar[Calendar.DATE] = calendar.getActualMaximum(Calendar.DATE)
    return calendar[Calendar.DATE]
}


fun formatDateForHistory(date: String): String {
    // convert String to Date
    val oldFormat = SimpleDateFormat(DD_MMM_YYYY, Locale.US)
    val outputPattern = SimpleDateFormat(YYYY_MM_DD, Locale.US)
    // "06 Apr 2022" gives "2022-04-06".
    return outputPattern.format(oldFormat.parse(date)!!)
}

fun formatDateForDailyUsage(date: String?): String {
    val oldFormat = SimpleDateFormat(YYYY_MM_DD, Locale.US)
    val outputPattern = SimpleDateFormat(MM_DD_YYYY, Locale.US)
    // "2022-04-06" gives "04/06/2022".
    return outputPattern.format(oldFormat.parse(date)!!)
}

fun formatDateForUsage(date: String): String {
    val oldFormat = SimpleDateFormat(DD_MMM_YYYY, Locale.US)
    val outputPattern = SimpleDateFormat(MM_DD_YYYY, Locale.US)
    // "06 Apr 2022" gives "04/06/2022".
    return outputPattern.format(oldFormat.parse(date)!!)
}

@Throws(ParseException::class)
fun formatDateForTooltip(date: String): String {
    // Input is two MM/dd values joined by "-". Without a "-", first and last are the same string,
    // so "04/06" gives "April 06 - April 06".
    val startDate = date.split("-").first()
    val endDate = date.split("-").last()
    val oldFormat = SimpleDateFormat("MM/dd", Locale.US)
    val outputPattern = SimpleDateFormat("MMMM dd", Locale.US)
    // "04/06-04/12" gives "April 06 - April 12"; no year is parsed, and none is shown.
    return "${outputPattern.format(oldFormat.parse(startDate)!!)} - ${
        outputPattern.format(oldFormat.parse(endDate)!!)
    }"
}

fun formatDateForDayMonth(date: String): String {
    val oldFormat = SimpleDateFormat("MM/dd", Locale.US)
    val outputPattern = SimpleDateFormat("MMM dd", Locale.US)
    // "04/06" gives "Apr 06".
    return outputPattern.format(oldFormat.parse(date)!!)
}

fun getMonthFromDate(date: String): Int {
    val dateObj = SimpleDateFormat(YYYY_MM_DD, Locale.US).parse(date) as Date
    val cal: Calendar = Calendar.getInstance()
    cal.time = dateObj
    // Calendar.MONTH is zero-based, so "2022-04-06" gives 3. This matches the index getMonthName
    // expects.
    return cal.get(Calendar.MONTH)
}

fun getYearFromDate(date: String): Int {
    val dateObj = SimpleDateFormat(YYYY_MM_DD, Locale.US).parse(date) as Date
    val cal: Calendar = Calendar.getInstance()
    cal.time = dateObj
    // "2022-04-06" gives 2022, and getDayFromDate gives 6 for the same input.
    return cal.get(Calendar.YEAR)
}

fun getDayFromDate(date: String): Int {
    val dateObj = SimpleDateFormat(YYYY_MM_DD, Locale.US).parse(date) as Date
    val cal: Calendar = Calendar.getInstance()
    cal.time = dateObj
    return cal.get(Calendar.DAY_OF_MONTH)
}

fun getTodayDate(): String {
    val date = Date()
    // Today's date in the default zone as MM/dd/yyyy.
    return SimpleDateFormat(MM_DD_YYYY, Locale.US).format(date)
}

fun getYesterdayDate(): String {
    val outputPattern = SimpleDateFormat(MM_DD_YYYY, Locale.US)
    val cal = Calendar.getInstance()
    // Subtracting one day rolls back across month and year ends.
    cal.add(Calendar.DAY_OF_MONTH, -1)
    return outputPattern.format(cal.time)
}


fun getDateBeforeTwoYear(): String {
    val date = Date()
    val formattedDate = SimpleDateFormat(MM_DD_YYYY, Locale.US)
    val calendar = Calendar.getInstance()
    calendar.time = date
    // Calendar.add clamps the day, so the 29th of February becomes the 28th two years earlier.
    calendar.add(Calendar.YEAR, -2)
    return formattedDate.format(calendar.time)
}

fun getCurrentDate(context: Context): String {
    val date = Date()
    // The pattern comes from the month_date_year string resource, so the output layout follows
    // that resource.
    return SimpleDateFormat(
        context.getString(R.string.month_date_year),
        Locale.US
    ).format(date)
}

fun getCurrentDay(date: Date): String {
    return SimpleDateFormat(DD, Locale.US).format(date)
}

fun totalDaysOfMonth(): Int {
    val cal = Calendar.getInstance()
    // Number of days in the month that contains now, for example 30 in April.
    return cal.getActualMaximum(Calendar.DAY_OF_MONTH)
}

/**
 * Pair.first is True if Format Date is passed to today's Date
 * Pair.second is for numberOf Days difference between Today's Date and Form Date
 **/

fun isCurrentDatePassed(date: String, format: String): Pair<Boolean, String> {
    val sdf = SimpleDateFormat(format, Locale.US)
    val formDate: Date = sdf.parse(date)
    val c = Calendar.getInstance()
    val currentTime: Date = c.time
    // Positive when the parsed date is still ahead of now.
    val diff = formDate.time - c.timeInMillis
    // toDays truncates toward zero before 1 is added. A date 2.5 days ahead gives 3, one 10 hours
    // ahead or 10 hours past gives 1, and one 3 days past gives -2.
    val daysRemaning = TimeUnit.MILLISECONDS.toDays(diff) + 1
    return Pair(currentTime.after(formDate), daysRemaning.toString())
}

fun getDateAndTime(date: String): Pair<String, String> {
    // No locale is given here, so the input is read in the device's default locale. The input is
    // read in UTC.
    val utcFormat: DateFormat = SimpleDateFormat(YYYY_MM_DD_T_HH_MM_SS)
    utcFormat.timeZone = TimeZone.getTimeZone("UTC")
    val timeZone: TimeZone = TimeZone.getTimeZone("America/New_York")
    // The output formats also use the default locale, so the AM/PM text follows the device locale.
    val utcTimeFormat: DateFormat = SimpleDateFormat(MM_DD_YY)
    val timeFormat: DateFormat = SimpleDateFormat("h:mm a")
    // Output is shown in US Eastern time, which follows daylight saving shifts.
    utcTimeFormat.timeZone = timeZone
    timeFormat.timeZone = timeZone
    // New York is UTC-4 in April, so "2022-04-06T14:22:04" gives ("04/06/22", "10:22 AM"). An
    // input shortly after midnight UTC lands on the previous day.
    return Pair(utcTimeFormat.format(utcFormat.parse(date)!!), timeFormat.format(utcFormat.parse(date)!!))
}

fun formatMonthDayYear(date: String): String {
    // A two-digit year is read as falling within 80 years before and 20 years after the moment the
    // formatter was created; "04/06/22" gives "Apr 6, 2022".
    val inputPattern = SimpleDateFormat(MM_DD_YY, Locale.US)
    val outputPattern = SimpleDateFormat("MMM d, yyyy", Locale.US)
    return outputPattern.format(inputPattern.parse(date)!!)
}

fun isWeekend(date: String): Boolean {
    val dateObj = SimpleDateFormat(YYYY_MM_DD_T_HH_MM_SS, Locale.US).parse(date) as Date
    val cal: Calendar = Calendar.getInstance()
    cal.time = dateObj
    // Uses the day of week from the default Calendar, with the time of day read in the default
    // zone.
    return (cal.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY || cal.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY)
}

@Throws(ParseException::class)
fun formatDateForBillGraphTooltip(date: String): String {
    val oldFormat = SimpleDateFormat(YYYY_MM_DD_T_HH_MM_SS, Locale.US)
    val outputPattern = SimpleDateFormat("MMMM dd, yyyy", Locale.US)
    // "2022-04-06T14:22:04" gives "April 06, 2022".
    return outputPattern.format(oldFormat.parse(date)!!)
}

fun getYear(date: String): Int {
    val dateObj = SimpleDateFormat(MM_DD_YYYY, Locale.US).parse(date) as Date
    val cal: Calendar = Calendar.getInstance()
    cal.time = dateObj
    // Reads MM/dd/yyyy input, unlike getYearFromDate, which reads yyyy-MM-dd.
    return cal.get(Calendar.YEAR)
}

fun formatDateForMonthlyUsage(date: String): String {
    val oldFormat = SimpleDateFormat(MM_DD_YYYY, Locale.US)
    val outputPattern = SimpleDateFormat("MMM dd, yyyy", Locale.US)
    // "04/06/2022" gives "Apr 06, 2022".
    return outputPattern.format(oldFormat.parse(date)!!)
}

fun getDateAndTimeInTwelveHour(date: String): String {
    val oldFormat = SimpleDateFormat(YYYY_MM_DD_T_HH_MM_SS, Locale.US)
    // hh pads the 12-hour hour: "2022-04-06T14:22:04" gives "04/06/2022 02:22 PM"; the next two
    // functions differ only by a comma or a line break before the time.
    val outputPattern = SimpleDateFormat("MM/dd/yyyy hh:mm a", Locale.US)
    return outputPattern.format(oldFormat.parse(date)!!)
}

fun getDateAndTimeWithComma(date: String): String {
    val oldFormat = SimpleDateFormat(YYYY_MM_DD_T_HH_MM_SS, Locale.US)
    val outputPattern = SimpleDateFormat("MM/dd/yyyy, hh:mm a", Locale.US)
    return outputPattern.format(oldFormat.parse(date)!!)
}

fun getTimeInNextLine(date: String): String {
    val oldFormat = SimpleDateFormat(YYYY_MM_DD_T_HH_MM_SS, Locale.US)
    val outputPattern = SimpleDateFormat("MM/dd/yyyy \nhh:mm a", Locale.US)
    return outputPattern.format(oldFormat.parse(date)!!)
}

fun getMonthDayYearFormattedDate(date: String): String {
    val oldFormat = SimpleDateFormat(YYYY_MM_DD_T_HH_MM_SS, Locale.US)
    val outputPattern = SimpleDateFormat("MM/dd/yyyy", Locale.US)
    return outputPattern.format(oldFormat.parse(date)!!)
}

fun Date.isYesterday(): Boolean {
    // Shifts the instant forward by a fixed 24 hours and asks DateUtils.isToday, which judges
    // "today" in the device's default time zone.
    return DateUtils.isToday(this.time + DateUtils.DAY_IN_MILLIS)
}

fun getMonthName(monthValue: Int): String {
    val monthsArray = arrayOf("Jan",
                              "Feb",
                              "Mar",
                              "Apr",
                              "May",
                              "Jun",
                              "Jul",
                              "Aug",
                              "Sep",
                              "Oct",
                              "Nov",
                              "Dec")
    // Index is zero-based, like Calendar.MONTH, so 3 gives "Apr". Any value outside 0 to 11 throws
    // ArrayIndexOutOfBoundsException.
    return monthsArray[monthValue]
}

fun formatDateWithDay(date: String): String {
    val oldFormat = SimpleDateFormat(YYYY_MM_DD_T_HH_MM_SS, Locale.US)
    // "2022-04-06T14:22:04" gives "Wed, 04/06/22".
    val outputPattern = SimpleDateFormat("EEE, MM/dd/yy", Locale.US)
    return outputPattern.format(oldFormat.parse(date)!!)
}

fun formatHeaderStringToDate(dateString: String): Date {
    val sdf = SimpleDateFormat("EEE, dd MMM yyyy", Locale.US)
    // Reads text such as "Wed, 06 Apr 2022" and returns midnight of that day in the default zone.
    return sdf.parse(dateString)!!
}
