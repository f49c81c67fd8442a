/*
 * Stand-in for the cydedex payment API that the payment SDK (com.cydedex.sdk) calls, mounted at
 * /cydedex/ on the backend stand-in. It holds in memory, per biller (the tla): the session tokens
 * it hands out for a signed JWT, the wallets' payment methods (profiles), the bill accounts and
 * their amounts due, the payments made (by reference number, with their state) and the payment
 * schedules. Failures are answered the way the SDK's parsers read them: a FAILED status with
 * {"errors":{"error":[{"key":..,"value":..}]}}. A request without a valid Bearer token gets a 401.
 */
package stubs.cydedex

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import stubs.backend.Reply
import stubs.backend.Request
import stubs.backend.Routes
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.URLDecoder
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.util.UUID
import java.util.concurrent.atomic.AtomicLong

/**
 * Answers the payment SDK's HTTP calls from in-memory maps, all registered on one Routes object.
 * The guard gives null for the root path, for the token path and for a Bearer token that is a key
 * of sessions. Sessions sit in a concurrent map because token creation and the guard run without a
 * lock. Every handler that reads or changes accounts, profiles, payments or schedules runs inside
 * synchronized on this instance. Payments and schedules take their reference numbers from the one
 * counter, so no payment and schedule share a number. A payment lowers the matching account's
 * amount due, floored at zero, and a void adds the paid amount back.
 */
class CydedexApi {

    private class Account(val number: String, val typeCode: String, val authToken1: String, var amountDue: BigDecimal)

    private class Profile(val token: String, val walletId: String?, val method: JsonObject, val cardNumber: String?)

    private class Payment(val reference: Long, val header: JsonObject, val method: JsonObject, var status: String)

    private class Schedule(val reference: Long, val walletId: String?, val header: JsonObject, val method: JsonObject)

    private val sessions = java.util.concurrent.ConcurrentHashMap<String, String>()   // token -> tla
    private val accounts = mutableMapOf<String, Account>()
    private val profiles = linkedMapOf<String, Profile>()
    private val payments = linkedMapOf<Long, Payment>()
    private val schedules = linkedMapOf<Long, Schedule>()
    private val references = AtomicLong(70000100)

    init {
        // The biller's accounts: number, payment type code, the first auth token (the service ZIP) and the amount due
        listOf(Account("100200300", "GPC", "30301", BigDecimal("124.50")), Account("100200301", "GPC", "30302", BigDecimal("48.00")))
            .forEach { accounts[it.number] = it }
        // The prepay customer's wallet (the gateway's DigitalWalletID of account 5011223344) holds a PayPal account
        val paypal = JsonObject().apply {
            addProperty("token", "5011223344paypal"); addProperty("type", "PAYPAL_ACCOUNT"); addProperty("account-number", "dana.reyes@mail.example")
            addProperty("card-holder-name", "dana.reyes@mail.example"); addProperty("default", true)
        }
        profiles["5011223344paypal"] = Profile("5011223344paypal", "DW5011223344", paypal, null)
    }

    val routes = Routes("/cydedex").apply {
        guard = { r ->
            val path = r.exchange.requestURI.path
            if (path.trimEnd('/') == "/cydedex" || path.contains("/api/token/") || r.bearer?.let { sessions.containsKey(it) } == true) null
            else Reply(401, errors("errors", "auth.invalidToken", "Invalid or expired token"))
        }
        get("") { Reply(200, mapOf("status" to "OK")) }   // the SDK reads only the Date header from here
        post("api/token/{tla}") { token(it) }

        get("api/v2/listProfiles/{tla}/{wallet}") { r -> synchronized(this@CydedexApi) { listProfiles(r.path.getValue("wallet")) } }
        get("api/v2/profiles/{tla}/{token}") { r -> synchronized(this@CydedexApi) { profileDetails(r.path.getValue("token")) } }
        post("api/v2/profiles/{tla}") { r -> synchronized(this@CydedexApi) { addProfile(json(r)) } }
        put("api/v2/profiles/{tla}/{token}") { r -> synchronized(this@CydedexApi) { updateProfile(r.path.getValue("token"), json(r)) } }
        delete("api/v2/profiles/{tla}/{token}") { r -> synchronized(this@CydedexApi) { deleteProfile(r.path.getValue("token")) } }
        post("api/v2/user/{tla}") { r -> synchronized(this@CydedexApi) { deleteUser(json(r)) } }

        get("api/v2/bankInfo/{tla}/{routing}") { r -> bankInfo(r.path.getValue("routing")) }
        post("api/v2/xml-client-token/{tla}") { r -> clientToken(json(r)) }
        get("api/v2/accounts/{tla}") { r -> synchronized(this@CydedexApi) { accountInquiry(r.query) } }

        post("api/v2/payments/{tla}") { r -> synchronized(this@CydedexApi) { payments(json(r).obj("payment")) } }
        get("api/v2/payments/history/{tla}") { r -> synchronized(this@CydedexApi) { history(r.query["account-number"], r.query["payment-type-code"]) } }
        get("api/v2/payments/ref/{tla}/{ref}") { r -> synchronized(this@CydedexApi) { paymentByReference(r.path.getValue("ref")) } }
        post("api/v2/payments/void/{tla}/{ref}") { r -> synchronized(this@CydedexApi) { voidPayment(r.path.getValue("ref")) } }

        post("api/v2/autopay/{tla}") { r -> synchronized(this@CydedexApi) { schedule(json(r)) } }
        get("api/v2/autopay/{tla}") { r -> synchronized(this@CydedexApi) { listSchedules(r.query["loginId"], r.query["accountNumber"]) } }
        put("api/v2/autopay/{tla}/{ref}") { r -> synchronized(this@CydedexApi) { updateSchedule(r.path.getValue("ref"), json(r)) } }
        post("api/v2/autopay/delete/{tla}/{ref}") { r -> synchronized(this@CydedexApi) { cancelSchedule(r.path.getValue("ref")) } }
    }

    // region session
    /** A JWT whose issuer is this biller and that is signed (three parts, HS256) opens a session. */
    private fun token(r: Request): Reply {
        val tla = r.path.getValue("tla")
        val jwt = r.body.split('&').map { it.split('=', limit = 2) }.firstOrNull { it[0] == "jwt" }
            ?.getOrNull(1)?.let { URLDecoder.decode(it, "UTF-8") }.orEmpty()
        val claims = jwt.split('.').takeIf { it.size == 3 && it[2].isNotEmpty() }?.let {
            runCatching { JsonParser.parseString(String(Base64.getUrlDecoder().decode(it[1]))).asJsonObject }.getOrNull()
        }
        if (claims == null || !claims.str("iss").equals(tla, ignoreCase = true)) {
            return Reply(401, errors("errors", "auth.invalidJwt", "The connection token is not valid for $tla"))
        }
        val token = UUID.randomUUID().toString()
        sessions[token] = tla
        val ttl = claims.get("requestedTTL")?.asLong ?: 30000
        return Reply(200, mapOf("token" to token, "exp" to System.currentTimeMillis() + ttl * 1000))
    }
    // endregion

    // region profiles
    private fun listProfiles(walletId: String): Reply {
        val list = JsonArray().apply { profiles.values.filter { it.walletId == walletId }.forEach { add(it.method) } }
        return Reply(200, obj("list-profiles-response", JsonObject().apply { add("profile", list) }))
    }

    private fun profileDetails(token: String): Reply {
        val profile = profiles[token] ?: return notFound("profile-response", "status", token)
        return Reply(200, obj("profile-response", profile.method.deepCopy().apply { addProperty("status", "SUCCESS") }))
    }

    private fun addProfile(body: JsonObject): Reply {
        val profile = body.obj("profile")
        val method = profile.obj("payment-method")
        val walletId = profile.optObj("user-info")?.str("login-id")
        val number = method.str("account-number")?.filter { it.isDigit() }
        val type = method.str("type") ?: number?.let { cardType(it) }
        if (type == null || (number.isNullOrEmpty() && method.str("nonce") == null)) {
            return Reply(200, errors("profile-response", "xmlCreateProfReq.paymentMethod", "A payment method needs a type and an account number", "status" to "FAILED"))
        }
        if (walletId != null && profiles.values.any { it.walletId == walletId && it.method.str("type") == type && it.cardNumber == number }) {
            return Reply(200, errors("profile-response", "xmlCreateProfReq.duplicateProfile", "This payment method is already in the wallet", "status" to "FAILED"))
        }
        val token = UUID.randomUUID().toString().replace("-", "")
        val stored = JsonObject().apply {
            addProperty("token", token)
            addProperty("type", type)
            addProperty("account-number", number?.let { "*".repeat(maxOf(0, it.length - 4)) + it.takeLast(4) } ?: method.str("account-number"))
            listOf("routing-number", "bank-name", "card-holder-name", "fi-name").forEach { k -> method.str(k)?.let { addProperty(k, it) } }
            method.optObj("credit-card-expiry-date")?.let { add("credit-card-expiry-date", it) }
            profile.str("profile-description")?.let { addProperty("profile-description", it) }
            addProperty("default", profile.get("default-flag")?.takeIf { !it.isJsonNull }?.asBoolean ?: false)
        }
        profiles[token] = Profile(token, walletId, stored, number)
        return Reply(200, obj("profile-response", stored.deepCopy().apply { addProperty("status", "PROCESSED") }))
    }

    /** A card sent without a type (the SDK's "Add Card" row, credit or debit) takes its network from the number's leading digits. */
    private fun cardType(number: String): String? {
        val prefix = { n: Int -> number.take(n).toIntOrNull() ?: -1 }
        return when {
            number.startsWith("4") -> "VISA"
            prefix(2) in setOf(34, 37) -> "AMEX"
            prefix(2) in 51..55 || prefix(4) in 2221..2720 -> "MC"
            number.startsWith("6011") || number.startsWith("65") || prefix(3) in 644..649 -> "DISC"
            prefix(4) in 3528..3589 -> "JCB"
            else -> null
        }
    }

    private fun updateProfile(token: String, body: JsonObject): Reply {
        val profile = profiles[token] ?: return notFound("profile-response", "status", token)
        val update = body.obj("profile")
        update.str("profile-description")?.let { profile.method.addProperty("profile-description", it) }
        update.get("default-flag")?.takeIf { !it.isJsonNull }?.let { profile.method.addProperty("default", it.asBoolean) }
        update.obj("payment-method").optObj("credit-card-expiry-date")?.let { profile.method.add("credit-card-expiry-date", it) }
        return Reply(200, obj("profile-response", JsonObject().apply { addProperty("status", "PROCESSED"); addProperty("token", token) }))
    }

    private fun deleteProfile(token: String): Reply {
        profiles.remove(token) ?: return notFound("profile-response", "status", token)
        return Reply(200, obj("profile-response", JsonObject().apply { addProperty("status", "DELETED") }))
    }

    private fun deleteUser(body: JsonObject): Reply {
        val walletId = body.obj("user-profile").obj("user-info").str("login-id")
        if (walletId == null || profiles.values.none { it.walletId == walletId }) {
            return Reply(200, errors("user-info-response", "user.notFound", "No wallet for this user", "status" to "FAILED"))
        }
        profiles.values.removeIf { it.walletId == walletId }
        return Reply(200, obj("user-info-response", JsonObject().apply { addProperty("status", "Success") }))
    }
    // endregion

    // region bank info, client token, account inquiry
    /** A routing number is valid when its ABA check digit adds up; the bank is named by its Federal Reserve district. */
    private fun bankInfo(routing: String): Reply {
        val digits = routing.map { it - '0' }
        val valid = routing.length == 9 && routing.all { it.isDigit() } &&
            (3 * (digits[0] + digits[3] + digits[6]) + 7 * (digits[1] + digits[4] + digits[7]) + digits[2] + digits[5] + digits[8]) % 10 == 0
        if (!valid) return Reply(200, errors("bank-info-response", "bankInfo.routingNumber", "Invalid routing number", "validation-status" to "FAILED"))
        val district = routing.take(2).toInt().let { if (it > 20) it - 20 else it }
        return Reply(200, obj("bank-info-response", JsonObject().apply {
            addProperty("validation-status", "PASSED")
            addProperty("routing-number", routing)
            addProperty("bank-name", "District $district Bank")
        }))
    }

    private fun clientToken(body: JsonObject): Reply {
        val type = body.obj("profile").obj("payment-method").str("type")?.lowercase()?.filter { it.isLetter() } ?: "paypal"
        return Reply(200, mapOf("client-token" to "sandbox_${type}_${UUID.randomUUID().toString().replace("-", "").take(16)}"))
    }

    private fun accountInquiry(query: Map<String, String>): Reply {
        val account = accounts[query["account-number"]]
        return when {
            account == null || account.typeCode != query["payment-type-code"] ->
                Reply(200, errors("account-info-response", "account.notFound", "Account not found", "validation-status" to "FAILED"))
            query["auth-token1"] != null && query["auth-token1"] != account.authToken1 ->
                Reply(200, errors("account-info-response", "account.authToken1", "The account details do not match", "validation-status" to "FAILED"))
            else -> Reply(200, obj("account-info-response", JsonObject().apply {
                addProperty("validation-status", "PASSED")
                addProperty("account-number", account.number)
                addProperty("payment-type-code", account.typeCode)
                addProperty("amount-due", account.amountDue)
            }))
        }
    }
    // endregion

    // region payments
    /** One header or several: a fee quote (CONV_FEE) or a payment (SALE), with the saved method's token. */
    private fun payments(payment: JsonObject): Reply {
        val headers = payment.get("header").let { if (it.isJsonArray) it.asJsonArray.map { h -> h.asJsonObject } else listOf(it.asJsonObject) }
        val token = payment.obj("payment-method").str("token")
        val profile = profiles[token]
            ?: return Reply(200, errors("payment-response", "payment.token", "Unknown payment method", "payment-status" to "FAILED"))
        val type = profile.method.str("type").orEmpty()
        if (headers.first().str("operation") == "CONV_FEE") {
            val quotes = headers.map { h -> amounts(h.amount(), type) }
            return Reply(200, obj("payment-response", if (quotes.size == 1) quotes[0].apply { addProperty("payment-status", "ACCEPTED") }
            else JsonObject().apply { addProperty("payment-status", "ACCEPTED"); add("response", JsonArray().apply { quotes.forEach { add(it) } }) }))
        }
        for (h in headers) {
            if (h.get("check-duplicates")?.asBoolean == true && payments.values.any {
                    it.status != "VOIDED" && it.header.str("account-number") == h.str("account-number") &&
                        it.header.amount() == h.amount() && it.header.str("payment-date") == today()
                }) {
                return Reply(200, errors("payment-response", "xmlPayment.duplicate", "A payment of this amount was already made today", "payment-status" to "FAILED"))
            }
        }
        val made = headers.map { h ->
            val scheduled = h.optObj("payment-date")?.str("date-str")
            val reference = references.incrementAndGet()
            val record = amounts(h.amount(), type).apply {
                addProperty("reference-number", reference.toString())
                addProperty("account-number", h.str("account-number"))
                addProperty("payment-type-code", h.str("payment-type-code"))
                addProperty("payment-date", scheduled?.let { LocalDate.parse(it, DateTimeFormatter.ofPattern("MMddyyyy")).toString() } ?: today())
                addProperty("payment-status", if (scheduled != null) "SCHEDULED" else "ACCEPTED")
                addProperty("payment-method-type", type)
                addProperty("profile-code", token)
            }
            payments[reference] = Payment(reference, record, profile.method, record.str("payment-status")!!)
            accounts[h.str("account-number")]?.let { it.amountDue = it.amountDue.subtract(BigDecimal(h.amount().toString())).max(BigDecimal.ZERO) }
            record
        }
        return Reply(200, obj("payment-response", if (made.size == 1) made[0]
        else JsonObject().apply { addProperty("payment-status", "ACCEPTED"); add("response", JsonArray().apply { made.forEach { add(it) } }) }))
    }

    /** The service fee: 2.5% of the amount, at least 1.50, for cards and wallets; bank accounts pay none. */
    private fun amounts(amount: Double, type: String) = JsonObject().apply {
        val fee = if (type in setOf("CHQ", "SAV", "BUS_CHQ")) BigDecimal.ZERO
        else BigDecimal(amount * 0.025).max(BigDecimal("1.50")).setScale(2, RoundingMode.HALF_UP)
        addProperty("payment-amount", amount)
        addProperty("convenience-fee", fee)
        addProperty("total-amount", BigDecimal(amount.toString()).add(fee))
    }

    private fun history(accountNumber: String?, typeCode: String?): Reply {
        val list = JsonArray()
        payments.values.filter { it.header.str("account-number") == accountNumber && it.header.str("payment-type-code") == typeCode }
            .forEach { p -> list.add(paymentItem(p)) }
        return Reply(200, obj("payment-history-response", JsonObject().apply { add("payment", list) }))
    }

    private fun paymentItem(p: Payment) = JsonObject().apply {
        add("payment-method", JsonObject().apply { addProperty("account-number", p.method.str("account-number")); addProperty("type", p.method.str("type")) })
        add("header", p.header.deepCopy().apply { addProperty("payment-status", p.status) })
    }

    private fun paymentByReference(reference: String): Reply {
        val p = payments[reference.toLongOrNull()] ?: return notFound("last-payment-response", "payment-status", reference)
        return Reply(200, obj("last-payment-response", p.header.deepCopy().apply { addProperty("payment-status", p.status) }))
    }

    private fun voidPayment(reference: String): Reply {
        val p = payments[reference.toLongOrNull()] ?: return notFound("payment-response", "payment-status", reference)
        if (p.status == "VOIDED") {
            return Reply(200, errors("payment-response", "payment.voided", "Payment $reference is already voided", "payment-status" to "FAILED"))
        }
        p.status = "VOIDED"
        accounts[p.header.str("account-number")]?.let { it.amountDue = it.amountDue.add(BigDecimal(p.header.amount().toString())) }
        return Reply(200, obj("payment-response", JsonObject().apply { addProperty("payment-status", "ACCEPTED"); addProperty("reference-number", reference) }))
    }
    // endregion

    // region schedules
    private fun schedule(body: JsonObject): Reply {
        val token = body.obj("payment-method").str("token")
        val profile = profiles[token]
            ?: return Reply(200, errors("payment-schedule-response", "schedule.token", "Unknown payment method", "payment-schedule-status" to "FAILED"))
        val reference = references.incrementAndGet()
        val header = body.obj("header").deepCopy().apply { addProperty("reference-number", reference.toString()) }
        val method = JsonObject().apply {
            addProperty("token", token); addProperty("type", profile.method.str("type")); addProperty("account-number", profile.method.str("account-number"))
        }
        schedules[reference] = Schedule(reference, body.optObj("user")?.str("login-id") ?: profile.walletId, header, method)
        return scheduleReply(reference, "SCHEDULED")
    }

    private fun listSchedules(walletId: String?, accountNumber: String?): Reply {
        val list = JsonArray()
        schedules.values.filter { it.walletId == walletId && (accountNumber.isNullOrEmpty() || it.header.str("account-number") == accountNumber) }
            .forEach { s -> list.add(JsonObject().apply { add("payment-method", s.method); add("header", s.header) }) }
        return Reply(200, JsonObject().apply { add("payment-schedule-response", list) })
    }

    private fun updateSchedule(reference: String, body: JsonObject): Reply {
        val s = schedules[reference.toLongOrNull()] ?: return notFound("payment-schedule-response", "payment-schedule-status", reference)
        body.obj("payment-schedule").obj("header").entrySet().filter { it.key != "reference-number" }.forEach { (k, v) -> s.header.add(k, v) }
        return scheduleReply(s.reference, "SCHEDULED")
    }

    private fun cancelSchedule(reference: String): Reply {
        schedules.remove(reference.toLongOrNull()) ?: return notFound("payment-schedule-response", "payment-schedule-status", reference)
        return scheduleReply(reference.toLong(), "CANCELED")
    }

    private fun scheduleReply(reference: Long, status: String) = Reply(200, obj("payment-schedule-response", JsonObject().apply {
        addProperty("payment-schedule-status", status)
        addProperty("reference-number", reference.toString())
    }))
    // endregion

    // region json
    private fun json(r: Request) = JsonParser.parseString(r.body.ifBlank { "{}" }).asJsonObject
    private fun obj(key: String, value: JsonElement) = JsonObject().apply { add(key, value) }
    private fun JsonObject.obj(key: String) = optObj(key) ?: JsonObject()
    private fun JsonObject.optObj(key: String) = get(key)?.takeIf { it.isJsonObject }?.asJsonObject
    private fun JsonObject.str(key: String) = get(key)?.takeIf { it.isJsonPrimitive }?.asString
    private fun JsonObject.amount() = get("payment-amount")?.takeIf { !it.isJsonNull }?.asDouble ?: 0.0
    private fun today() = LocalDate.now().toString()

    private fun errors(envelope: String, key: String, value: String, vararg status: Pair<String, String>) = obj(envelope, JsonObject().apply {
        status.forEach { (k, v) -> addProperty(k, v) }
        add("errors", JsonObject().apply { add("error", JsonArray().apply { add(JsonObject().apply { addProperty("key", key); addProperty("value", value) }) }) })
    })

    private fun notFound(envelope: String, statusKey: String, id: String) =
        Reply(200, errors(envelope, "notFound", "No record for $id", statusKey to "FAILED"))
    // endregion
}
