/*
 * Part of the stand-in for the app's API gateway: the app's configuration (no expiry, no
 * maintenance; every web link pointed at this stand-in's own pages under web/), the support
 * constants, payment locations near a point, the web log, and those web pages
 * (SoCoConfigurationService, SupportService, WaysToPayService, WebLogService).
 */
package stubs.gateway

import com.fentera.apollo.datastore.WebLocalUrls
import stubs.backend.Reply
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

private val CLOCK = DateTimeFormatter.ofPattern("h:mm a", Locale.US)

/** Miles between two points on the earth. */
fun miles(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
    val (p1, p2) = Math.toRadians(lat1) to Math.toRadians(lat2)
    val h = sin((p2 - p1) / 2).pow(2) + cos(p1) * cos(p2) * sin(Math.toRadians(lon2 - lon1) / 2).pow(2)
    return 2 * 3958.8 * asin(sqrt(h))
}

private fun Office.openAt(t: LocalTime?): Boolean {
    val (from, to) = hours.split(" - ").map { runCatching { LocalTime.parse(it.trim(), CLOCK) }.getOrNull() }.let { it.getOrNull(0) to it.getOrNull(1) }
    return t != null && from != null && to != null && !t.isBefore(from) && t.isBefore(to)
}

private fun GatewayState.appConstants(): Map<String, Any?> {
    val phones = listOf("APC", "GPC", "MPC", "SCS").associateWith { opco ->
        mapOf("Phone" to supportPhones.entries.mapIndexed { i, (name, number) ->
            name to mapOf("ContactTitle" to name.replace(Regex("([a-z])([A-Z])"), "$1 $2"), "PhoneNumber" to number,
                "OpenHours" to "7:00 AM - 7:00 PM", "AdditionalOptions" to "", "ShowOnSupport" to true, "Order" to i)
        }.toMap())
    }
    val flags = listOf("APC", "GPC", "MPC").associateWith { opco ->
        mapOf("ShowNewsLettersResidential" to newsletters.any { it.type == "R" }, "ShowNewsLettersCommercial" to newsletters.any { it.type == "C" })
    }
    return linkedMapOf<String, Any?>("StatusCode" to 200, "Message" to "Success", "MessageType" to 0).apply {
        putAll(phones)
        put("Data", mapOf("CustomerService" to phones, "Flags" to flags,
            "Configs" to mapOf("ProgramOptionsOrder" to listOf("APC", "GPC", "MPC").associateWith { programOrder })))
    }
}

internal fun Gateway.supportRoutes() = with(routes) {
    val s = state

    get("support/api/AppConstants/getNativeAppConfig", open = true) {
        ok(mapOf("StatusCode" to 200, "Message" to "Success", "MessageType" to 0, "Data" to mapOf(
            "ExpireApp" to false, "Title" to "", "Message" to "", "VersionChecked" to "2.6.2",
            "AppConfigurations" to mapOf(
                "EnergyCheckUrl" to web("ENERGY_CHECKUP_URL"), "ShowEnergyCheckupAccountInfoPopup" to false, "IsBillMatrixAvailable" to true,
                "MultiPayMaxAccountsCnt" to 10, "IsSeniorCitizenIQDNameUpdate" to false, "UseBillMatrixSDK" to true,
                "BillMatrixMaximumNumberOfCards" to 5,
                "WebUrls" to WebLocalUrls.values().map { mapOf("Name" to it.name, "Url" to web(it.name), "Type" to 0) }))))
    }
    get("support/api/AppConstants/getAppConstants", open = true) { ok(s.appConstants()) }
    post("support/api/officelocations/LocationsByAddress") { r ->
        val b = r.obj
        val lat = b.num("latitude") ?: fail(400, "A location is needed.")
        val lon = b.num("longitude") ?: fail(400, "A location is needed.")
        val at = runCatching { LocalTime.parse("${b.str("hours")}:${b.str("minutes")?.padStart(2, '0')} ${b.str("ampm")?.uppercase()}", CLOCK) }.getOrNull()
        val offices = s.locations.filter { b.bool("aplLocations") == true || it.opco.equals(b.str("opCo"), true) }
            .map { it to miles(lat, lon, it.lat, it.lon) }.sortedBy { it.second }
        ok(mapOf("Message" to "Success", "StatusCode" to 200, "Data" to offices.map { (o, distance) ->
            mapOf("OfficeNum" to o.id, "OfficeName" to o.name, "AddressLine1" to o.line1, "AddressLine2" to "", "City" to o.city,
                "State" to o.state, "ZipCode" to o.zip, "OfficeOpen" to o.openAt(at), "IsOpen" to o.openAt(at), "OfficeHours" to o.hours,
                "FullSchedule" to "Monday - Friday ${o.hours}", "LunchHours" to "", "IsNightDeposit" to false, "NightDepositAvailable" to "",
                "OfficeTypeValue" to 1, "OfficeTypeDesc" to "Customer office", "PhoneAreaCode" to o.phone.take(3), "PhoneNumber" to o.phone.drop(3),
                "Notes" to "", "Opco" to o.opco, "Latitude" to o.lat, "Longitude" to o.lon, "Distance" to money(distance),
                "IsPayBillDeposit" to true, "IsStartStopService" to true, "IsShowLeaseID" to false, "IsPayDropBox" to true,
                "IsPayDriveThru" to false, "IsDriveThruAvail" to false, "DriveThruHours" to "")
        }))
    }
    post("utilities/api/Utilities/WebLogEntry") { r ->
        val b = r.obj
        s.webLog += listOfNotNull(b.str("WebLogFunctionArea"), b.str("WebLogActivity"), b.str("AccountNumber"), b.str("EventDesc")).joinToString(" | ")
        ok(mapOf("StatusCode" to "200", "Message" to "Logged"))
    }
    get("web/{name}", open = true) { r ->
        val name = r.path["name"].orEmpty().replace(Regex("[^A-Za-z0-9_-]"), "")
        val title = name.lowercase().split('_', '-').joinToString(" ") { w -> w.replaceFirstChar { it.uppercase() } }
        Reply(200, "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>$title</title></head><body><h1>$title</h1>" +
            "<p>This page stands in for the utility's web page \"$name\".</p></body></html>", "text/html; charset=utf-8")
    }
}
