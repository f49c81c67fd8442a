/*
 * Part of the stand-in for the app's API gateway: payments (one bill, several bills, digital-wallet
 * payments reported by the app), AutoPay, bank accounts and the hand-offs to card and digital
 * wallet pages (PayNowService, PaymentMethodsService, MultipleBillsService).
 */
package stubs.gateway

import com.google.gson.JsonObject

/** A US bank routing number: nine digits whose weighted sum (3, 7, 1) is a multiple of ten. */
fun routingValid(n: String?) = n != null && n.length == 9 && n.all { it.isDigit() } &&
    n.mapIndexed { i, c -> (c - '0') * intArrayOf(3, 7, 1)[i % 3] }.sum() % 10 == 0

private fun masked(n: String) = "X".repeat(maxOf(n.length - 4, 0)) + n.takeLast(4)

fun GatewayState.bankView(b: Bank, a: Account) = mapOf(
    "AccountNumber" to a.number, "AccountType" to b.type, "AccountDescription" to b.nickname, "BankName" to b.bank,
    "BankAccountID" to b.id, "BankAccountNumber" to b.number, "BankAccountNumberMasked" to masked(b.number),
    "RoutingNumber" to b.routing, "RoutingNumberMasked" to masked(b.routing), "Owner" to b.owner, "OwnerMasked" to b.owner,
    "OwnerEmail" to user.email, "DraftType" to b.type, "DateCreated" to b.created.ifEmpty { iso(today().minusYears(1)) },
    "RetainData" to true, "LookupDisplay" to "${b.nickname} ${masked(b.number)}", "Action" to 0,
    "PendingAmount" to money(a.history.filter { it.kind == "Payment" && it.date.isAfter(today()) && it.method.endsWith(b.number.takeLast(4)) }.sumOf { it.amount }),
    "PendingDate" to null, "IsAutoPayEnrolled" to (a.autoPayBank == b.id), "IsTemporarilySuspended" to false,
    "IsPermanentlySuspended" to false, "IsSuspended" to false, "IsPending" to false, "IsProcessing" to false,
    "IsAlreadyUsed" to a.history.any { it.method.endsWith(b.number.takeLast(4)) }, "IsLastUsed" to false,
    "formFieldsSaved" to emptyMap<String, Any>(), "formFields" to emptyMap<String, Any>()
)

/** The bank account a request names: a saved one by id, else the numbers it carries (checked, and saved when asked). */
fun GatewayState.bankFrom(a: Account, info: JsonObject?, save: Boolean): Bank {
    val id = info.str("BankAccountID")
    if (!id.isNullOrBlank()) return banksOf(a).firstOrNull { it.id == id } ?: fail(400, "Bank account $id was not found.")
    val routing = info.str("RoutingNumber")
    if (!routingValid(routing)) fail(400, "The routing number is not valid.", 2120)
    val number = info.str("BankAccountNumber").orEmpty()
    if (number.length < 4 || !number.all { it.isDigit() }) fail(400, "The bank account number is not valid.")
    if (save && banksOf(a).any { it.number == number && it.routing == routing }) fail(400, "This bank account is already saved.", 463)
    val bank = Bank(confirmation("B"), a.number, info.str("AccountType")?.take(1)?.uppercase() ?: "C", info.str("BankName").orEmpty(),
        number, routing!!, info.str("Owner").orEmpty(), info.str("AccountDescription").orEmpty(), iso(today()))
    if (save) banks += bank
    return bank
}

/** Records a payment: it lowers the balance (raises a prepay balance) and shows in the history. */
fun GatewayState.pay(a: Account, amount: Double, method: String, dateText: String? = null, confirmation: String = confirmation("P")): Activity {
    if (amount <= 0) fail(400, "The payment amount must be more than zero.")
    val date = parseDate(dateText)?.takeIf { it.isAfter(today()) } ?: today()
    a.balance = money(if (a.prepay) a.balance + amount else a.balance - amount)
    return Activity(kind = "Payment", amount = money(amount), method = method, confirmation = confirmation, day = date.toEpochDay())
        .also { a.history += it }
}

private fun GatewayState.autoPayView(a: Account): Map<String, Any?> {
    val bank = banksOf(a).firstOrNull { it.id == a.autoPayBank }
    return mapOf("accountNumber" to a.number.toString(), "isEnrolled" to (bank != null), "accountType" to bank?.type, "bankName" to bank?.bank,
        "bankAccountName" to bank?.nickname, "bankAccountNumber" to bank?.number?.let { masked(it) },
        "bankRoutingNumber" to bank?.routing?.let { masked(it) }, "nextBillDate" to mdy(a.dueDate), "projectedDraftDate" to mdy(a.dueDate.minusDays(2)))
}

internal fun Gateway.paymentRoutes() = with(routes) {
    val s = state

    post("billingAndPayment/api/PayBill/submitPayment") { r ->
        val b = r.obj
        val a = s.account(b.str("AccountNumber"))
        val bank = s.bankFrom(a, b.obj("BankAccount"), save = b.obj("BankAccount").bool("RetainData") == true)
        val paid = s.pay(a, b.num("PayAmount") ?: 0.0, "${if (bank.type == "S") "Savings" else "Checking"} ***${bank.number.takeLast(4)}", b.str("EffectiveDate"))
        ok(mapOf("ConfirmationNumber" to paid.confirmation, "Message" to "Your payment of ${"%.2f".format(paid.amount)} has been received."))
    }
    post("billingAndPayment/api/PayBill/submitMultiPayment") { r ->
        val results = r.json.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asJsonObject }.orEmpty().map { b ->
            val number = b.str("AccountNumber").orEmpty()
            try {
                val a = s.account(number)
                val bank = s.bankFrom(a, b.obj("BankAccount"), save = false)
                val paid = s.pay(a, b.num("PayAmount") ?: 0.0, "Checking ***${bank.number.takeLast(4)}", b.str("EffectiveDate"))
                mapOf("AccountNumber" to number, "Success" to true, "Message" to "Payment received.", "ConfirmationNumber" to paid.confirmation,
                    "LatePaymentNotice" to if (b.bool("IsLatePayment") == true) "This payment is after the due date." else null) to paid.amount
            } catch (e: stubs.backend.Failure) {
                mapOf("AccountNumber" to number, "Success" to false, "Message" to ((e.reply.body as Map<*, *>)["Message"]),
                    "ConfirmationNumber" to "", "LatePaymentNotice" to null) to 0.0
            }
        }
        envelope(mapOf("ConfirmationNumber" to s.confirmation("M"), "TotalAmount" to money(results.sumOf { it.second }),
            "ErrorMessage" to if (results.all { it.first["Success"] == true }) null else "Some payments could not be made.",
            "PaymentResults" to results.map { it.first }))
    }
    post("billingAndPayment/api/DigitalWallet/submitPayment") { r ->
        val b = r.obj
        val a = s.account(b.str("accountNumber"))
        val reference = "DW${b.str("ConfirmationNumber") ?: s.sequence}"
        val paid = a.history.firstOrNull { it.confirmation == reference }
            ?: s.pay(a, b.num("paymentAmount") ?: 0.0, "${b.str("PaymentCategory") ?: "Digital wallet"} ${b.str("PaymentMethodToken").orEmpty().takeLast(4)}",
                confirmation = reference)
        envelope(mapOf("reference-number" to paid.confirmation, "payment-date" to iso(paid.date), "total-amount" to paid.amount,
            "payment-status-description" to "Payment processed", "payment-status" to "PROCESSED", "errors" to null))
    }
    get("billingAndPayment/api/EFT/checkEligibility/{acct}/{opco}/{type}") { r ->
        val a = s.account(r.path["acct"])
        envelope(mapOf("ProcessedPayment" to 0, "DraftDate" to a.dueDate.minusDays(2).dayOfMonth, "IsEligible" to !a.prepay, "IsSummaryBilling" to false))
    }
    get("billingAndPayment/api/EFT/getEstimatedDraftInfo/{acct}") { r -> envelope(s.autoPayView(s.account(r.path["acct"]))) }
    post("billingAndPayment/api/EFT/process") { r ->
        val b = r.obj
        val a = s.account(b.str("accountNumber"))
        if (a.prepay) fail(400, "Prepay accounts cannot use AutoPay.")
        val bank = b.obj("bankInfo")?.let { s.bankFrom(a, it, save = true) }
            ?: b.str("bankAccountId")?.takeIf { it.isNotBlank() }?.let { id -> s.banksOf(a).firstOrNull { it.id == id } ?: fail(400, "Bank account $id was not found.") }
        when {
            bank != null -> a.autoPayBank = bank.id
            a.autoPayBank == null -> fail(400, "This account is not enrolled in AutoPay.")
            else -> a.autoPayBank = null
        }
        envelope(s.autoPayView(a), if (bank != null) "AutoPay is set up." else "AutoPay has been stopped.")
    }
    get("billingAndPayment/api/DigitalWallet/getIframeAuthToken/{acct}/AmazonPay") { r ->
        val a = s.account(r.path["acct"])
        envelope(s.confirmation("AMZ${a.number}-"))
    }
    get("billingAndPayment/api/account/paymentMethods/{acct}") { r ->
        val a = s.account(r.path["acct"])
        envelope(s.banksOf(a).map { s.bankView(it, a) })
    }
    get("billingAndPayment/api/account/bankAccounts/{acct}/true") { r ->
        val a = s.account(r.path["acct"])
        envelope(s.banksOf(a).map { s.bankView(it, a) })
    }
    post("billingAndPayment/api/account/bankAccounts/add") { r ->
        val info = r.obj.obj("BankInfo")
        val a = s.account(info.str("AccountNumber"))
        envelope(s.bankView(s.bankFrom(a, info, save = true), a), "Your bank account has been added.")
    }
    post("billingAndPayment/api/account/bankAccounts/process") { r ->
        val b = r.obj
        val info = b.obj("BankInfo")
        val a = s.account(info.str("AccountNumber"))
        when {
            b.find("AddBankAccount") != null -> {
                s.bankFrom(a, info, save = b.bool("AddBankAccount") == true)
                envelope(1, "The bank account has been checked.")
            }
            info.num("Action") == 2.0 -> {
                val bank = s.bankFrom(a, info, save = false)
                if (a.autoPayBank == bank.id) fail(400, "This bank account pays AutoPay; stop AutoPay before removing it.")
                s.banks.remove(bank)
                envelope(1, "Your bank account has been removed.")
            }
            else -> {
                val bank = s.banksOf(a).firstOrNull { it.id == info.str("BankAccountID") } ?: fail(400, "The bank account was not found.")
                info.str("RoutingNumber")?.takeUnless { it.contains('*') }?.let { if (!routingValid(it)) fail(400, "The routing number is not valid.", 2120); bank.routing = it }
                info.str("BankAccountNumber")?.takeUnless { it.contains('*') }?.let { bank.number = it }
                info.str("AccountDescription")?.let { bank.nickname = it }
                info.str("Owner")?.let { bank.owner = it }
                info.str("BankName")?.let { bank.bank = it }
                info.str("AccountType")?.let { bank.type = it.take(1).uppercase() }
                envelope(1, "Your bank account has been updated.")
            }
        }
    }
    post("billingAndPayment/api/PayBill/validateBankAccount") { r ->
        val b = r.obj
        s.account(b.str("AccountNumber"))
        when {
            !routingValid(b.str("RoutingNumber")) -> envelope(false, "The routing number is not valid.")
            b.str("BankAccountNumber").orEmpty().let { it.length < 4 || !it.all { c -> c.isDigit() } } -> envelope(false, "The bank account number is not valid.")
            else -> envelope(true)
        }
    }
    get("billingAndPayment/api/Redirect/{cardType}/{opco}/{acct}") { r ->
        val a = s.account(r.path["acct"])
        envelope(mapOf("DebitCardPostUrl" to web("card-payment?type=debit&account=${a.number}"), "CreditCardPostUrl" to web("card-payment?type=credit&account=${a.number}"),
            "AccountNumber" to a.number.toString(), "Email" to s.user.email))
    }
    post("billingAndPayment/api/PayBill/submitCityBasePayment") { r ->
        val b = r.obj
        val a = s.account(b.str("AccountNumber"))
        envelope(web("cash-payment?account=${a.number}&amount=${b.str("PaymentAmount").orEmpty()}"))
    }
    get("billingAndPayment/api/DigitalWallet/getConfiguration/{opco}") { envelope(s.wallets) }
    get("billingAndPayment/api/DigitalWallet/getProfiles/{acct}/{opco}") { r ->
        val a = s.account(r.path["acct"])
        val used = a.history.filter { it.confirmation.startsWith("DW") }.map { it.method }.distinct()
        envelope(mapOf("profile" to used.map { m ->
            mapOf("status" to "ACTIVE", "token" to m.substringAfterLast(' '), "type" to m.substringBeforeLast(' '), "account-number" to m.substringAfterLast(' '),
                "card-holder-name" to a.name, "errors" to null)
        }, "IsPaymentLimitExceeded" to false))
    }
}
