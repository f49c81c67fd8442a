/*
 * Part of the stand-in for the app's API gateway: the app's configuration (no expiry, no
 * maintenance; every web link pointed at this stand-in's own pages under web/, in the app's form:
 * host and path with no scheme, keeping the default link's path and placeholders), the support
 * constants, payment locations near a point, the web log, and those web pages with the barcode
 * image drawn from a barcode number (SoCoConfigurationService, SupportService, WaysToPayService,
 * WebLogService).
 */
package stubs.gateway

import com.fentera.apollo.datastore.WebLocalUrls
import stubs.backend.Reply
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.imageio.ImageIO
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

private fun words(text: String?) = text.orEmpty().lowercase().split(Regex("[^a-z0-9]+")).filter { it.length > 2 }.toSet()

/** How well an article answers the words: a word in its title counts twice. */
private fun Article.score(terms: Set<String>) = terms.count { it in words(name) } * 2 + terms.count { it in words(content) }

private fun articles(list: List<Article>) =
    ok(mapOf("StatusCode" to 200, "Message" to "Success", "MessageType" to 0, "Data" to mapOf("article" to list.map { mapOf("name" to it.name, "content" to it.content, "id" to it.id) })))

/** A PNG of bars for [number]: each digit's four bits (a bar for 1) and a gap, a guard bar at each end. */
private fun barcode(number: String): ByteArray {
    val bits = "1" + number.map { Integer.toBinaryString(it - '0').padStart(4, '0') + "0" }.joinToString("") + "1"
    val image = BufferedImage(bits.length * 3, 90, BufferedImage.TYPE_INT_RGB)
    for (x in 0 until image.width) for (y in 0 until image.height) image.setRGB(x, y, if (bits[x / 3] == '1') 0 else 0xFFFFFF)
    return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
}

private fun GatewayState.article(id: String?) = faq.firstOrNull { it.id.equals(id, true) } ?: fail(400, "No article $id.")

internal fun Gateway.supportRoutes() = with(routes) {
    val s = state

    get("support/api/FAQ/mostPopular/{locale}/{opco}") { r ->
        articles(s.faq.sortedByDescending { it.views }.take(r.query["count"]?.toIntOrNull() ?: 5))
    }
    get("support/api/FAQ/search/{locale}/{opco}") { r ->
        val terms = words(r.query["criteria"])
        val found = s.faq.map { it to it.score(terms) }.filter { it.second > 0 }.sortedByDescending { it.second }.take(r.query["count"]?.toIntOrNull() ?: 5)
        ok(mapOf("StatusCode" to 200, "Message" to "Success", "MessageType" to 0, "Data" to mapOf("suggestion" to found.map { (a, _) ->
            mapOf("suggestion" to a.name, "languageId" to r.path["locale"], "suggestionType" to "Article", "entityId" to a.id, "alternateId" to a.id,
                "highlightedTitle" to a.name.split(' ').joinToString(" ") { w -> if (words(w).any { it in terms }) "<b>$w</b>" else w })
        })))
    }
    get("support/api/FAQ/ask/{locale}/{opco}") { r ->
        val terms = words(r.query["criteria"])
        articles(s.faq.map { it to it.score(terms) }.filter { it.second > 0 }.sortedByDescending { it.second }.map { it.first })
    }
    get("support/api/FAQ/article/{locale}/{id}/{opco}") { r ->
        val a = s.article(r.path["id"])
        a.views++
        articles(listOf(a))
    }
    get("support/api/FAQ/related/{locale}/{id}/{opco}") { r ->
        val a = s.article(r.path["id"])
        val terms = words(a.name)
        articles((s.faq - a).sortedWith(compareByDescending<Article> { it.score(terms) }.thenByDescending { it.views }).take(3))
    }
    post("support/api/FAQ/rate/{locale}/{opco}/{id}/{rating}") { r ->
        val rating = r.path["rating"]?.toIntOrNull()?.takeIf { it in 0..5 } ?: fail(400, "A rating is 0 to 5.")
        s.article(r.path["id"]).ratings += rating
        ok(true)
    }
    get("support/api/LettersForms/getForm/{form}/{partner}") { r ->
        val title = s.forms.entries.firstOrNull { it.key.equals(r.path["form"], true) }?.value ?: fail(400, "No form ${r.path["form"]}.")
        Reply(200, Pdf.of(title, listOf("${r.path["partner"]}  -  ${mdy(today())}", "", "Customer name: ______________________________",
            "Account number: ______________________________", "Service address: ______________________________", "",
            "Signature: ______________________________   Date: ____________")), "application/pdf")
    }
    get("support/api/AppMaintenance/{code}") { r ->
        when (r.path["code"]) {
            "502", "503" -> Reply(r.path["code"]!!.toInt(), mapOf("StatusCode" to r.path["code"], "Message" to "The service is unavailable."))
            "404" -> Reply(404, mapOf("StatusCode" to "404", "Message" to "The application is under maintenance.", "ResultCode" to 404))
            else -> fail(400, "Unknown maintenance code ${r.path["code"]}.")
        }
    }
    get("support/api/AppConstants/getConfigs", open = true) {
        ok(mapOf("version" to listOf(mapOf("platform" to "android", "min" to "2.0.0", "cur" to "2.6.2")),
            "systemStatus" to mapOf("fullMaintenance" to false, "subSystemNotAvailable" to emptyList<Any>()),
            "startUpMessages" to emptyList<Any>(), "systemsNotAvailable" to emptyList<Any>()))
    }

    get("support/api/AppConstants/getNativeAppConfig", open = true) {
        ok(mapOf("StatusCode" to 200, "Message" to "Success", "MessageType" to 0, "Data" to mapOf(
            "ExpireApp" to false, "Title" to "", "Message" to "", "VersionChecked" to "2.6.2",
            "AppConfigurations" to mapOf(
                "EnergyCheckUrl" to web("ENERGY_CHECKUP_URL"), "ShowEnergyCheckupAccountInfoPopup" to false, "IsBillMatrixAvailable" to true,
                "MultiPayMaxAccountsCnt" to 10, "IsSeniorCitizenIQDNameUpdate" to false, "UseBillMatrixSDK" to true,
                "BillMatrixMaximumNumberOfCards" to 5,
                "WebUrls" to WebLocalUrls.values().map {
                    mapOf("Name" to it.name, "Url" to web(it.name).removePrefix("https://") + it.url.dropWhile { c -> c != '/' }, "Type" to 0)
                }))))
    }
    get("support/api/AppConstants/getAppConstants", open = true) { ok(s.appConstants()) }
    post("support/api/officelocations/LocationsByAddress") { r ->
        val b = r.obj
        val lat = b.num("latitude") ?: fail(400, "A location is needed.")
        val lon = b.num("longitude") ?: fail(400, "A location is needed.")
        val at = runCatching { LocalTime.parse("${b.str("hours")}:${b.str("minutes")?.padStart(2, '0')} ${b.str("ampm")?.uppercase()}", CLOCK) }.getOrNull()
        val offices = s.locations.filter { it.opco.equals(b.str("opCo"), true) && (it.type != 9 || b.bool("aplLocations") == true) }
            .map { it to miles(lat, lon, it.lat, it.lon) }.sortedBy { it.second }
        ok(mapOf("Message" to "Success", "StatusCode" to 200, "Data" to offices.map { (o, distance) ->
            mapOf("OfficeNum" to o.id, "OfficeName" to o.name, "AddressLine1" to o.line1, "AddressLine2" to "", "City" to o.city,
                "State" to o.state, "ZipCode" to o.zip, "OfficeOpen" to o.openAt(at), "IsOpen" to o.openAt(at), "OfficeHours" to o.hours,
                "FullSchedule" to "Monday - Friday ${o.hours}", "LunchHours" to "", "IsNightDeposit" to false, "NightDepositAvailable" to "",
                "OfficeTypeValue" to o.type, "OfficeTypeDesc" to if (o.type == 9) "Authorized payment location" else "Customer office", "PhoneAreaCode" to o.phone.take(3), "PhoneNumber" to o.phone.drop(3),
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
    pages.get("web/{name}/Barcode/GetImage") { r ->
        val number = r.query["barcodeNumber"]?.takeIf { it.isNotEmpty() && it.all(Char::isDigit) } ?: fail(400, "A barcode number is digits.")
        Reply(200, barcode(number), "image/png")
    }
    pages.get("web/{name}/{*}") { r ->
        val name = r.path["name"].orEmpty().replace(Regex("[^A-Za-z0-9_-]"), "")
        val title = name.lowercase().split('_', '-').joinToString(" ") { w -> w.replaceFirstChar { it.uppercase() } }
        Reply(200, "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>$title</title></head><body><h1>$title</h1>" +
            "<p>This page stands in for the utility's web page \"$name\".</p></body></html>", "text/html; charset=utf-8")
    }
}
