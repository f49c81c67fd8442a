/*
 * Part of the stand-in for the app's API gateway: the customer's profile and accounts (list,
 * details, PIN, add, rename, set primary, remove), banners, offers, the prepay summary and the
 * push-notification subscriptions (SoCoAccountService, ManageAccountsService, PinService,
 * PushNotificationServices, NativeAppService).
 */
package stubs.gateway

import java.time.LocalDateTime
import java.time.ZoneOffset

/**
 * Registers the account routes on the gateway's routes, and every handler works on the one shared
 * GatewayState. Lookups go through s.account, and changes are made in place on the Account
 * objects, so later calls to any route or helper here see them. accountModel, accountsEntry and
 * accountDetails turn an Account into the maps that the list, user-record and detail replies
 * carry, and accountsEntry builds on accountModel. checkPin keeps the attempt count and the lock
 * time on the Account itself. Registering an account only sets its onProfile flag and removing one
 * clears it, and if the removed account was primary, primary passes to s.profile.first().
 */
private const val PIN_TRIES = 3

fun localAddress(a: Account) = mapOf(
    "Number" to a.address.number, "Structure" to "", "Note" to "", "PreDirection" to "", "StreetName" to a.address.street,
    "PostDirection" to "", "StreetType" to "", "AddressLine1" to "${a.address.number} ${a.address.street}", "AddressLine2" to a.address.unit,
    "AddressLine3" to "", "City" to a.address.city, "State" to a.address.state, "Zip" to a.address.zip
)

/** An account as the account list shows it (AccountModel). */
fun GatewayState.accountModel(a: Account) = linkedMapOf<String, Any?>(
    "UserSid" to user.sid, "AccountNumber" to a.number, "AccountNumberDisplay" to a.display, "Company" to a.opco,
    "AccountType" to a.type, "Description" to a.nickname, "PrimaryAccount" to if (a.primary) "Y" else "N",
    "IsCurrentViewAccount" to a.primary, "IsNicknameChanged" to false, "IsPrimaryAccountChanged" to false,
    "IsPinRequired" to (a.pin != null), "IsLocked" to a.locked, "IsPinValidated" to a.pinValidated, "IsPrePay" to a.prepay,
    "IsClosedPrePay" to false, "LocalAddress" to localAddress(a)
)

/** An account as the user record lists it (Accounts). */
fun GatewayState.accountsEntry(a: Account) = accountModel(a).apply {
    putAll(mapOf<String, Any?>(
        "EncryptedAccountNumber" to a.encrypted, "EncryptedPremiseNumber" to a.premise.toString(),
        "EncryptedCustomerNumber" to a.customer.toString(), "BillStatus" to 1,
        "AccountLockedUntil" to a.lockedUntil?.let { iso(it) }, "CustomerName" to a.name, "ServicePointNumber" to a.servicePoint,
        "PremiseNumber" to a.premise, "FirstName" to a.firstName, "LastName" to a.lastName,
        "IsInGulfDivestiturePilot" to false, "IsEixConsented" to false
    ))
}

fun GatewayState.accountDetails(a: Account) = mapOf(
    "AccountNumber" to a.number, "CustomerNumber" to a.customer, "PremiseNumber" to a.premise, "Company" to a.opco,
    "Description" to a.nickname, "AccountOpenedDate" to iso(today().minusYears(3)), "AccountClosedDate" to "",
    "IsPaperlessEligible" to !a.prepay, "LocalAddress" to localAddress(a), "BillAcctType" to a.acctType,
    "BillDeliveryOption" to mapOf(
        "deliveryType" to if (a.paperless) 1 else 0, "emailAddress" to if (a.paperless) a.paperlessEmail else "",
        "sendEmail" to a.paperless, "remindersChecked" to false, "reminderDays" to 0, "billCodeDeliveryType" to if (a.paperless) 1 else 0
    ),
    "BillCodeDeliveryType" to if (a.paperless) 1 else 0, "EncryptedAccountNumber" to a.encrypted, "AccountType" to a.type,
    "IsPrePay" to a.prepay, "IsClosedPrePay" to false, "CustomerName" to a.name, "LastName" to a.lastName,
    "NextBillDate" to if (a.prepay) null else iso(a.dueDate), "AccountCategory" to a.type, "IsCashOnly" to false,
    "pendingService" to false, "BillStatus" to 1, "ServiceAccountType" to a.type, "IsLocked" to a.locked,
    "paymentArragement" to a.arrangement?.let { mapOf("autoPay" to (a.autoPayBank != null), "dueDate" to iso(it.dueDate),
        "status" to 1, "accountHomeLink" to mapOf("acctHomeTypeName" to "ActivePmtArr")) },
    "DigitalWalletID" to "DW${a.number}", "EncryptedDigitalWalletID" to a.encrypted, "DigitalWalletBMID" to "BM${a.number}",
    "Barcode" to "9${a.number}${a.premise}",
    "basicAccountInformation" to mapOf("estimatedBillIndicator" to a.estimatedBill, "isOnlyEligibleForMonthly" to false, "isSolarActiveAccount" to false,
        "meterAndServicePoints" to listOf(mapOf("meterNumber" to a.meter, "servicePointNumber" to a.servicePoint))),
    "enrollmentStatus" to mapOf("flatBill" to a.status("flatBill"), "flatBillAmount" to a.programAmount,
        "isFlatBillEnabled" to (a.status("flatBill") != 2), "budgetBilling" to a.status("budgetBilling"),
        "hasMultipleServicePoints" to false, "payByDay" to a.status("payByDay"))
)

/** Checks a PIN the way the gateway counts attempts: three wrong ones lock the account for 30 minutes. */
fun checkPin(a: Account, pin: String): Map<String, Any?> {
    val right = !a.locked && (a.pin == null || a.pin == pin)
    when {
        a.locked -> {}
        right -> { a.pinAttempts = 0; a.pinValidated = true }
        ++a.pinAttempts >= PIN_TRIES -> a.lockedUntil = LocalDateTime.now(ZoneOffset.UTC).plusMinutes(30)
    }
    val attempt = mapOf("PinAttempts" to a.pinAttempts, "PinResult" to if (right) 1 else 0, "AccountLocked" to a.locked,
        "AccountLockedUntil" to (a.lockedUntil?.takeIf { a.locked }?.let { iso(it) } ?: ""))
    return mapOf("StatusCode" to 200, "Message" to if (right) "Success" else "The PIN does not match.", "MessageType" to 0,
        "Data" to right, "IsScApiResult" to true, "AdditionalData" to mapOf("PinAttemptResult" to attempt))
}

internal fun Gateway.accountRoutes() = with(routes) {
    val s = state

    get("accountinfo/api/profile/getWebProfileData") {
        ok(mapOf("Message" to "Success", "StatusCode" to 200, "Data" to mapOf("WebAuthUserId" to s.user.login,
            "WebAuthUserEmail" to s.user.email, "FirstName" to s.user.firstName, "UserSID" to s.user.sid)))
    }
    get("allAccounts/api/account/getAllAccounts") {
        ok(mapOf("Message" to "Success", "StatusCode" to 200, "Accounts" to s.profile.map { s.accountModel(it) }))
    }
    get("accountinfo/api/user/getUser") {
        ok(mapOf("Message" to "Success", "StatusCode" to 200, "Data" to mapOf("SID" to s.user.sid, "Accounts" to s.profile.map { s.accountsEntry(it) })))
    }
    get("accountDetails/api/account/getAccountDetailLight/{acct}") { r ->
        ok(mapOf("Message" to "Success", "StatusCode" to 200, "AccountDetails" to s.accountDetails(s.account(r.path["acct"]))))
    }
    get("accountinfo/api/account/validate/customerPin/{acct}/{pin}/{type}/{opco}") { r ->
        ok(checkPin(s.account(r.path["acct"]), r.path["pin"].orEmpty()))
    }
    post("accountinfo/api/profile/updatePIN") { r ->
        val b = r.obj
        val a = s.account(b.str("AccountNumber"))
        val existing = b.str("ExistingPin").orEmpty()
        val new = b.str("NewPin").orEmpty()
        when {
            a.pin != null && a.pin != existing -> envelope(0, "The current PIN does not match.")
            new.length != 4 || !new.all { it.isDigit() } -> envelope(0, "A PIN is four digits.")
            else -> { a.pin = new; a.pinValidated = true; envelope(1, "Your PIN has been updated.") }
        }
    }
    post("accountinfo/api/profile/deletePIN") { r ->
        val b = r.obj
        val a = s.account(b.str("AccountNumber"))
        if (a.pin != null && a.pin != b.str("ExistingPin")) envelope(false, "The current PIN does not match.")
        else { a.pin = null; envelope(true, "Your PIN has been removed.") }
    }
    get("accountinfo/api/enrollment/BestOfferDetails/{acct}/{opco}/{type}") { r ->
        val a = s.account(r.path["acct"])
        val bills = a.history.filter { it.kind == "Bill" }
        val enrolled = a.status("budgetBilling") == 0 || a.status("flatBill") == 0
        val offer = if (enrolled || a.prepay || bills.isEmpty()) null else money(bills.sumOf { it.amount } / bills.size)
        ok(mapOf("Message" to "Success", "StatusCode" to 200, "Data" to mapOf("OfferAmount" to offer,
            "OfferType" to if (offer == null) "None" else "BudgetBill", "BudgetBillOfferActive" to (offer != null))))
    }
    get("accountinfo/api/PayBill/prePay/accountSummary/{opco}/{acct}/{premise}") { r ->
        val a = s.account(r.path["acct"])
        val week = (1L..7).map { today().minusDays(it) }
        val dailyDollars = week.sumOf { a.kwhOn(it) * a.rate } / week.size
        val last = a.history.filter { it.kind == "Payment" }.maxByOrNull { it.day }
        ok(mapOf("Message" to "Success", "StatusCode" to 200, "Data" to mapOf(
            "DollarsRemaining" to money(a.balance), "DaysRemaining" to (a.balance / dailyDollars).toInt(),
            "LastPaymentAmount" to last?.amount, "LastPaymentDate" to (last?.let { iso(it.date) } ?: ""),
            "LastPaymentDateString" to last?.let { mdy(it.date) }, "LastUpdatedDate" to iso(today()),
            "AverageDailyDollarsConsumption" to money(dailyDollars), "AverageDailykWhConsumption" to money(week.sumOf { a.kwhOn(it) } / week.size),
            "DeferredBalance" to 0.0, "PowerStatus" to if (a.balance > 0) "On" else "Off", "IsFinalNotEligible" to false,
            "PercentageAppliedToDeferredBalance" to 0.0, "RecommendedMinimumAmount" to money(dailyDollars * 14), "MeterStatusType" to 1)))
    }
    get("utilities/api/BannerMessage/GetBannerMessages/{acct}/{page}") { r ->
        val a = s.account(r.path["acct"])
        val banners = s.banners.filter { it.page.equals(r.path["page"], true) && (it.account == null || it.account == a.number) }
        ok(mapOf("Message" to "Success", "StatusCode" to 200, "Data" to banners.mapIndexed { i, b ->
            mapOf("Id" to b.id, "Message" to b.message, "Scope" to 0, "Order" to i, "Dismissable" to true, "Type" to 0, "Data" to emptyList<Any>(),
                "pageId" to b.page, "accountNumber" to a.number.toString())
        }))
    }
    post("accountinfo/api/account/CustomerSearch") { r ->
        val b = r.obj
        val acct = b.str("AccountNumber", "AccountNo")?.filter { it.isDigit() }
        // An account matches only when all it is searched by matches; no match is a success with no results.
        val found = if (acct != null) {
            s.accounts.filter { it.number.toString() == acct && it.accessCode.equals(b.str("WebAccessCode", "AccessCode"), true) }
        } else {
            s.accounts.filter { it.lastName.equals(b.str("LastName"), true) && it.address.zip == b.str("ZipCode", "Zip") &&
                b.str("SSN", "Ssn").orEmpty().endsWith(it.ssn) }
        }
        // Accounts already on the profile are not offered again; the app says so when only they matched.
        val fresh = found.filter { !it.onProfile }
        envelope(mapOf("Results" to fresh.map { a ->
            mapOf("AccountNumber" to a.number.toString(), "Opco" to a.opco, "City" to a.address.city, "State" to a.address.state,
                "StreetNum" to a.address.number, "AddressNote" to a.address.line1, "Unit" to a.address.unit, "ZipCode" to a.address.zip,
                "AccountType" to a.acctType, "AccountTypeDesc" to if (a.type == 0) "Residential" else "Commercial",
                "AccountStatusCode" to "20", "FirstName" to a.firstName, "MiddleName" to "", "LastName" to a.lastName,
                "AreaCode" to a.phone.take(3), "PhoneNumber" to a.phone.drop(3), "IsPinRequired" to (a.pin != null), "AccessCode" to a.accessCode,
                "EmailContacts" to emptyList<Any>(), "EnrollmentStatus" to if (a.paperless) 1 else 0, "PaperlessEmailAddress" to if (a.paperless) a.paperlessEmail else "",
                "CustomerEmailAddress" to s.user.email, "IsPrepayAccount" to a.prepay, "isPrimary" to a.primary)
        }), "Success", "AdditionalData" to mapOf("IsAlreadyExist" to (found.isNotEmpty() && fresh.isEmpty()), "cap" to emptyList<Any>()))
    }
    post("accountinfo/api/account/RegisterAccounts") { r ->
        val requests = r.json.takeIf { it.isJsonArray }?.asJsonArray?.mapNotNull { it.takeIf { e -> e.isJsonObject }?.asJsonObject }.orEmpty()
        val adding = requests.map { b ->
            val a = s.account(b.str("AccountNumber"), anywhere = true)
            if (a.onProfile) fail(400, "Account ${a.number} is already on your profile.", 20102)
            a to b
        }
        adding.forEach { (a, b) ->
            a.onProfile = true
            b.str("Description", "NickName")?.takeIf { it.isNotBlank() }?.let { a.nickname = it }
            if (b.bool("IsPrimaryAccount") == true) s.accounts.forEach { it.primary = it === a }
            if (b.bool("IsPaperless") == true) a.paperless = true
        }
        envelope(adding.isNotEmpty(), "${adding.size} account(s) added.", "AdditionalData" to mapOf("IsAlreadyExist" to false,
            "cap" to adding.map { (a, _) -> s.accountDetails(a) }))
    }
    post("accountinfo/api/account/updatePrimaryAccount") { r ->
        val b = r.obj
        val a = s.account(b.str("AccountNumber"))
        b.str("Description")?.takeIf { it.isNotBlank() }?.let { a.nickname = it }
        if (b.str("PrimaryAccount") == "Y") s.accounts.forEach { it.primary = it === a }
        envelope(s.profile.map { s.accountsEntry(it) }, "Your account has been updated.")
    }
    post("accountinfo/api/account/removeAccount") { r ->
        val a = s.account(r.obj.str("AccountNumber"))
        if (s.profile.size == 1) fail(400, "The last account on a profile cannot be removed.")
        a.onProfile = false
        if (a.primary) { a.primary = false; s.profile.first().primary = true }
        ok(mapOf("Message" to "Account removed.", "StatusCode" to 200, "Data" to s.profile.map { s.accountsEntry(it) }))
    }
    get("accountinfo/api/pushnotificationmanagement/getPNSubscriptionList/{acct}/{opco}") { r ->
        val a = s.account(r.path["acct"])
        envelope(s.pushApps.map { app ->
            mapOf("applicationCode" to app.code, "applicationDisplayName" to app.name, "subscriptions" to app.subscriptions.map { (code, name) ->
                mapOf("subscriptionCode" to code, "subscriptionDisplayName" to name, "isSubscribed" to (code !in a.optedOut))
            })
        })
    }
    post("accountinfo/api/pushnotificationmanagement/updatePNSubscriptionsForAccount") { r ->
        val b = r.obj
        val a = s.account(b.str("AccountNumber", "accountNumber"))
        val options = b.entrySet().firstOrNull { it.value.isJsonArray }?.value?.asJsonArray?.map { it.asJsonObject }.orEmpty()
        val known = s.pushApps.flatMap { it.subscriptions.keys }
        options.forEach { o ->
            val code = o.str("PNSubscriptionCode", "subscriptionCode") ?: fail(400, "A subscription code is missing.")
            if (code !in known) fail(400, "Unknown subscription $code.")
            if (o.bool("IsOptedOut") == true) a.optedOut += code else a.optedOut -= code
        }
        envelope(true, "Your notification settings have been saved.")
    }
    post("utilities/api/NativeAppUser/SaveNativeAppUserInfo") {
        s.appUserSaved = true
        envelope(mapOf("UserSID" to s.user.sid))
    }
}
