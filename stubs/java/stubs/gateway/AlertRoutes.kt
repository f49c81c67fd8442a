/*
 * Part of the stand-in for the app's API gateway: alert and notification choices per account
 * (billing and payment, outage, service request, usage threshold, demand), the notifications sent
 * and the usage figures the usage alert shows (AlertsService). An account's choices are kept as
 * the alert kinds each email address or phone number receives.
 */
package stubs.gateway

import com.google.gson.JsonObject

private const val BILLING = "Billing"
private const val OUTAGE = "Outage"
private const val SERVICE = "ServiceOrder"
private const val USAGE = "MpuUsage"
private const val DEMAND = "Demand"

private fun JsonObject.list(key: String) = find(key)?.takeIf { it.isJsonArray }?.asJsonArray?.mapNotNull { it.takeIf { e -> e.isJsonObject }?.asJsonObject }.orEmpty()

/** The contact destinations a request lists under [key] (each {ContactDestination, ...}). */
private fun JsonObject.destinations(key: String) = list(key).mapNotNull { it.str("ContactDestination")?.trim()?.takeIf { d -> d.isNotEmpty() } }

private fun GatewayState.known(dest: String) =
    emails.any { it.equals(dest, true) } || phones.any { it.number == dest.filter { c -> c.isDigit() } } ||
        fail(400, "$dest is not one of your email addresses or phone numbers.")

private fun GatewayState.subscribe(a: Account, kind: String, dests: List<String>, on: Boolean) {
    if (dests.isEmpty()) fail(400, "Choose at least one email address or phone number.")
    dests.forEach { d ->
        known(d)
        val key = if ('@' in d) d.lowercase() else d.filter { it.isDigit() }
        if (on) a.alerts.getOrPut(key) { mutableSetOf() } += kind else a.alerts[key]?.remove(kind)
    }
}

private fun general(message: String) = ok(mapOf("StatusCode" to "200", "Message" to message))

internal fun GatewayState.alertsData(a: Account): Map<String, Any?> {
    val contacts = emails.map { it to "EMAIL" } + phones.map { it.number to if (it.text) "SMS" else "VOICE" }
    val week = (1L..30).map { a.kwhOn(today().minusDays(it)) * a.rate }
    return mapOf(
        "IsAccountUpdated" to false, "IsCashOnlyAccount" to false, "IsThirdPartyPaperlessBillDistribution" to false,
        "IsEnergySelectEligible" to false, "IsOutageAlertEligible" to true, "IsPaperlessEligible" to !a.prepay, "IsPrePay" to a.prepay,
        "IsMPUEligible" to !a.prepay, "IsEDIAccount" to false, "IsSummaryBillSubAccount" to false, "IsAccountClosed" to false,
        "IsAccountFinal" to false, "IsPaperlessBillDelivery" to a.paperless, "PaperlessEmailContact" to a.paperlessEmail.ifEmpty { null },
        "PaperlessEmailContactReminderDays" to a.reminderDays,
        "EmailAndPhoneContacts" to contacts.mapIndexed { i, (dest, channel) ->
            val kinds = a.alerts[dest].orEmpty()
            val phone = phones.firstOrNull { it.number == dest }
            mapOf("Id" to i + 1, "ContactDestination" to dest, "Description" to (phone?.nickname ?: "Email"), "Channel" to channel,
                "IsTextConfigured" to (channel == "SMS"), "IsVoiceConfigured" to (channel == "VOICE"), "TextContactId" to i + 1,
                "VoiceContactId" to i + 1, "ReminderDays" to a.reminderDays, "IsBillingAlertSubscribed" to (BILLING in kinds),
                "IsCriticalPeakAlertSubscribed" to (DEMAND in kinds), "IsServiceOrderAlertSubscribed" to (SERVICE in kinds),
                "IsMpuUsageAlertSubscribed" to (USAGE in kinds), "IsMpuSummaryAlertSubscribed" to (USAGE in kinds),
                "IsOutageAlertSubscribed" to (OUTAGE in kinds), "IsSeasonalChangeAlertSubscribed" to false, "ContactEnabled" to true,
                "DontDisturbStart" to phone?.dndStart, "DontDisturbEnd" to phone?.dndEnd, "Opco" to a.opcoName, "ContactDt" to iso(today()),
                "TextEnabled" to (phone?.text ?: true), "UserSID" to user.sid, "IsActive" to true, "IsOptedIn" to kinds.isNotEmpty())
        },
        "MpuDailyThreshold" to a.mpuDaily?.toString(), "MpuMonthlyThreshold" to a.mpuMonthly?.toString(),
        "MpuDailyAverage" to money(week.average()).toString(), "MpuMonthlyAverage" to money(week.sum()).toString(),
        "MpuDailyAverageUsage" to money((1L..30).map { a.kwhOn(today().minusDays(it)) }.average()).toString(),
        "MpuMonthlyAverageUsage" to money((1L..30).sumOf { a.kwhOn(today().minusDays(it)) }).toString(),
        "MpuMonthlyHigh" to money(week.sum() * 1.2).toString(), "MpuMonthlyHighUsage" to money((1L..30).sumOf { a.kwhOn(today().minusDays(it)) } * 1.2).toString(),
        "DemandAlertPrograms" to if (a.type == 0 && a.demand.isEmpty()) null else mapOf("Programs" to listOf(mapOf("ProgramId" to 1, "ProgramName" to "Peak demand",
            "Alerts" to a.demand.map { (id, dest) -> mapOf("EvcId" to id, "ChannelType" to (a.demandChannels[id] ?: if ('@' in dest) "EMAIL" else "SMS"), "ContactDestination" to dest) }))), "IsCommercial" to (a.type != 0), "IsCommercialBillingAlertsEnabled" to (a.type != 0)
    )
}

internal fun Gateway.alertRoutes() = with(routes) {
    val s = state

    get("accountinfo/api/alerts/getAccountAlerts/{acct}/{opco}/{customer}/{premise}") { r ->
        ok(mapOf("Message" to "Success", "StatusCode" to 200, "Data" to s.alertsData(s.account(r.path["acct"]))))
    }
    post("accountinfo/api/MyPowerUsage/saveThreshold") { r ->
        val b = r.obj
        val a = s.account(b.str("AccountNumber"))
        a.mpuDaily = b.num("DailyThresholdValue")?.toLong()?.takeIf { it > 0 }
        a.mpuMonthly = b.num("MonthlyThresholdValue")?.toLong()?.takeIf { it > 0 }
        general("Your usage thresholds have been saved.")
    }
    for ((path, on) in listOf("saveServiceRequestAlert" to true, "deleteServiceRequestAlert" to false)) post("accountinfo/api/alerts/$path") { r ->
        val b = r.obj
        s.subscribe(s.account(b.str("AccountNumber")), SERVICE, b.destinations("Contacts"), on)
        general(if (on) "Service request alerts are on." else "Service request alerts are off.")
    }
    for ((path, on) in listOf("addBillingAlert" to true, "deleteBillingAlert" to false)) post("accountinfo/api/alerts/$path") { r ->
        val b = r.obj
        val a = s.account(b.str("AccountNumber"))
        s.subscribe(a, BILLING, b.destinations("Contacts"), on)
        b.list("Contacts").firstNotNullOfOrNull { it.num("ReminderDays") }?.let { if (on) a.reminderDays = it.toInt() }
        general(if (on) "Billing and payment alerts are on." else "Billing and payment alerts are off.")
    }
    for ((path, on) in listOf("saveUsageAlert" to true, "deleteUsageAlert" to false)) post("accountinfo/api/alerts/$path") { r ->
        val b = r.obj
        val a = s.account(b.str("AccountNumber"))
        val items = b.list("SubscriptionItems").flatMap { it.list("SendToAddresses") }
        s.subscribe(a, USAGE, items.filter { !on || it.bool("Active") != false }.mapNotNull { it.str("ContactDestination") }, on)
        if (on) {
            b.num("DailyThresholdValue")?.toLong()?.takeIf { it > 0 }?.let { a.mpuDaily = it }
            b.num("MonthlyThresholdValue")?.toLong()?.takeIf { it > 0 }?.let { a.mpuMonthly = it }
        } else if (a.alerts.values.none { USAGE in it }) {
            a.mpuDaily = null
            a.mpuMonthly = null
        }
        general(if (on) "Usage alerts are on." else "Usage alerts are off.")
    }
    post("outage/api/outages/addEditOutageAlert") { r ->
        val b = r.obj
        val a = s.account(b.str("AccountNumber"))
        val listed = b.list("OutageCategoryContacts").flatMap { it.destinations("Contacts") }
        a.alerts.values.forEach { it.remove(OUTAGE) }
        s.subscribe(a, OUTAGE, listed, true)
        envelope(true, "Outage alerts have been saved.")
    }
    post("outage/api/outages/deleteOutageAlert") { r ->
        val b = r.obj
        s.subscribe(s.account(b.str("AccountNumber")), OUTAGE, b.list("OutageCategoryContacts").flatMap { it.destinations("Contacts") }, false)
        general("Outage alerts are off.")
    }
    post("accountinfo/api/alerts/addEditDemandAlert") { r ->
        val b = r.obj
        val a = s.account(b.str("accountNumber"))
        val dest = b.str("contactDestination") ?: fail(400, "Choose an email address or phone number.")
        val id = b.num("evcId")?.toInt()?.takeIf { it > 0 } ?: ((a.demand.keys.maxOrNull() ?: 0) + 1)
        a.demand[id]?.let { old -> s.subscribe(a, DEMAND, listOf(old), false) }
        s.subscribe(a, DEMAND, listOf(dest), true)
        a.demand[id] = dest
        b.str("channelType")?.let { a.demandChannels[id] = it }
        general("Demand alerts have been saved.")
    }
    post("accountinfo/api/alerts/deleteDemandAlert") { r ->
        val b = r.obj
        val a = s.account(b.str("accountNumber"))
        val dest = a.demand.remove(b.num("evcId")?.toInt()) ?: fail(400, "No demand alert ${b.str("evcId")}.")
        s.subscribe(a, DEMAND, listOf(dest), false)
        general("Demand alert removed.")
    }
    get("accountinfo/api/alerts/getNotificationHistory/{program}") { r ->
        val accounts = s.profile.filter { it.number.toString() == r.path["program"] }.ifEmpty { s.profile }
        val events = accounts.flatMap { a ->
            val sent = a.alerts.values.flatten().toSet()
            a.history.filter { (it.kind == "Bill" && BILLING in sent) || (it.kind == "Payment" && BILLING in sent) }.map { h ->
                Triple(a, h.date, if (h.kind == "Bill") "Your bill of ${"%.2f".format(h.amount)} is ready." else "We received your payment of ${"%.2f".format(h.amount)}.")
            } + s.outages.filter { it.account == a.number && OUTAGE in sent }.map { Triple(a, parseDate(it.start) ?: today(), "Outage at ${a.address.line1}: ${it.status}.") }
        }.sortedByDescending { it.second }
        ok(mapOf("StatusCode" to "200", "Message" to "Success", "MessageType" to 0, "Data" to events.mapIndexed { i, (a, date, message) ->
            mapOf("ProgramName" to a.nickname, "ProgramBillNumber" to a.number.toString(), "EventType" to if (message.startsWith("Outage")) OUTAGE else BILLING,
                "EventDate" to iso(date), "EventMessage" to message, "EventMessageID" to i + 1)
        }))
    }
}
