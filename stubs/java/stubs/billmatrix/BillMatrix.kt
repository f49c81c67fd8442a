/*
 * Stand-in for the BillMatrix payment API and its token server, as the billmatrix SDK
 * (org.pridalia...billmatrixpaysdk) calls them, mounted at "/billmatrix/" of the backend stand-in:
 * /connect/token (client credentials), /v1/session/start/execute, /v1/LogMessage and the /v1 paths
 * of the SDK's API clients, answering in the shapes of its openapi models (their JSON names).
 * In-memory state per billing account: wallets, one-time funding-account tokens, payments,
 * scheduled and recurring payments, AutoPay enrolments; a tokenised card joins the wallet, a
 * payment and a schedule show in the history, a refund marks the payment. A payment taken is
 * handed to [posted], as BillMatrix posts it to the biller's own accounts.
 * This file: tokens, sessions, logging, wallets and funding accounts; BillMatrixPayments.kt the rest.
 */
package stubs.billmatrix

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpHandler
import java.net.URLDecoder
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.YearMonth
import java.util.UUID
import stubs.backend.Failure
import stubs.backend.Reply
import stubs.backend.Request
import stubs.backend.Routes

/**
 * Acts as the BillMatrix payment API for the billing SDK. A client first posts its client
 * credentials to get a bearer token, then starts a session for a billing account. After that, each
 * wallet and funding call carries the API key, the bearer token and the x-SessionToken header. All
 * state lives in plain maps shared by every route, and handler runs one request at a time over
 * them. Cards and bank accounts are checked and tokenised into fundings, and a wallet, keyed by
 * the session's owner, lists some of them. A refusal is thrown as a Failure holding the
 * result/statusMessages envelope, which Routes sends as the reply.
 */
class BillMatrix(
    /** Told of each payment taken: the billing account, the amount, the method and the confirmation code. */
    val posted: (billingAccount: String, amount: Double, method: String, confirmation: String) -> Unit = { _, _, _, _ -> }
) {

    // The guard and the token route both check API_KEY. The header lookup ignores case, so
    // "x-APIKey" and "x-Api-Key" name the same header.
    companion object {
        /** The one API key and client the token server knows (the app's BPSdkManager uses them). */
        const val API_KEY = "apollo-mobile-api-key"
        const val CLIENT_ID = "apollo-mobile"
        const val CLIENT_SECRET = "apollo-mobile-secret"
        /**
         * A session token stops working this many minutes after it is started; Request.session
         * refuses it from then on.
         */
        const val SESSION_MINUTES = 15L
    }

    // userId and agentId arrive here with blank values already turned to null, so a blank userId
    // makes owner fall back to the billing account.
    class Session(val billingAccount: String, val userId: String?, val agentId: String?, val lobId: String?, val expires: OffsetDateTime) {
        /** The wallet belongs to the user when the session names one, else to the billing account. */
        val owner get() = userId ?: billingAccount
    }

    /** A tokenised card or bank account. */
    class Funding(
        val token: String, val category: String, val method: String, val lastFour: String,
        var firstName: String?, var lastName: String?, var expiration: String? = null, var zipCode: String? = null,
        val routingNumber: String? = null, val bankName: String? = null, var accountType: String? = null, var checkType: String? = null
    )

    // The wallet routes keep no more than one item with isDefault set, and make the first item
    // added the default.
    class WalletItem(val funding: Funding, var nickName: String, var isDefault: Boolean)
    // profile stays null until a PUT to v1/wallets sets it.
    class Wallet(var profile: JsonObject? = null, val items: MutableList<WalletItem> = mutableListOf())

    // Maps each bearer token to the moment it expires, one hour after it was issued.
    val accessTokens = mutableMapOf<String, OffsetDateTime>()
    // Maps each session token to its session. An expired session stays in the map, but
    // Request.session no longer accepts it.
    val sessions = mutableMapOf<String, Session>()
    // Holds every tokenised card or bank account by its token, whether or not it is in a wallet.
    // Removing an item from a wallet leaves its token here.
    val fundings = mutableMapOf<String, Funding>()
    // Maps each wallet owner (a user id, or a billing account) to its wallet. Most routes create
    // an empty wallet on first use.
    val wallets = mutableMapOf<String, Wallet>()
    val accounts = mutableMapOf<String, Account>()
    val logMessages = mutableListOf<JsonElement>()
    val changes = mutableMapOf<String, List<Change>>()

    // Routes strips "/billmatrix" and the slash after it, so the templates below start with
    // "connect" or "v1".
    val routes = Routes("/billmatrix").apply {
        /**
         * Runs for every route not marked open. The API key is checked before the bearer token, so
         * a request with both wrong gets error code 125.
         */
        guard = { r ->
            when {
                r.header("x-APIKey") != API_KEY -> refusal(401, 125, "x-APIKey", "The API key is not valid.")
                // A missing bearer and an expired one both fail: the lookup gives null or a time
                // not after now, and either one is not true.
                accessTokens[r.bearer]?.isAfter(OffsetDateTime.now()) != true -> refusal(401, 116, "Authorization", "The access token is not valid.")
                else -> null
            }
        }
    }

    /** One request at a time, so each sees the state the one before left. */
    val handler = HttpHandler { exchange -> synchronized(this) { routes.handle(exchange) } }

    init {
        // Open, because this is where the caller gets its bearer token in the first place.
        routes.post("connect/token", open = true) { token(it) }
        routes.post("v1/session/start/execute") { startSession(it) }
        // A body without a logMessage array adds nothing and is still accepted with a 200.
        routes.post("v1/LogMessage") { r -> r.json.asJsonObject.getAsJsonArray("logMessage")?.forEach { logMessages += it }; Reply(200, mapOf("accepted" to true)) }
        walletRoutes()
        paymentRoutes()
        accountRoutes()
    }

    // Parses the form by hand: only values are URL-decoded, and a part with no '=' is dropped.
    private fun token(r: Request): Reply {
        val form = r.body.split('&').filter { it.contains('=') }.associate {
            it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8")
        }
        // Any one wrong field gives an OAuth-style invalid_client body rather than the result
        // envelope.
        if (r.header("x-Api-Key") != API_KEY || form["grant_type"] != "client_credentials" ||
            form["client_id"] != CLIENT_ID || form["client_secret"] != CLIENT_SECRET) {
            return Reply(401, mapOf("error" to "invalid_client"))
        }
        val token = UUID.randomUUID().toString()
        // Matches the expires_in of 3600 seconds sent below.
        accessTokens[token] = OffsetDateTime.now().plusHours(1)
        // scope echoes the form's audience, or is empty when none is sent.
        return Reply(200, mapOf("access_token" to token, "expires_in" to 3600, "token_type" to "Bearer", "scope" to form["audience"].orEmpty()))
    }

    private fun startSession(r: Request): Reply {
        val body = r.obj
        // refuse throws, so a missing or blank billing account ends the request here with a 400.
        val account = body.str("billingAccount")?.takeIf { it.isNotBlank() }
            ?: refuse(400, 101, "billingAccount", "The billing account is required.", "InvalidRequestData")
        val token = UUID.randomUUID().toString()
        // lobId is kept as sent, even when blank.
        sessions[token] = Session(account, body.str("userId")?.ifBlank { null }, body.str("agentId")?.ifBlank { null }, body.str("lobId"),
            OffsetDateTime.now().plusMinutes(SESSION_MINUTES))
        // Every session's billing account gets an Account here. The delete route relies on this
        // when it reads it with getValue.
        accounts.getOrPut(account) { Account(account) }
        return ok("sessionToken" to token)
    }

    // ----- wallet and funding accounts

    private fun walletRoutes() = routes.apply {
        get("v1/wallets") { r ->
            val wallet = wallets.getOrPut(r.session().owner) { Wallet() }
            // Reading a wallet for the first time creates it empty, with a null profile.
            ok("walletProfile" to wallet.profile, "walletFundingAccounts" to wallet.items.map { walletItem(it) })
        }
        // Needs a valid session, but the new wallet is keyed by newUserId, not by the session's
        // owner.
        post("v1/wallets") { r ->
            r.session()
            val owner = r.obj.str("newUserId")?.takeIf { it.isNotBlank() } ?: refuse(400, 101, "newUserId", "A user id is required.", "InvalidRequestData")
            if (owner in wallets) refuse(400, 104, "newUserId", "A wallet for this user exists already.")
            val wallet = Wallet().also { wallets[owner] = it }
            created("walletProfile" to wallet.profile, "walletFundingAccount" to emptyList<Any>())
        }
        // A missing walletProfile, or one that is not an object, sets the profile to null.
        put("v1/wallets") { r ->
            wallets.getOrPut(r.session().owner) { Wallet() }.profile = r.obj.obj("walletProfile")
            ok()
        }
        // Makes a one-time token that is not added to any wallet. It can still be named later,
        // because it sits in fundings.
        post("v1/fundingAccounts") { r ->
            r.session()
            val funding = tokenise(r.obj)
            created("fundingAccountValidationResult" to validation(funding))
        }
        post("v1/wallets/walletFundingAccounts") { r ->
            val wallet = wallets.getOrPut(r.session().owner) { Wallet() }
            val body = r.obj
            // A token that is sent but unknown gives a 404; new card or bank details are tokenised
            // only when no token is sent.
            val funding = body.str("fundingAccountToken")?.let { fundings[it] ?: refuse(404, 139, "fundingAccountToken", "The funding account token is unknown.", "NotFound") }
                ?: tokenise(body)
            if (wallet.items.any { it.funding.token == funding.token }) refuse(400, 104, "fundingAccountToken", "This funding account is in the wallet already.")
            // The first item in an empty wallet becomes the default even when
            // isDefaultFundingSource is false or absent.
            val item = WalletItem(funding, body.str("nickName").orEmpty(), body.bool("isDefaultFundingSource") == true || wallet.items.isEmpty())
            // Clearing the other items before the add keeps a single default. For example, with A
            // the default, adding B as the default leaves A false and B true.
            if (item.isDefault) wallet.items.forEach { it.isDefault = false }
            wallet.items += item
            created("walletFundingAccount" to walletItem(item), "cardValidationDetail" to null, "checkingValidationDetail" to null)
        }
        put("v1/wallets/walletFundingAccounts") { r ->
            val wallet = wallets.getOrPut(r.session().owner) { Wallet() }
            val body = r.obj
            val item = wallet.items.firstOrNull { it.funding.token == body.str("fundingAccountToken") }
                ?: refuse(404, 128, "fundingAccountToken", "The funding account is not in the wallet.", "NotFound")
            // The date is checked before any field is set, so a bad date leaves the item
            // unchanged.
            body.str("updatedExpirationDate")?.let { if (!validExpiration(it)) refuse(400, 109, "updatedExpirationDate", "The expiration date is not valid.", "FailedValidation") }
            body.str("nickName")?.let { item.nickName = it }
            body.str("updatedExpirationDate")?.let { item.funding.expiration = it }
            body.str("updatedZipcode")?.let { item.funding.zipCode = it }
            body.str("updatedFirstName")?.let { item.funding.firstName = it }
            body.str("updatedLastName")?.let { item.funding.lastName = it }
            body.str("updatedCheckType")?.let { item.funding.checkType = it }
            body.str("updatedFundingAccountType")?.let { item.funding.accountType = it }
            // true makes this item the only default; false clears only this item, which can leave
            // the wallet with no default.
            when (body.bool("isDefaultFundingSource")) {
                true -> wallet.items.forEach { it.isDefault = it === item }
                false -> item.isDefault = false
                null -> {}
            }
            ok()
        }
        delete("v1/wallets/walletFundingAccounts") { r ->
            val session = r.session()
            val wallet = wallets.getOrPut(session.owner) { Wallet() }
            // Read from the query string, since this is a DELETE.
            val token = r.query["fundingAccountToken"]
            val item = wallet.items.firstOrNull { it.funding.token == token }
                ?: refuse(404, 128, "fundingAccountToken", "The funding account is not in the wallet.", "NotFound")
            // Payments to come are looked up on the session's billing account, not on the wallet
            // owner.
            val account = accounts.getValue(session.billingAccount)
            val scheduled = account.scheduled.any { it.active && it.token == token }
            val recurring = account.recurring.any { it.active && it.token == token }
            val autoPay = account.autoPay.any { it.active && it.token == token }
            if (scheduled || recurring || autoPay) {
                // When several kinds match, the code is 163 for AutoPay, else 164 for recurring,
                // else 165 for scheduled. All three flags are returned.
                return@delete Reply(400, mapOf("result" to result("BusinessRuleViolation",
                    message(if (autoPay) 163 else if (recurring) 164 else 165, "fundingAccountToken", "The funding account is in use by a payment to come.")),
                    "scheduledPaymentReferenceFound" to scheduled, "recurringPaymentReferenceFound" to recurring, "autoPaymentReferenceFound" to autoPay))
            }
            wallet.items.remove(item)
            // If the default was removed, the first item left becomes the default.
            if (item.isDefault) wallet.items.firstOrNull()?.isDefault = true
            ok("scheduledPaymentReferenceFound" to false, "recurringPaymentReferenceFound" to false, "autoPaymentReferenceFound" to false)
        }
        get("v1/bankInformation/{routingNumber}") { r ->
            val routing = r.path.getValue("routingNumber")
            // The checksum is checked first, giving a 400; only a valid number that is not in
            // banks gives a 404.
            if (!validRouting(routing)) refuse(400, 102, "routingNumber", "The routing number is not valid.", "FailedValidation")
            val bank = banks[routing] ?: refuse(404, 146, "routingNumber", "No bank is known for this routing number.", "NotFound")
            ok("bankInformation" to mapOf("routingNumber" to routing, "bankName" to bank.first, "address" to null, "city" to bank.second,
                "state" to bank.third, "zipCode" to null, "zipPlusFourCode" to null))
        }
    }

    /** Validates and stores a card (cardDetail) or bank account (checkDetail) as a new token. */
    private fun tokenise(body: JsonObject): Funding {
        // When a body has both cardDetail and checkDetail, the card is used.
        val card = body.obj("cardDetail")
        val check = body.obj("checkDetail")
        val funding = when {
            card != null -> {
                // Only digits are kept, so "4111 1111 1111 1111" is read as sixteen digits.
                val number = card.str("cardNumber").orEmpty().filter { it.isDigit() }
                if (!luhn(number)) refuse(400, 107, "cardNumber", "The card number is not valid.", "FailedValidation")
                // luhn has already checked that there are at least 13 digits, so cardNetwork's
                // take(4).toInt() always has four digits to read.
                val method = cardNetwork(number) ?: refuse(400, 140, "cardNumber", "This card is not supported.", "FailedValidation")
                if (!validExpiration(card.str("expirationDate").orEmpty())) refuse(400, 109, "expirationDate", "The card has expired or the date is not valid.", "FailedValidation")
                // The code must be 3 or 4 digits. A missing code gives null, which is not true, so
                // it is refused.
                if (card.str("securityCode")?.let { it.length in 3..4 && it.all(Char::isDigit) } != true) refuse(400, 102, "securityCode", "The security code is not valid.", "FailedValidation")
                // Every card network is stored in the "Credit" category.
                Funding(UUID.randomUUID().toString(), "Credit", method, number.takeLast(4), card.str("firstName"), card.str("lastName"),
                    card.str("expirationDate"), card.str("zipCode"))
            }
            check != null -> {
                val routing = check.str("routingNumber").orEmpty()
                val number = check.str("checkAccountNumber").orEmpty()
                if (!validRouting(routing)) refuse(400, 145, "routingNumber", "The routing number is not valid.", "FailedValidation")
                // The account number must be 4 to 17 digits.
                if (number.length !in 4..17 || !number.all(Char::isDigit)) refuse(400, 103, "checkAccountNumber", "The account number is not valid.", "FailedValidation")
                // bankName is null unless the routing number is one of those in banks.
                Funding(UUID.randomUUID().toString(), "Check", "ELECHECK", number.takeLast(4), check.str("firstName"), check.str("lastName"),
                    routingNumber = routing, bankName = banks[routing]?.first, accountType = check.str("fundingAccountType"), checkType = check.str("checkAccountType"))
            }
            else -> refuse(400, 101, "cardDetail", "A card or bank account is required.", "InvalidRequestData")
        }
        // Stored so that a later payment or wallet call can name this token.
        fundings[funding.token] = funding
        return funding
    }

    // Always reports Valid. Only the detail matching the funding's category is filled; the other
    // is null.
    private fun validation(f: Funding) = mapOf(
        "summaryValidationState" to "Valid",
        "cardValidationDetail" to if (f.category != "Check") mapOf("isBlocked" to false, "isAccountValid" to true) else null,
        "checkValidationDetail" to if (f.category == "Check") mapOf("isBlocked" to false, "isAccountValid" to true) else null,
        "fundingAccount" to fundingAccount(f)
    )

    // Uses the SDK model's JSON names. The expiration date and zip code are not sent back.
    fun fundingAccount(f: Funding) = mapOf(
        "fundingAccountToken" to f.token, "fundingAccountLastFourDigit" to f.lastFour, "fundingMethod" to f.method,
        "fundingCategory" to f.category, "firstName" to f.firstName, "lastName" to f.lastName, "bankName" to f.bankName,
        "fundingAccountType" to f.accountType, "bankAccountType" to f.checkType
    )

    // A card whose stored date is before this month, or is malformed, is "Expired". A bank account
    // has no date, so it is "Active".
    private fun walletItem(item: WalletItem) = fundingAccount(item.funding) + mapOf(
        "nickName" to item.nickName, "defaultFundingSourceFlag" to item.isDefault,
        "status" to if (item.funding.expiration?.let(::validExpiration) == false) "Expired" else "Active"
    )

    // The bank names known to the bank information route and to tokenise, keyed by routing number.
    private val banks = mapOf(
        "011000015" to Triple("Federal Reserve Bank", "Boston", "MA"),
        "061000104" to Triple("Truist Bank", "Atlanta", "GA"),
        "062000019" to Triple("Regions Bank", "Birmingham", "AL"),
        "121000248" to Triple("Wells Fargo Bank", "San Francisco", "CA")
    )

    // ----- helpers shared with BillMatrixPayments.kt

    fun Request.header(name: String): String? = exchange.requestHeaders.getFirst(name)

    /** The session the x-SessionToken header names, while it lasts. */
    fun Request.session(): Session = sessions[header("x-SessionToken")]?.takeIf { it.expires.isAfter(OffsetDateTime.now()) }
        ?: refuse(401, 117, "x-SessionToken", "The session token is not valid or has expired.", "SecurityException")

    /** The wallet funding account or one-time token a payment names. */
    fun funding(token: String?): Funding = fundings[token.orEmpty()]
        ?: refuse(404, 139, "fundingAccountToken", "The funding account token is unknown.", "NotFound")

    // Adds a funding to the owner's wallet, with no nickname, only if its token is not there yet;
    // calling it again changes nothing. It is the default only when the wallet was empty.
    fun addToWallet(session: Session, funding: Funding) {
        val wallet = wallets.getOrPut(session.owner) { Wallet() }
        if (wallet.items.none { it.funding.token == funding.token }) wallet.items += WalletItem(funding, "", wallet.items.isEmpty())
    }

    // Gives an empty list when the owner has no wallet, and, unlike the routes, creates none.
    fun walletOf(session: Session) = wallets[session.owner]?.items.orEmpty().map { walletItem(it) }

    // The envelope every answer carries: a statusCode and its list of statusMessages.
    fun result(statusCode: String = "Success", vararg messages: Map<String, Any?>) = mapOf("statusCode" to statusCode, "statusMessages" to messages.toList())
    fun message(code: Int, field: String, text: String) = mapOf("code" to code, "type" to "E", "fieldName" to field, "description" to text)
    // Returns the refusal rather than throwing it, because the guard answers with a Reply. Its
    // statusCode is always SecurityException.
    private fun refusal(status: Int, code: Int, field: String, text: String) = Reply(status, mapOf("result" to result("SecurityException", message(code, field, text))))
    // Returns Nothing, so it can follow an elvis operator. Routes catches the Failure it throws
    // and sends its reply.
    fun refuse(status: Int, code: Int, field: String, text: String, statusCode: String = "BusinessRuleViolation"): Nothing =
        throw Failure(Reply(status, mapOf("result" to result(statusCode, message(code, field, text)))))
    // linkedMapOf keeps "result" first in the JSON, ahead of the fields.
    fun ok(vararg fields: Pair<String, Any?>) = Reply(200, linkedMapOf<String, Any?>("result" to result()).apply { putAll(fields) })
    // Still HTTP 200; only the envelope's statusCode says Created.
    fun created(vararg fields: Pair<String, Any?>) = Reply(200, linkedMapOf<String, Any?>("result" to result("Created")).apply { putAll(fields) })

    // A blank body is read as {}, and text that will not parse gives a 400 with code 102.
    val Request.json: JsonElement get() = runCatching { JsonParser.parseString(body.ifBlank { "{}" }) }.getOrElse { refuse(400, 102, "body", "The body is not JSON.", "InvalidRequestData") }
    // A body that is JSON but not an object is treated as empty, so every lookup on it gives null.
    val Request.obj: JsonObject get() = json.let { if (it.isJsonObject) it.asJsonObject else JsonObject() }
    // Only primitives count: a number or boolean comes back as its text, while a JSON null, an
    // object or an array gives null.
    fun JsonObject?.str(key: String): String? = this?.get(key)?.takeIf { it.isJsonPrimitive }?.asString
    // Reads the text of the value, so 12.5 and "12.5" both give 12.5.
    fun JsonObject?.num(key: String): Double? = str(key)?.toDoubleOrNull()
    // Only exactly "true" or "false" counts; any other text gives null.
    fun JsonObject?.bool(key: String): Boolean? = str(key)?.toBooleanStrictOrNull()
    fun JsonObject?.obj(key: String): JsonObject? = this?.get(key)?.takeIf { it.isJsonObject }?.asJsonObject
    fun JsonObject?.arr(key: String): JsonArray? = this?.get(key)?.takeIf { it.isJsonArray }?.asJsonArray

    // Takes 13 to 19 digits. Counting from the right, every second digit is doubled, with 9
    // subtracted when over 9, and the total must end in 0. For example, 4111111111111111 gives 8 +
    // 7×2 + 8×1 = 30.
    private fun luhn(number: String) = number.length in 13..19 && number.reversed().mapIndexed { i, c ->
        val d = c - '0'
        if (i % 2 == 1) (d * 2).let { if (it > 9) it - 9 else it } else d
    }.sum() % 10 == 0

    // The cases are tried in order, so a number starting with 4 is always VISA.
    private fun cardNetwork(n: String) = when {
        n.startsWith("4") -> "VISA"
        // Both the 51–55 range and the 2221–2720 range map to MASTERCARD.
        n.take(2).toInt() in 51..55 || n.take(4).toInt() in 2221..2720 -> "MASTERCARD"
        n.startsWith("34") || n.startsWith("37") -> "AMEX"
        n.startsWith("6011") || n.startsWith("65") -> "DISCOVER"
        else -> null
    }

    /** MMYY (or MM/YY), not before this month. */
    fun validExpiration(text: String): Boolean {
        // Pads to four digits, so "1/27" becomes 0127, January 2027. "12/2027" has six digits and
        // fails.
        val digits = text.filter(Char::isDigit).padStart(4, '0')
        if (digits.length != 4) return false
        val month = digits.take(2).toInt().takeIf { it in 1..12 } ?: return false
        // The year is read as 2000 plus YY. A card that ends this month still passes.
        return !YearMonth.of(2000 + digits.takeLast(2).toInt(), month).isBefore(YearMonth.from(LocalDate.now()))
    }

    // Needs nine digits, weighted 3, 7, 1 over each group of three, with a total that ends in 0.
    // For example, 011000015 gives 3×0 + 7×2 + 6 = 20.
    private fun validRouting(r: String) = r.length == 9 && r.all(Char::isDigit) &&
        r.map { it - '0' }.let { d -> (3 * (d[0] + d[3] + d[6]) + 7 * (d[1] + d[4] + d[7]) + d[2] + d[5] + d[8]) % 10 == 0 }
}
