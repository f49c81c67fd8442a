/*
 * Part of the BillMatrix API stand-in (see BillMatrix.kt): per billing account, payments (card,
 * bank, Google Pay), fees, one-off scheduled and recurring payments, AutoPay, the payment history
 * and refunds; validating and changing the billing account, bank information and e-bill
 * unenrolment. Payment rules: 0.01 to 9,999.99, no second equal payment the same day unless
 * allowed, at most 5 payments in 24 hours, an expired card is refused.
 */
package stubs.billmatrix

import com.google.gson.JsonArray
import java.time.Instant
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.util.UUID
import stubs.backend.Reply

class Account(var number: String) {
    class Payment(val eventId: String, val confirmation: String, val amount: Double, val fee: Double, val date: OffsetDateTime,
                  val funding: BillMatrix.Funding?, var status: String = "COMPLETE", var refunded: Double = 0.0, val dpanLastFour: String? = null)
    class Plan(val referenceId: String, var amount: Double?, var token: String, var email: String?, var date: LocalDate?,
               val added: OffsetDateTime = OffsetDateTime.now(), var updated: OffsetDateTime = added, var active: Boolean = true,
               var frequency: String? = null, var interval: Int? = null, var end: LocalDate? = null, var occurrences: Long? = null,
               var maxAmount: Double? = null, var doNotPayOver: Boolean? = null, var datePreference: String? = null, val customList: JsonArray? = null) {
        val referenceCode = referenceId.take(8).uppercase()
    }
    val payments = mutableListOf<Payment>()
    val scheduled = mutableListOf<Plan>()
    val recurring = mutableListOf<Plan>()
    val autoPay = mutableListOf<Plan>()
    var ebillEnrolled = true
}

/** One record of a billing-account change batch. */
class Change(val id: String, val from: String?, val to: String?, val reason: String)

internal fun BillMatrix.paymentRoutes() = routes.apply {
    post("v1/fee/calculate") { r ->
        r.session()
        val body = r.obj
        val amount = body.num("paymentAmount") ?: 0.0
        val funding = body.str("fundingAccountToken")?.let { funding(it) }
        ok("feeAmount" to fee(amount, funding), "paymentAmountValidationResult" to amountState(amount),
            "fundingAccountTokenValidationResult" to funding?.let { tokenResult(it) })
    }
    post("v1/payments") { r ->
        val session = r.session()
        val body = r.obj
        val funding = funding(body.str("fundingAccountToken"))
        val payment = pay(accounts.getValue(session.billingAccount), body.num("paymentAmount") ?: 0.0, funding, body.bool("allowDuplicatePayment") == true)
        if (body.bool("addToWallet") == true) addToWallet(session, funding)
        paymentReply(payment)
    }
    post("v1/googlePayPayments") { r ->
        val session = r.session()
        val body = r.obj
        val token = body.str("paymentToken")?.takeIf { it.isNotBlank() } ?: refuse(400, 101, "paymentToken", "The Google Pay token is required.", "InvalidRequestData")
        val payment = pay(accounts.getValue(session.billingAccount), body.num("paymentAmount") ?: 0.0, null,
            body.bool("allowDuplicatePayment") == true, token.filter(Char::isDigit).takeLast(4).padStart(4, '0'))
        paymentReply(payment)
    }
    post("v1/schedule") { r ->
        val session = r.session()
        val body = r.obj
        val plan = Account.Plan(UUID.randomUUID().toString(), body.num("paymentAmount"), funding(body.str("fundingAccountToken")).token,
            body.str("emailAddress"), futureDate(body.str("paymentScheduleDate"), "paymentScheduleDate"), customList = body.arr("paymentCustomList"))
        amountCheck(plan.amount ?: 0.0)
        accounts.getValue(session.billingAccount).scheduled += plan
        if (body.bool("addToWallet") == true) addToWallet(session, funding(plan.token))
        created("referenceId" to plan.referenceId, "referenceCode" to plan.referenceCode, "paymentAmountValidationState" to "InRange",
            "fundingAccountTokenValidationResult" to tokenResult(funding(plan.token)))
    }
    get("v1/schedule") { r ->
        val account = accounts.getValue(r.session().billingAccount)
        ok("scheduledPayments" to account.scheduled.map { scheduledJson(account, it) })
    }
    put("v1/schedule") { r ->
        val account = accounts.getValue(r.session().billingAccount)
        val body = r.obj
        val plan = account.scheduled.firstOrNull { it.referenceId == body.str("referenceId") && it.active }
            ?: refuse(404, 129, "referenceId", "No such scheduled payment.", "NotFound")
        plan.date = futureDate(body.str("paymentScheduleDate"), "paymentScheduleDate")
        body.num("paymentAmount")?.let { amountCheck(it); plan.amount = it }
        body.str("fundingAccountToken")?.let { plan.token = funding(it).token }
        body.str("emailAddress")?.let { plan.email = it }
        plan.updated = OffsetDateTime.now()
        ok("referenceId" to plan.referenceId, "referenceCode" to plan.referenceCode, "paymentAmountValidationState" to "InRange")
    }
    delete("v1/schedule/{referenceId}/{paymentModel}") { r ->
        val plan = accounts.getValue(r.session().billingAccount).scheduled.firstOrNull { it.referenceId == r.path["referenceId"] && it.active }
            ?: refuse(404, 129, "referenceId", "No such scheduled payment.", "NotFound")
        plan.active = false
        plan.updated = OffsetDateTime.now()
        ok()
    }
    post("v1/recurring") { r ->
        val session = r.session()
        val body = r.obj
        val plan = recurringPlan(body, Account.Plan(UUID.randomUUID().toString(), null, "", null, null))
        accounts.getValue(session.billingAccount).recurring += plan
        if (body.bool("addToWallet") == true) addToWallet(session, funding(plan.token))
        created("referenceId" to plan.referenceId, "referenceCode" to plan.referenceCode, "paymentAmountValidationState" to "InRange",
            "fundingAccountTokenValidationResult" to tokenResult(funding(plan.token)))
    }
    get("v1/recurring") { r ->
        val account = accounts.getValue(r.session().billingAccount)
        ok("recurringRegistrations" to account.recurring.map { recurringJson(account, it) })
    }
    put("v1/recurring") { r ->
        val body = r.obj
        val plan = accounts.getValue(r.session().billingAccount).recurring.firstOrNull { it.referenceId == body.str("referenceId") && it.active }
            ?: refuse(404, 130, "referenceId", "No such recurring payment.", "NotFound")
        recurringPlan(body, plan)
        if (body.str("status") == "Cancelled") plan.active = false
        plan.updated = OffsetDateTime.now()
        ok("referenceId" to plan.referenceId, "paymentAmountValidationState" to "InRange")
    }
    delete("v1/recurring/{referenceId}") { r ->
        val plan = accounts.getValue(r.session().billingAccount).recurring.firstOrNull { it.referenceId == r.path["referenceId"] && it.active }
            ?: refuse(404, 130, "referenceId", "No such recurring payment.", "NotFound")
        plan.active = false
        plan.updated = OffsetDateTime.now()
        ok()
    }
    post("v1/autopayments") { r ->
        val session = r.session()
        val account = accounts.getValue(session.billingAccount)
        val body = r.obj
        if (account.autoPay.any { it.active }) refuse(400, 104, "billingAccount", "The billing account is enrolled in AutoPay already.")
        val funding = funding(body.str("fundingAccountToken"))
        val plan = Account.Plan(UUID.randomUUID().toString(), null, funding.token, body.str("emailAddress"), null,
            maxAmount = body.num("maxAllowedPaymentAmount"), doNotPayOver = body.bool("doNotPayOverMaxAmount"), datePreference = "BillDueDate",
            customList = body.arr("paymentCustomList"))
        account.autoPay += plan
        if (body.bool("addToWallet") == true) addToWallet(session, funding)
        created("referenceId" to plan.referenceId, "referenceCode" to plan.referenceCode,
            "fundingAccountValidationResult" to mapOf("summaryValidationState" to "Valid", "fundingAccount" to fundingAccount(funding)),
            "billingAccountValidity" to mapOf("isBillingAccountFound" to true))
    }
    get("v1/autopayments") { r ->
        val account = accounts.getValue(r.session().billingAccount)
        ok("autoPayRegistrations" to account.autoPay.map { autoPayJson(account, it) })
    }
    put("v1/autopayments") { r ->
        val body = r.obj
        val plan = accounts.getValue(r.session().billingAccount).autoPay.firstOrNull { it.referenceId == body.str("referenceId") && it.active }
            ?: refuse(404, 131, "referenceId", "No such AutoPay enrolment.", "NotFound")
        body.str("fundingAccountToken")?.let { plan.token = funding(it).token }
        body.str("emailAddress")?.let { plan.email = it }
        body.num("maxAllowedPaymentAmount")?.let { plan.maxAmount = it }
        body.bool("doNotPayOverMaxAmount")?.let { plan.doNotPayOver = it }
        body.str("autoPaymentDatePreference")?.let { plan.datePreference = it }
        plan.updated = OffsetDateTime.now()
        ok("referenceId" to plan.referenceId, "enrollmentTypeStatus" to "Completed",
            "fundingAccountValidationResult" to mapOf("summaryValidationState" to "Valid", "fundingAccount" to fundingAccount(funding(plan.token))))
    }
    delete("v1/autopayments/{autopaymentId}") { r ->
        val plan = accounts.getValue(r.session().billingAccount).autoPay.firstOrNull { it.referenceId == r.path["autopaymentId"] && it.active }
            ?: refuse(404, 131, "autopaymentId", "No such AutoPay enrolment.", "NotFound")
        plan.active = false
        plan.updated = OffsetDateTime.now()
        ok()
    }
    // Pays through the account's AutoPay enrolment; the account comes in the body (no session).
    post("v1/autopayments/trigger") { r ->
        val body = r.obj
        val account = accounts[body.str("billingAccount").orEmpty()] ?: refuse(404, 133, "billingAccount", "The billing account is unknown.", "NotFound")
        val plan = account.autoPay.firstOrNull { it.active } ?: refuse(404, 131, "billingAccount", "The billing account is not enrolled in AutoPay.", "NotFound")
        val amount = body.num("paymentAmount") ?: 0.0
        if (plan.doNotPayOver == true && plan.maxAmount != null && amount > plan.maxAmount!!) refuse(400, 143, "paymentAmount", "The amount is above the AutoPay maximum.")
        paymentReply(pay(account, amount, funding(plan.token), body.bool("allowDuplicatePayment") == true))
    }
    post("v1/paymentHistory") { r ->
        val account = accounts.getValue(r.session().billingAccount)
        val body = r.obj
        val from = body.str("fromDate")?.let { Instant.parse(it) } ?: Instant.EPOCH
        val to = body.str("toDate")?.let { Instant.parse(it) } ?: Instant.now()
        ok("paymentHistory" to history(account, from, to, local = true))
    }
    post("v1/fundingAccounts/lastPaymentInstrument") { r ->
        val account = accounts.getValue(r.session().billingAccount)
        val body = r.obj
        val since = OffsetDateTime.now().minusDays((body.str("searchDaysBack")?.toLongOrNull() ?: 365))
        val category = body.str("fundingCategoryType")
        val last = account.payments.lastOrNull { it.funding != null && !it.date.isBefore(since) && (category == null || it.funding.category == category) }
            ?: refuse(404, 157, "fundingCategoryType", "No payment in this period.", "NotFound")
        val f = last.funding!!
        Reply(200, mapOf("fundingAccountToken" to mapOf("token" to f.token, "fundingAccountLastFourDigits" to f.lastFour, "routingNumber" to f.routingNumber,
            "fundingMethod" to f.method, "fundingCategoryType" to f.category, "fundingAccountType" to f.accountType, "bankAccountType" to f.checkType),
            "confirmationCode" to last.confirmation, "paymentDateTimeStamp" to last.date.toString(), "paymentAmount" to "%.2f".format(last.amount)))
    }
    post("v1/agent/refund") { r ->
        val session = r.session()
        if (session.agentId == null) refuse(403, 155, "agentId", "Refunds are made by an agent's session only.")
        val body = r.obj
        val payment = accounts.getValue(session.billingAccount).payments.firstOrNull { it.eventId == body.str("referenceId") }
            ?: refuse(404, 157, "referenceId", "No such payment.", "NotFound")
        val amount = body.num("refundAmount") ?: 0.0
        if (amount <= 0 || amount > payment.amount - payment.refunded + 0.001) refuse(400, 152, "refundAmount", "The refund amount is not valid.")
        payment.refunded += amount
        payment.status = if (payment.amount - payment.refunded < 0.005) "PERM_REV" else "REM_REV"
        ok("reportDate" to LocalDate.now().toString(), "paymentEventID" to UUID.randomUUID().toString())
    }
}

internal fun BillMatrix.accountRoutes() = routes.apply {
    post("v1/billingAccount") { r ->
        val session = r.session()
        val account = accounts.getValue(session.billingAccount)
        val body = r.obj
        val lastDay = account.payments.count { it.date.isAfter(OffsetDateTime.now().minusDays(1)) }
        ok("billingAccountDetail" to mapOf(
            "billingAccountLookupResponse" to mapOf("billingAccount" to account.number, "isAccountFound" to true),
            "billingAccountAcceptanceResponse" to mapOf("tooManyPayments" to (lastDay >= 5), "tooManyAttempts" to false,
                "hasBlockingSourceDetails" to false, "isAccountAcceptable" to (lastDay < 5), "blockingSourceDetails" to emptyList<Any>(),
                "blockingResult" to mapOf("isCheckPermitted" to true, "isCreditPermitted" to true, "isDebitPermitted" to true))),
            "paymentHistory" to if (body.bool("includePaymentHistory") == true) history(account, Instant.EPOCH, Instant.now().plusSeconds(366L * 86400), local = false) else null,
            "walletFundingAccounts" to if (body.bool("includeFundingAccounts") == true) walletOf(session) else null,
            "scheduledPayments" to if (body.bool("includeScheduledPayments") == true) account.scheduled.map { scheduledJson(account, it) } else null,
            "recurringRegistrations" to if (body.bool("includeRecurringRegistrations") == true) account.recurring.map { recurringJson(account, it) } else null,
            "autoPayRegistrations" to if (body.bool("includeAutoPayRegistrations") == true) account.autoPay.map { autoPayJson(account, it) } else null)
    }
    // The accounts to change come in the body; this and the inquiry take no session.
    post("v1/billingAccount/change") { r ->
        val id = UUID.randomUUID().toString()
        changes[id] = r.obj.arr("changeBillingAccount")?.map { it.asJsonObject }.orEmpty().map { c ->
            val from = c.str("billingAccount")
            val to = c.str("newBillingAccount")
            val account = accounts[from.orEmpty()]
            val reason = when {
                account == null -> "NotFound"
                to.isNullOrBlank() || to in accounts -> "Rejected"
                else -> "Changed".also {
                    accounts.remove(from); account.number = to; accounts[to] = account
                    sessions.replaceAll { _, s -> if (s.billingAccount == from) BillMatrix.Session(to, s.userId, s.agentId, s.lobId, s.expires) else s }
                }
            }
            Change(id, from, to, reason)
        }
        ok("batchSubmissionId" to id)
    }
    get("v1/billingAccount/changeStatusInquiry/{batchSubmissionId}") { r ->
        val batch = changes[r.path["batchSubmissionId"]] ?: refuse(404, 112, "batchSubmissionId", "No such change batch.", "NotFound")
        ok("changeDetails" to mapOf("batchSubmissionId" to r.path["batchSubmissionId"], "batchStatus" to "Completed",
            "recordDetails" to batch.map { mapOf("billingAccount" to it.from, "newBillingAccount" to it.to, "reasonCode" to it.reason,
                "reasonDescription" to mapOf("Changed" to "The billing account was changed.", "NotFound" to "The billing account is unknown.",
                    "Rejected" to "The new billing account is missing or in use.")[it.reason]) }))
    }
    put("v1/ebill") { r ->
        val account = accounts.getValue(r.session().billingAccount)
        val status = if (account.ebillEnrolled) "Unenrolled" else "EnrollmentNotFound"
        account.ebillEnrolled = false
        ok("referenceId" to UUID.randomUUID().toString(), "ebillServiceStatus" to status)
    }
}

private fun BillMatrix.amountCheck(amount: Double) {
    if (amount < 0.01) refuse(400, 144, "paymentAmount", "The amount is below the minimum of 0.01.")
    if (amount > 9999.99) refuse(400, 143, "paymentAmount", "The amount is above the maximum of 9,999.99.")
}

private fun amountState(amount: Double) = when {
    amount < 0.01 -> "BelowMinimum"
    amount > 9999.99 -> "AboveMaximum"
    else -> "InRange"
}

/** Cards pay 2.95% (at least 1.50); bank accounts pay nothing. */
private fun fee(amount: Double, funding: BillMatrix.Funding?) =
    if (funding?.category == "Check") 0.0 else Math.round(maxOf(1.5, amount * 0.0295) * 100) / 100.0

private fun BillMatrix.pay(account: Account, amount: Double, funding: BillMatrix.Funding?, allowDuplicate: Boolean, dpan: String? = null): Account.Payment {
    amountCheck(amount)
    if (funding?.expiration?.let { validExpiration(it) } == false) refuse(400, 138, "fundingAccountToken", "The card has expired.")
    val now = OffsetDateTime.now()
    if (account.payments.count { it.date.isAfter(now.minusDays(1)) } >= 5) refuse(400, 113, "billingAccount", "Too many payments for this billing account today.")
    if (!allowDuplicate && account.payments.any { it.date.toLocalDate() == now.toLocalDate() && it.amount == amount && it.funding?.token == funding?.token && it.refunded == 0.0 }) {
        refuse(400, 104, "paymentAmount", "An equal payment was made today.")
    }
    return Account.Payment(UUID.randomUUID().toString(), "C" + UUID.randomUUID().toString().take(8).uppercase(), amount, fee(amount, funding), now, funding, dpanLastFour = dpan)
        .also {
            account.payments += it
            posted(account.number, amount, funding?.let { f -> "${f.method} ***${f.lastFour}" } ?: "Google Pay ***$dpan", it.confirmation)
        }
}

private fun BillMatrix.paymentReply(p: Account.Payment) = ok(
    "confirmationCode" to p.confirmation, "paymentAuthorizationStatus" to "Approved", "fundingMethod" to p.funding?.method,
    "paymentDateTimeStamp" to p.date.toString(), "paymentAmountValidationState" to "InRange", "reportDate" to p.date.toLocalDate().toString(),
    "paymentEventID" to p.eventId, "paymentDPANLastFourDigit" to p.dpanLastFour
)

private fun BillMatrix.tokenResult(f: BillMatrix.Funding) = mapOf(
    "tokenState" to if (f.expiration?.let { validExpiration(it) } == false) "Expired" else "Valid",
    "fundingAccountToken" to mapOf("token" to f.token, "fundingAccountLastFourDigits" to f.lastFour, "fundingCategoryType" to f.category,
        "fundingAccountType" to f.accountType, "bankAccountType" to f.checkType)
)

private fun BillMatrix.futureDate(text: String?, field: String): LocalDate {
    val date = text?.let { runCatching { LocalDate.parse(it) }.getOrNull() } ?: refuse(400, 102, field, "The date is not valid.", "InvalidRequestData")
    if (!date.isAfter(LocalDate.now())) refuse(400, 118, field, "The date must be after today.")
    return date
}

private fun BillMatrix.recurringPlan(body: com.google.gson.JsonObject, plan: Account.Plan): Account.Plan {
    body.num("paymentAmount")?.let { amountCheck(it); plan.amount = it }
    body.str("fundingAccountToken")?.let { plan.token = funding(it).token }
    body.str("emailAddress")?.let { plan.email = it }
    body.str("scheduleStartDate")?.let { plan.date = futureDate(it, "scheduleStartDate") }
    body.str("scheduleEndDate")?.let { plan.end = LocalDate.parse(it) }
    body.str("frequency")?.let { plan.frequency = it }
    body.str("frequencyInterval")?.toIntOrNull()?.let { plan.interval = it }
    body.str("numberOfOccurences")?.toLongOrNull()?.let { plan.occurrences = it }
    if (plan.amount == null || plan.date == null || plan.token.isEmpty()) refuse(400, 101, "paymentAmount", "Amount, start date and funding account are required.", "InvalidRequestData")
    return plan
}

private fun BillMatrix.planJson(account: Account, p: Account.Plan) = linkedMapOf(
    "billingAccount" to account.number, "billingSubAccount" to null, "referenceId" to p.referenceId, "referenceCode" to p.referenceCode,
    "emailAddress" to p.email, "addDate" to p.added.toString(), "lastUpdatedDate" to p.updated.toString(),
    "fundingAccount" to fundings[p.token]?.let { fundingAccount(it) }, "paymentCustomList" to p.customList
)

private fun BillMatrix.scheduledJson(account: Account, p: Account.Plan) = planJson(account, p) + mapOf(
    "status" to if (p.active) "active" else "cancelled", "paymentAmount" to p.amount, "feeAmount" to fee(p.amount ?: 0.0, fundings[p.token]),
    "paymentDate" to p.date.toString(), "paymentModel" to "OneTime"
)

private fun BillMatrix.recurringJson(account: Account, p: Account.Plan) = planJson(account, p) + mapOf(
    "status" to if (p.active) "active" else "cancelled", "paymentAmount" to p.amount, "feeAmount" to fee(p.amount ?: 0.0, fundings[p.token]),
    "paymentSchedule" to mapOf("scheduleStartDate" to p.date.toString(), "frequency" to (p.frequency ?: "Monthly"), "scheduleEndDate" to p.end?.toString(),
        "isUserProvidedEndDate" to (p.end != null), "numberOfOccurences" to p.occurrences, "frequencyInterval" to (p.interval ?: 1),
        "nextPaymentDate" to p.date?.atStartOfDay()?.atOffset(ZoneOffset.UTC)?.toString())
)

private fun BillMatrix.autoPayJson(account: Account, p: Account.Plan) = planJson(account, p) + mapOf(
    "status" to if (p.active) "Active" else "Canceled", "maxAllowedPaymentAmount" to p.maxAmount, "doNotPayOverMaxAmount" to p.doNotPayOver,
    "autoPaymentDatePreference" to p.datePreference, "enrollmentTypeStatus" to "Completed"
)

/** Payments made, then the scheduled payments still to come, within [from, to]. */
private fun history(account: Account, from: Instant, to: Instant, local: Boolean): List<Map<String, Any?>> {
    fun date(d: OffsetDateTime) = if (local) d.toLocalDateTime().toString() else d.toString()
    val made = account.payments.filter { it.date.toInstant() in from..to }.map { p ->
        mapOf("billingAccount" to account.number, "fundingMethod" to p.funding?.method, "fundingCategory" to (p.funding?.category ?: "Credit"),
            "paymentAmount" to p.amount, "feeAmount" to p.fee, "paymentDate" to date(p.date), "fundingAccountLastFourDigit" to (p.funding?.lastFour ?: p.dpanLastFour),
            "confirmationCode" to p.confirmation, "paymentStatus" to p.status, "depositAmount" to p.amount - p.refunded, "uiChannel" to "MobileApp",
            "referenceId" to p.eventId, "paymentEventID" to p.eventId)
    }
    val toCome = account.scheduled.filter { it.active && it.date!!.atStartOfDay().toInstant(ZoneOffset.UTC) in from..to }.map { p ->
        mapOf("billingAccount" to account.number, "paymentAmount" to p.amount, "paymentDate" to date(p.date!!.atStartOfDay().atOffset(ZoneOffset.UTC)),
            "paymentStatus" to "INITIATED", "uiChannel" to "MobileApp", "referenceId" to p.referenceId)
    }
    return made + toCome
}
