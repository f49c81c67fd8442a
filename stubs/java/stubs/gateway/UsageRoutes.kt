/*
 * Part of the stand-in for the app's API gateway: energy usage by hour, day and billing period,
 * and the billing periods themselves (PowerUsageService, SoCoBillService's usage calls). The
 * readings come from each account's seeded daily pattern, priced at its rate.
 */
package stubs.gateway

import com.google.gson.Gson
import stubs.backend.Request
import java.time.LocalDate
import java.time.format.DateTimeFormatter

private val gson = Gson()
private val LABEL_DAY = DateTimeFormatter.ofPattern("MM/dd")
private val LABEL_MONTH = DateTimeFormatter.ofPattern("MMM yyyy")

/** A reading: its time (ISO; a day's and an hour's axis label is its time, as the app matches points to labels), kWh and cost. */
private class Reading(val name: String, val label: String, val start: String, val end: String, val kwh: Double, val cost: Double, val weekend: Boolean)

/** The graph model the app reads from the usage calls' Data string: {xAxis, series, timeOfUse}. */
private fun graph(readings: List<Reading>, daily: Boolean): String {
    fun series(of: List<Reading>, value: (Reading) -> Double) =
        mapOf("data" to of.map { mapOf("name" to it.name, "y" to money(value(it)), "startDate" to it.start, "endDate" to it.end) })
    val series = linkedMapOf("usage" to series(readings) { it.kwh }, "cost" to series(readings) { it.cost })
    if (daily) {
        val (weekend, weekday) = readings.partition { it.weekend }
        series += mapOf("weekdayUsage" to series(weekday) { it.kwh }, "weekendUsage" to series(weekend) { it.kwh },
            "weekdayCost" to series(weekday) { it.cost }, "weekendCost" to series(weekend) { it.cost })
    }
    return gson.toJson(mapOf("xAxis" to mapOf("labels" to readings.map { it.label }, "dates" to readings.map { mapOf("startDate" to it.start, "endDate" to it.end) }),
        "series" to series, "timeOfUse" to emptyList<Any>()))
}

private fun Request.range(startKey: String, endKey: String, span: Long = 29): Pair<LocalDate, LocalDate> {
    val end = parseDate(query[endKey]) ?: today()
    val start = parseDate(query[startKey]) ?: end.minusDays(span)
    if (start.isAfter(end) || start.isBefore(end.minusYears(3))) fail(400, "The date range is not valid.")
    return start to end
}

private fun GatewayState.usageAccount(r: Request): Account {
    val a = account(r.path["acct"])
    val sp = r.query["ServicePointNumber"]
    if (!sp.isNullOrBlank() && sp != a.servicePoint) fail(400, "Service point $sp is not on this account.")
    return a
}

private fun days(a: Account, start: LocalDate, end: LocalDate) = generateSequence(start) { it.plusDays(1) }.takeWhile { !it.isAfter(end) }.map { d ->
    val kwh = a.kwhOn(d)
    Reading(iso(d), iso(d), iso(d), iso(d), kwh, kwh * a.rate, d.dayOfWeek.value >= 6)
}.toList()

private fun hours(a: Account, shape: List<Double>, start: LocalDate, end: LocalDate) = days(a, start, end).flatMap { day ->
    val d = parseDate(day.name)!!
    shape.indices.map { h ->
        val kwh = day.kwh * shape[h] / shape.sum()
        val at = iso(d.atTime(h, 0))
        Reading(at, at, at, at, kwh, kwh * a.rate, day.weekend)
    }
}

/** Completed billing periods inside the range, oldest first, at most [max]. */
private fun periods(a: Account, start: LocalDate, end: LocalDate, max: Int) = a.periods(max + 1).drop(1)
    .filter { (from, to) -> !to.isBefore(start) && !from.isAfter(end) }.reversed().map { (from, to) ->
        val kwh = days(a, from, to).sumOf { it.kwh }
        Reading(iso(from), to.format(LABEL_MONTH), iso(from), iso(to), kwh, kwh * a.rate, false)
    }

/** DailyUsageResponse.Data: the graph plus the period's totals and projections. */
private fun Account.dailyData(readings: List<Reading>, end: LocalDate): Map<String, Any?> {
    val days = readings.size.coerceAtLeast(1)
    val kwh = readings.sumOf { it.kwh }
    val cost = readings.sumOf { it.cost }
    return mapOf("Data" to graph(readings, true), "ProjectedBillAmountHigh" to money(cost / days * 30 * 1.1),
        "ProjectedBillAmountLow" to money(cost / days * 30 * 0.9), "ProjectedUsageHigh" to money(kwh / days * 30 * 1.1),
        "ProjectedUsageLow" to money(kwh / days * 30 * 0.9), "AverageDailyCost" to money(cost / days), "AverageDailyUsage" to money(kwh / days),
        "AverageDailyReceived" to 0.0, "Days" to readings.map { it.name.take(10) }.distinct().size.toDouble(), "DollarsToDate" to money(cost),
        "TotalkWhUsed" to money(kwh), "TotalkWhReceived" to 0.0, "HasData" to readings.isNotEmpty(), "HasEstimatedBill" to false,
        "IsPartialMonth" to !end.isBefore(today()), "AlertThreshold" to (mpuDaily ?: 0))
}

private fun powerUsage(json: String) = ok(mapOf("Message" to "Success", "StatusCode" to 200, "Data" to mapOf("Data" to json)))

internal fun Gateway.usageRoutes() = with(routes) {
    val s = state

    get("accountinfo/api/MyPowerUsage/MPUData/{acct}/Daily") { r ->
        val a = s.usageAccount(r)
        val (start, end) = r.range("StartDate", "EndDate")
        envelope(a.dailyData(days(a, start, end), end))
    }
    get("accountinfo/api/MyPowerUsage/MPUData/{acct}/Hourly") { r ->
        val a = s.usageAccount(r)
        val (start, end) = r.range("StartDate", "EndDate")
        if (start.isBefore(end.minusDays(31))) fail(400, "Hourly usage is available for up to a month at a time.")
        envelope(a.dailyData(hours(a, s.hourlyShape, start, end), end))
    }
    get("accountinfo/api/MyPowerUsage/MPUData/{acct}/Daily/PrePay") { r ->
        val a = s.usageAccount(r)
        val (start, end) = r.range("StartDate", "EndDate")
        powerUsage(graph(days(a, start, end), true))
    }
    get("accountinfo/api/alerts/dailyPowerUsage/{acct}") { r ->
        val a = s.usageAccount(r)
        val (start, end) = r.range("StartDate", "EndDate")
        powerUsage(graph(days(a, start, end), true))
    }
    get("accountinfo/api/MyPowerUsage/MPUData/{acct}/Monthly") { r ->
        val a = s.usageAccount(r)
        val (start, end) = r.range("StartDate", "EndDate", span = 730)
        powerUsage(graph(periods(a, start, end, r.query["MaxBills"]?.toIntOrNull() ?: 24), false))
    }
    get("billingAndPayment/api/Billing/servicePeriods") { r ->
        val a = s.account(r.query["accountNumber"])
        val (start, _) = r.range("serviceStartDate", "endDate")
        val list = a.periods(40).filter { !it.second.isBefore(start) }.map { (from, to) ->
            mapOf("Key" to "${from.format(LABEL_DAY)} - ${to.format(LABEL_DAY)}", "Value" to "${mdy(from)} 12:00:00 AM;${mdy(to)} 12:00:00 AM")
        }
        envelope(list)
    }
}
