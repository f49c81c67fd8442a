/*
 * Part of the stand-in for the app's API gateway: finding an account for an outage report (by
 * account, phone, SSN, meter or address), outage status, outage reports and the outage alert
 * contacts (OutageService). Searches and reports work without signing in, as the app offers them
 * from its landing screen.
 */
package stubs.gateway

import stubs.backend.Reply
import java.time.LocalDateTime
import java.time.ZoneOffset

private fun searchResult(a: Account, score: Int) = mapOf(
    "Address" to "${a.address.number} ${a.address.street}", "FullAddress" to "${a.address.line1}, ${a.address.city}, ${a.address.state} ${a.address.zip}",
    "AccountNumber" to a.number.toString(), "Opco" to a.opco, "City" to a.address.city, "State" to a.address.state,
    "AddressNote" to "", "Unit" to a.address.unit, "StreetNum" to a.address.number, "ZipCode" to a.address.zip, "Egain" to "",
    "AccountType" to a.acctType, "AccountTypeCod" to a.type, "isResidentialAccount" to (a.type == 0),
    "PremiseNumber" to a.premise.toString(), "Score" to score
)

private fun GatewayState.outageStatus(a: Account?, o: Outage?) = mapOf(
    "AccountNumber" to (a?.number ?: o?.account)?.toString(), "IsOutage" to (o != null),
    "OutageStatus" to (o?.status ?: "No outage"), "StatusDescription" to (o?.let { "${it.status}: ${it.cause}" } ?: "Power is on at this address."),
    "LastUpdated" to iso(LocalDateTime.now(ZoneOffset.UTC)), "OutageStartTime" to o?.start, "EstimatedRestorationTime" to o?.restore,
    "RestoreTimeText" to (o?.restore?.let { "Estimated restoration $it" } ?: ""), "CustomersAffected" to (o?.customersAffected ?: 0),
    "Cause" to o?.cause, "ConfirmationNumber" to o?.confirmation,
    "ReportedOutages" to outages.filter { it.account == (a?.number ?: o?.account) && it.confirmation.isNotEmpty() }
        .map { mapOf("ConfirmationNumber" to it.confirmation, "Reported" to it.reported, "Status" to it.status) }
)

/**
 * Files a report: it joins the account's open outage or opens one; either way it gets a number that later look-ups find.
 * A second report of the same kind on an account while its reported outage is still open is a duplicate (MessageType 1):
 * it files nothing and answers the first report's number, with the emergency number placeholder the app fills in.
 */
private fun GatewayState.report(account: Long, kind: String, address: String): Reply {
    val now = LocalDateTime.now(ZoneOffset.UTC)
    val earlier = outages.lastOrNull {
        it.account == account && account != 0L && it.kind == kind && it.confirmation.isNotEmpty() && it.restore > iso(now)
    }
    if (earlier != null) return ok(mapOf("StatusCode" to 200, "MessageType" to 1, "Data" to earlier.confirmation,
        "Message" to "An outage at $address was already reported (${earlier.confirmation}). For downed wires or other dangers call {opco_number}",
        "ModelErrors" to emptyList<Any>(), "IsScApiResult" to true))
    val number = confirmation("OUT")
    val known = outages.lastOrNull { it.account == account && account != 0L && it.confirmation.isEmpty() }
    outages += Outage(account, if (known != null) known.status else "Reported", known?.cause ?: kind, (known?.customersAffected ?: 0) + 1,
        confirmation = number, reported = iso(now), start = known?.start ?: iso(now), restore = known?.restore ?: iso(now.plusHours(4)), kind = kind)
    return ok(mapOf("StatusCode" to 200, "Message" to "Your report for $address has been received.", "MessageType" to 0, "Data" to number,
        "ModelErrors" to emptyList<Any>(), "IsScApiResult" to true))
}

internal fun Gateway.outageRoutes() = with(routes) {
    val s = state

    post("outage/api/account/AccountSearch", open = true) { r ->
        val b = r.obj
        val account = b.str("AccountNumber")?.filter { it.isDigit() }
        val phone = b.str("AccountPhone")?.filter { it.isDigit() }
        val ssn = b.str("SSN")?.filter { it.isDigit() }
        val found = s.accounts.filter { a ->
            when {
                account != null -> a.number.toString() == account
                phone != null -> a.phone == phone.takeLast(10)
                ssn != null -> ssn.length >= 4 && ssn.endsWith(a.ssn)
                else -> fail(400, "Search by account number, phone number or SSN.")
            }
        }
        envelope(found.map { searchResult(it, 100) })
    }
    get("outage/api/account/GetAccountsByMeterNum/{meter}", open = true) { r ->
        envelope(s.accounts.filter { it.meter.equals(r.path["meter"], true) }.map { searchResult(it, 100) })
    }
    post("outage/api/account/addressSearch", open = true) { r ->
        val b = r.obj
        val street = b.str("StreetName").orEmpty().trim()
        if (street.isEmpty()) fail(400, "Enter a street name.")
        val fields = mapOf<String, (Account) -> String>("StreetNum" to { it.address.number }, "City" to { it.address.city },
            "State" to { it.address.state }, "ZipCode" to { it.address.zip }, "Unit" to { it.address.unit })
        val given = fields.filterKeys { !b.str(it).isNullOrBlank() }
        val found = s.accounts.filter { a -> a.address.street.contains(street, true) && given.all { (k, f) -> f(a).equals(b.str(k)!!.trim(), true) } }
        envelope(found.map { searchResult(it, 100) })
    }
    get("outage/api/account/accountType", open = true) { r ->
        val a = s.account(r.query["accountNumber"], anywhere = true)
        // 1 electric service only, 3 electric and outdoor lighting (the business accounts)
        envelope(if (a.type == 0) 1 else 3)
    }
    get("outage/api/outages/outageStatusV2", open = true) { r ->
        val key = r.query["accountNumber"].orEmpty()
        val byNumber = s.outages.firstOrNull { it.confirmation.isNotEmpty() && it.confirmation.equals(key, true) }
        if (byNumber != null) return@get envelope(s.outageStatus(null, byNumber))
        val a = s.account(key, anywhere = true)
        envelope(s.outageStatus(a, s.outages.lastOrNull { it.account == a.number }))
    }
    post("outage/api/outages/reportElectricOutage", open = true) { r ->
        val b = r.obj
        val a = s.account(b.str("accountNumber"), anywhere = true)
        s.report(a.number, "Reported by customer", a.address.line1)
    }
    post("outage/api/outages/reportLightingOutage", open = true) { r ->
        val b = r.obj
        val a = s.account(b.str("accountNumber"), anywhere = true)
        s.report(a.number, "Outdoor lighting", a.address.line1)
    }
    post("outage/api/outages/reportStreetLightOutage", open = true) { r ->
        val b = r.obj
        val where = listOf(b.str("outageAddress"), b.str("outageCity")).filterNot { it.isNullOrBlank() }.joinToString(", ")
        if (where.isBlank()) fail(400, "Enter where the street light is.")
        s.report(0, "Street light", where)
    }
    get("outage/api/outages/getOutgeAlerts") { r ->
        val a = s.account(r.query["accountNumber"])
        envelope(mapOf("OutageCategoryContacts" to listOf(mapOf("Category" to "OUTAGE", "Contacts" to a.alerts.filterValues { "Outage" in it }.keys.map { dest ->
            val phone = s.phones.firstOrNull { it.number == dest }
            mapOf("ContactDestination" to dest, "Active" to true, "AlertContactStatus" to "A", "ContactEnabled" to true,
                "TextEnabled" to (phone?.text ?: true), "Channel" to if (phone == null) "EMAIL" else if (phone.text) "SMS" else "VOICE",
                "DontDisturbStatus" to if (phone?.dndStart != null) "S" else "I", "DontDisturbStart" to phone?.dndStart, "DontDisturbEnd" to phone?.dndEnd,
                "IsTextConfigured" to (phone?.text == true), "IsVoiceConfigured" to (phone != null && !phone.text))
        }))))
    }
}
