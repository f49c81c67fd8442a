/*
 * Part of the stand-in for the app's API gateway: bills and their history, billing options and
 * enrolments, newsletters, PayGo links, the multi-bill list, payment arrangements and letters
 * (SoCoBillService, PayNowService's enrolments, MultipleBillsService.getAccounts,
 * PaymentArrangementService, LettersService).
 */
package stubs.gateway

import stubs.backend.Reply
import java.time.LocalDate
import java.time.format.DateTimeFormatter

private val MONTH_YEAR = DateTimeFormatter.ofPattern("MMMM yyyy")

/** Billing periods, newest (the running one) first: a month each, ending on the bill dates. */
fun Account.periods(count: Int): List<Pair<LocalDate, LocalDate>> {
    val anchor = lastBill?.date ?: today().withDayOfMonth(1).minusDays(1)
    return (0 until count).map { k -> anchor.minusMonths(k.toLong()).plusDays(1) to anchor.plusMonths(1L - k) }
}

/** The period a bill dated [end] covers. */
fun period(end: LocalDate) = end.minusMonths(1).plusDays(1) to end

fun GatewayState.billSummary(a: Account): Map<String, Any?> {
    val billDate = a.lastBill?.date ?: today()
    val pending = a.history.filter { it.kind == "Payment" && it.date.isAfter(today()) }.sumOf { it.amount }
    return linkedMapOf(
        "AccountNumber" to a.number, "opCo" to a.opco, "PeriodStart" to iso(period(billDate).first), "PeriodEnd" to iso(billDate),
        "MaxDate" to iso(today()), "BillDate" to iso(billDate), "PayDueDate" to iso(a.dueDate), "TotalDue" to money(maxOf(a.balance, 0.0)),
        "PendingPayment" to money(pending), "IsCityBaseEligible" to true, "EFTEnrolled" to (a.autoPayBank != null),
        "PaymentIneligibleReason" to false, "IsCashOnly" to false, "Disconnect" to false, "ReturnedCheckAmount" to 0.0,
        "IsEFTDraftDateValid" to true, "IsNotEligibleToPayWithBankAccount" to false, "IsNotEligibleForPayment" to false,
        "IsFinalNotEligible" to false, "IsWebPaymentEligible" to true, "PaymentPostingCategory" to 0,
        "TotalServiceAmount" to money(maxOf(a.balance, 0.0)), "TotalNonServiceAmount" to 0.0, "IsSpecialServiceAccount" to false
    )
}

/** An arrangement can be offered on a past-due balance; [Account.arrangement] holds the one agreed. */
private fun Account.pastDue() = !prepay && balance > 0 && dueInDays < 0

private fun GatewayState.arrangementView(a: Account): Map<String, Any?> {
    val arr = a.arrangement
    val offerDue = today().plusDays(14)
    val contacts = emails.map { mapOf("isSmsPhoneNum" to false, "isTextEnabledOnSmsPhoneNum" to false, "text" to it, "value" to 0, "isOptedIn" to true) } +
        phones.map { mapOf("isSmsPhoneNum" to true, "isTextEnabledOnSmsPhoneNum" to it.text, "text" to it.number, "value" to 1, "isOptedIn" to it.text) }
    val reminders = arr?.reminders.orEmpty().map { (id, spec) ->
        val (dest, days) = spec.split('|')
        mapOf("pmtArrReminderId" to id, "remDay" to mapOf("dayDescription" to "$days day(s) before", "dayNumber" to days.toInt()),
            "remContact" to mapOf("isSmsPhoneNum" to dest.all { it.isDigit() }, "isTextEnabledOnSmsPhoneNum" to dest.all { it.isDigit() },
                "text" to dest, "value" to 0, "isOptedIn" to true), "deleteReminder" to false)
    }
    val due = arr?.dueDate ?: offerDue
    return linkedMapOf(
        "confirmationNumber" to (arr?.confirmation ?: ""), "status" to if (arr != null) 1 else if (a.pastDue()) 0 else 2,
        "accountNumber" to a.number, "totalAmtDue" to money(a.balance), "sumArrangementSchedPmts" to (arr?.amount ?: 0.0),
        "dueDate" to iso(due), "dueDateFmt" to mdy(due), "showReminders" to true, "confOrReminderContacts" to contacts,
        "arrangementEndDate" to iso(due), "reminderDaysOptions" to (1..3).map { mapOf("dayDescription" to "$it day(s) before", "dayNumber" to it) },
        "secondOfferAvailable" to false, "secondOfferDueDate" to "", "secondOfferDueDateFmt" to "", "secondOfferTotalAmtDue" to 0.0,
        "acctType" to a.type, "prePayAmount" to 0.0, "isPrePay" to a.prepay, "isPrePayEligible" to false,
        "paStatus" to mapOf(
            "canModifyPaymentArrangement" to (arr != null), "sumArrangementSchedPmts" to (arr?.amount ?: 0.0), "dueDate" to iso(due),
            "cutOffDate" to iso(offerDue.plusDays(7)), "reminders" to reminders, "multiInstallmentCount" to 0, "autoPay" to (a.autoPayBank != null),
            "cnpStatus" to false, "collArrangeTotal" to money(a.balance), "multiPaymentsBalanceDue" to 0.0,
            "ineligible" to if (arr == null && !a.pastDue()) mapOf("opCoString" to a.opcoName, "accountNumber" to a.number, "group" to 1,
                "showGpcZeroBalance" to (a.balance <= 0), "omnibusGpc" to false, "etcSpecOrActCollRisk" to false, "etcOrEtcDeposit" to false,
                "otherReasonGpc" to (a.balance > 0)) else null,
            "installments" to emptyList<Any>(), "installmentCount" to 0, "currentDueAmount" to money(a.balance), "disconnectAmount" to 0.0,
            "isSinglePmtArrangementEnabled" to true, "currentServiceTotal" to 0.0, "pastDueServiceTotal" to money(maxOf(a.balance, 0.0)),
            "currentDueDate" to iso(a.dueDate))
    )
}

private fun Account.homeLink() = when {
    arrangement != null -> "ActivePmtArr"
    pastDue() -> "EligiblePmtArr"
    else -> "NotEligiblePmtArr"
}

internal fun Gateway.billingRoutes() = with(routes) {
    val s = state

    get("billingAndPayment/api/Billing/billSummary/{acct}/{opco}") { r -> ok(mapOf("Data" to s.billSummary(s.account(r.path["acct"])))) }
    get("billingAndPayment/api/billing/getHistory/{acct}/{opco}/{category}/{start}/{end}/{createlog}") { r ->
        val a = s.account(r.path["acct"])
        val dates = listOfNotNull(parseDate(r.path["start"]), parseDate(r.path["end"])).sorted()
        if (dates.size != 2) fail(400, "The date range is not valid.")
        val items = a.history.filter { !it.date.isBefore(dates[0]) && !it.date.isAfter(dates[1]) }.sortedByDescending { it.day }.map { h ->
            val bill = h.kind == "Bill"
            val (from, to) = period(h.date)
            val days = generateSequence(from) { it.plusDays(1) }.takeWhile { !it.isAfter(to) }.toList()
            mapOf("DateActivity" to iso(h.date), "Description" to h.kind, "Amount" to h.amount, "PaymentAmount" to if (bill) 0.0 else h.amount,
                "PaymentMethod" to h.method, "ServicePeriod" to if (bill) "${mdy(from)} - ${mdy(to)}" else null,
                "DaysInBillingPeriod" to if (bill) days.size else 0, "TotalUsage1" to if (bill) money(days.sumOf { a.kwhOn(it) }) else null, "DeferredBalance" to 0.0,
                "CarryOverBalance" to 0.0, "MerchandiseDetails" to emptyList<Any>(), "expand" to false, "newsLetterId" to 0, "isMerchandise" to false)
        }
        ok(mapOf("Message" to "Success", "StatusCode" to 200, "Data" to items))
    }
    get("accountinfo/api/enrollment/status/all/{acct}/options") { r ->
        val a = s.account(r.path["acct"])
        val options = listOf("autoPay", "prePay", "paperlessBilling", "budgetBilling", "summaryBilling", "flatBill", "renewalEnergy",
            "simpleSolar", "communitySolar", "projectShare", "seniorCitizen", "payByDay").associateWith { a.status(it) }
        ok(options + mapOf("autoPayIsPermanentlySuspended" to false, "autoPayIsTemporarilySuspended" to false, "hasPendingEnrollment" to false,
            "paperlessBillingEmail" to if (a.paperless) a.paperlessEmail else null, "isBudgetBillingCampaignActive" to (a.status("budgetBilling") == 1),
            "budgetBillingAmount" to if (a.status("budgetBilling") == 0) a.programAmount else 0.0,
            "flatBillAmount" to if (a.status("flatBill") == 0) a.programAmount else 0.0, "isFlatBillEnabled" to (a.status("flatBill") != 2),
            "hasMultipleServicePoints" to false))
    }
    for (program in listOf("flatBill", "budgetBill")) post("billingAndPayment/api/enrollment/enroll${program.replaceFirstChar { it.uppercase() }}") { r ->
        val b = r.obj
        val a = s.account(b.str("AccountNumber"))
        val option = if (program == "budgetBill") "budgetBilling" else program
        when (a.status(option)) {
            2 -> fail(400, "This account is not eligible for this billing option.")
            0 -> fail(400, "This account is already enrolled in this billing option.")
        }
        a.programs[option] = 0
        a.programAmount = money(b.num("Amount") ?: a.history.filter { it.kind == "Bill" }.map { it.amount }.average())
        envelope(1, "You are enrolled.", "ConfirmationNumber" to s.confirmation("E"))
    }
    post("billingAndPayment/api/enrollment/enrollProjectShare") { r ->
        val b = r.obj
        val a = s.account(b.str("AccountNumber"))
        val amount = b.num("Amount")?.toInt() ?: 0
        if (amount !in 1..100) fail(400, "Choose a monthly donation from 1 to 100 dollars.")
        a.programs["projectShare"] = 0
        a.donation = amount
        ok(mapOf("ConfirmationNumber" to s.confirmation("PS"), "Message" to "Thank you: $amount dollars will be added to each bill."))
    }
    get("billingAndPayment/api/enrollment/getUSStates") {
        ok(mapOf("StatusCode" to "200", "Message" to "Success", "Data" to s.states.map { (k, v) -> mapOf("Key" to k, "Value" to v) }))
    }
    post("billingAndPayment/api/enrollment/enrollSeniorCitizenDiscount") { r ->
        val b = r.obj
        val a = s.account(b.str("AccountNumber"))
        when {
            a.status("seniorCitizen") == 2 -> fail(400, "This account is not eligible for the discount.")
            a.status("seniorCitizen") == 0 -> fail(400, "This account already has the discount.")
            b.str("FullName").isNullOrBlank() || b.str("State") !in s.states.keys -> fail(400, "Enter the name and a state we serve.")
        }
        a.programs["seniorCitizen"] = 0
        ok(mapOf("ConfirmationNumber" to s.confirmation("SC"), "Message" to "Your application for the discount has been received."))
    }
    get("billingAndPayment/api/Billing/getBillPdf/{acct}") { r ->
        val a = s.account(r.path["acct"])
        val due = parseDate(r.query["dueDate"]) ?: a.dueDate
        val bill = a.history.filter { it.kind == "Bill" && !it.date.isAfter(due) }.maxByOrNull { it.day } ?: fail(400, "No bill is due on ${r.query["dueDate"]}.")
        val (from, to) = period(bill.date)
        val kwh = generateSequence(from) { it.plusDays(1) }.takeWhile { !it.isAfter(to) }.sumOf { a.kwhOn(it) }
        Reply(200, Pdf.of("Your electric bill", listOf("Account ${a.display}", a.name, a.address.line1, "${a.address.city}, ${a.address.state} ${a.address.zip}", "",
            "Bill date ${mdy(bill.date)}", "Service ${mdy(from)} - ${mdy(to)}", "Energy used ${"%.0f".format(kwh)} kWh at ${a.rate} per kWh",
            "Amount of this bill ${"%.2f".format(bill.amount)}", "Due ${mdy(bill.date.plusDays(30))}")), "application/pdf")
    }
    get("billingAndPayment/api/Billing/getActivityStatement/{acct}") { r ->
        val a = s.account(r.path["acct"])
        Reply(200, Pdf.of("Account activity statement", listOf("Account ${a.display}", a.name, "") +
            a.history.sortedByDescending { it.day }.map { "${mdy(it.date)}  ${it.kind.padEnd(8)} ${"%10.2f".format(it.amount)}  ${it.method}" } +
            listOf("", "Balance ${"%.2f".format(a.balance)}")), "application/pdf")
    }
    get("billingAndPayment/api/billing/getMultiBillPayConfig") {
        envelope(mapOf("MultiBillAccountRedirectCTADisplay" to (s.profile.size > 1), "MultiBillAccountRedirectToBrowser" to false))
    }
    get("support/api/NewsLetter/PastIssues/{opco}/{type}") { r ->
        val issues = s.newsletters.filter { it.type.equals(r.path["type"], true) }.sortedBy { it.monthsAgo }.map {
            val month = today().minusMonths(it.monthsAgo).withDayOfMonth(1)
            mapOf("ID" to it.id, "IssueDate" to iso(month), "IssueMonth_Year" to month.format(MONTH_YEAR))
        }
        ok(mapOf("Message" to "Success", "StatusCode" to 200, "Data" to issues))
    }
    get("support/api/NewsLetter/File/{id}") { r ->
        val issue = s.newsletters.firstOrNull { it.id.toString() == r.path["id"] } ?: fail(400, "No newsletter ${r.path["id"]}.")
        Reply(200, Pdf.of("Customer newsletter", listOf(today().minusMonths(issue.monthsAgo).format(MONTH_YEAR),
            "Tips on saving energy, safety around power lines and news from your utility.")), "application/pdf")
    }
    get("billingAndPayment/api/billing/getPayGoUrl/{acct}/{page}") { r ->
        val a = s.account(r.path["acct"])
        envelope(web("paygo-${r.path["page"]}?account=${a.number}"))
    }
    get("billingAndPayment/api/Billing/getAllBills") {
        ok(mapOf("sid" to s.user.sid, "accounts" to s.profile.map { a ->
            val arr = a.arrangement
            mapOf("userSid" to s.user.sid, "accountNumber" to a.number, "accountNumberDisplay" to a.number.toString(), "company" to a.opco,
                "accountType" to a.type, "description" to a.nickname, "primaryAccount" to if (a.primary) "Y" else "N",
                "isCurrentViewAccount" to a.primary, "isNicknameChanged" to false, "isPrimaryAccountChanged" to false, "billStatus" to 1,
                "isLocked" to a.locked, "isPinRequired" to (a.pin != null), "isPinValidated" to a.pinValidated, "customerName" to a.name,
                "localAddress" to localAddress(a), "isPrePay" to a.prepay, "isClosedPrePay" to false, "servicePointNumber" to a.servicePoint,
                "premiseNumber" to a.premise, "firstName" to a.firstName, "lastName" to a.lastName, "isInGulfDivestiturePilot" to false,
                "isEixConsented" to false,
                "bill" to if (a.prepay) null else mapOf("payDueDate" to mdy(a.dueDate), "totalDue" to money(maxOf(a.balance, 0.0)),
                    "pmtArrCurrentDueAmount" to (arr?.amount ?: 0.0), "pmtArrDueDate" to (arr?.let { iso(it.dueDate) } ?: ""),
                    "pendingPayment" to 0.0, "isEligibleToPay" to true, "hasPaymentArrangement" to (arr != null),
                    "paymentIneligibleReason" to null, "isPastDue" to a.pastDue(), "cnp" to false, "disconnect" to false),
                "billPrePay" to if (a.prepay) mapOf("accountNumber" to a.number, "premiseNumber" to a.premise.toString(),
                    "dollarsRemaining" to money(a.balance), "paymentIneligibleReason" to null) else null)
        }))
    }
    get("billingAndPayment/api/PmtArrangement/SingleLanding/{acct}/{opco}") { r -> ok(s.arrangementView(s.account(r.path["acct"]))) }
    get("billingAndPayment/api/PmtArrangement/Status/{acct}/{opco}") { r ->
        val a = s.account(r.path["acct"])
        ok(mapOf("accountNumber" to a.number, "opCo" to a.opco, "accountHomeLink" to mapOf("name" to "Payment arrangement", "acctHomeTypeName" to a.homeLink())))
    }
    post("billingAndPayment/api/PmtArrangement/Enroll") { r ->
        val b = r.obj
        val a = s.account(b.str("accountNumber"))
        val modify = b.bool("isPmtArrModification") == true
        if (modify && a.arrangement == null) fail(400, "There is no payment arrangement to change.")
        if (!modify && (a.arrangement != null || !a.pastDue())) fail(400, "This account is not eligible for a payment arrangement.")
        val parts = b.find("arrangementList")?.asJsonArray?.map { it.asJsonObject }.orEmpty()
        val due = parts.mapNotNull { parseDate(it.str("dueDate")) }.maxOrNull() ?: today().plusDays(14)
        val amount = money(parts.sumOf { it.num("amount") ?: 0.0 }.takeIf { it > 0 } ?: a.balance)
        val arr = (a.arrangement ?: Arrangement(confirmation = s.confirmation("PA"))).apply { this.amount = amount; this.due = due.toEpochDay() }
        a.arrangement = arr
        ok(mapOf("confirmationNum" to arr.confirmation, "wcfMessage" to "Success", "wcfReturnCode" to 0, "confirmationRequested" to false,
            "confirmationSent" to false, "confirmationMsg" to "", "remindersRequested" to 0, "remindersSaved" to 0, "remindersMsg" to "",
            "responseMsg" to if (modify) "Your payment arrangement has been changed." else "Your payment arrangement is set up.",
            "paStatus" to s.arrangementView(a)["paStatus"]))
    }
    post("billingAndPayment/api/PmtArrangement/Declined") { r ->
        val a = s.account(r.obj.str("accountNumber"))
        ok(s.arrangementView(a))
    }
    post("billingAndPayment/api/PmtArrangement/EditReminders") { r ->
        val b = r.obj
        val arr = s.account(b.str("accountNumber")).arrangement
            ?: return@post ok(mapOf("errorNum" to 1, "errorMsg" to "There is no payment arrangement for this account."))
        b.find("reminderDeletes")?.asJsonArray?.forEach { arr.reminders.remove(it.asInt) }
        b.find("reminderEdits")?.asJsonArray?.map { it.asJsonObject }?.forEach { e ->
            val id = e.num("pmtArrReminderId")?.toInt()?.takeIf { it > 0 } ?: ((arr.reminders.keys.maxOrNull() ?: 0) + 1)
            arr.reminders[id] = "${e.str("destination").orEmpty()}|${e.num("daysBeforeDueDate")?.toInt() ?: 1}"
        }
        ok(mapOf("errorNum" to 0, "errorMsg" to ""))
    }
    for ((code, title) in listOf("LOR" to "Letter of residency", "LOC" to "Letter of credit")) get("support/api/LettersForms/getLetter/$code/{acct}/{opco}") { r ->
        val a = s.account(r.path["acct"])
        val payments = a.history.filter { it.kind == "Payment" }
        Reply(200, Pdf.of(title, listOf(mdy(today()), "", a.name, a.address.line1, "${a.address.city}, ${a.address.state} ${a.address.zip}", "",
            "Account ${a.display} has received electric service at this address since ${mdy(today().minusYears(3))}.",
            if (code == "LOC") "Payments on record: ${payments.size}, none returned; current balance ${"%.2f".format(a.balance)}."
            else "This letter confirms the customer's residence at the service address.")), "application/pdf")
    }
}
