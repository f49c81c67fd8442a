/*
 * Part of the stand-in for the app's API gateway: the in-memory state it serves, seeded from the
 * class-path file /gateway.json (stubs/data/gateway.json). One signed-in customer with accounts,
 * bill and payment history, bank accounts, contacts, alerts and enrolments; outages, newsletters,
 * banners, FAQ articles, forms and payment locations. Seed dates are given relative to today.
 */
package stubs.gateway

import com.google.gson.Gson
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Base64

class User(var sid: String = "", var login: String = "", var firstName: String = "", var lastName: String = "", var email: String = "")

class Address(var number: String = "", var street: String = "", var unit: String = "", var city: String = "", var state: String = "", var zip: String = "") {
    val line1 get() = listOf(number, street, unit).filter { it.isNotBlank() }.joinToString(" ")
}

/** A bill or a payment on an account; [day] is its epoch day (set from daysAgo when seeded). */
class Activity(var daysAgo: Long = 0, var kind: String = "Bill", var amount: Double = 0.0, var method: String = "", var confirmation: String = "", var day: Long = 0) {
    val date: LocalDate get() = LocalDate.ofEpochDay(day)
}

class Arrangement(var confirmation: String = "", var amount: Double = 0.0, var due: Long = 0, var reminders: MutableMap<Int, String> = mutableMapOf()) {
    val dueDate: LocalDate get() = LocalDate.ofEpochDay(due)
}

class Account(
    var number: Long = 0, var onProfile: Boolean = true, var primary: Boolean = false, var nickname: String = "",
    var opco: Int = 2, var type: Int = 0, var customer: Long = 0, var premise: Long = 0, var name: String = "",
    var ssn: String = "", var phone: String = "", var accessCode: String = "", var address: Address = Address(),
    var meter: String = "", var servicePoint: String = "", var pin: String? = null, var prepay: Boolean = false,
    var balance: Double = 0.0, var dueInDays: Long = 21, var rate: Double = 0.12, var kwh: List<Double> = listOf(30.0),
    var paperless: Boolean = false, var autoPayBank: String? = null, var programs: MutableMap<String, Int> = mutableMapOf(),
    var programAmount: Double = 0.0, var alerts: MutableMap<String, MutableSet<String>> = mutableMapOf(),
    var mpuDaily: Long? = null, var mpuMonthly: Long? = null, var history: MutableList<Activity> = mutableListOf(),
    var arrangement: Arrangement? = null, var optedOut: MutableSet<String> = mutableSetOf(), var paperlessEmail: String = "",
    var reminderDays: Int = 0, var mailing: Address? = null, var demand: MutableMap<Int, String> = mutableMapOf(), var donation: Int = 0,
    var estimatedBill: Boolean = false,
) {
    @Transient var pinAttempts = 0
    @Transient var lockedUntil: LocalDateTime? = null
    @Transient var pinValidated = false
    /** The channel each demand alert was saved with, by its id; one seeded is sent by email or text. */
    @Transient var demandChannels = mutableMapOf<Int, String>()

    val opcoName get() = GatewayState.OPCOS[opco] ?: "Unknown"
    val acctType get() = if (type == 0) "R" else "C"
    val encrypted: String get() = Base64.getUrlEncoder().withoutPadding().encodeToString("acct:$number".toByteArray())
    val display get() = number.toString().let { "${it.take(5)}-${it.drop(5)}" }
    val locked get() = lockedUntil?.isAfter(LocalDateTime.now(ZoneOffset.UTC)) == true
    val lastBill get() = history.filter { it.kind == "Bill" }.maxByOrNull { it.day }
    val dueDate: LocalDate get() = today().plusDays(dueInDays)
    val firstName get() = name.substringBefore(' ')
    val lastName get() = name.substringAfterLast(' ')

    /** Enrolment in a billing option, as the app's EnrollValueStatus codes: 0 enrolled, 1 not enrolled, 2 not eligible. */
    fun status(option: String): Int = when (option) {
        "autoPay" -> if (prepay) 2 else if (autoPayBank != null) 0 else 1
        "paperlessBilling" -> if (prepay) 2 else if (paperless) 0 else 1
        "prePay" -> if (prepay) 0 else 1
        else -> programs[option] ?: 1
    }

    /** The kWh used on a day: the seed's readings repeat, weekends a little higher. */
    fun kwhOn(d: LocalDate) = kwh[Math.floorMod(d.toEpochDay(), kwh.size.toLong()).toInt()] * (if (d.dayOfWeek.value >= 6) 1.15 else 1.0)
}

class Bank(var id: String = "", var account: Long = 0, var type: String = "C", var bank: String = "", var number: String = "",
           var routing: String = "", var owner: String = "", var nickname: String = "", var created: String = "")

class Phone(var number: String = "", var nickname: String = "", var primary: Boolean = false, var text: Boolean = false,
            var dndStart: String? = null, var dndEnd: String? = null)

class Outage(var account: Long = 0, var status: String = "", var cause: String = "", var customersAffected: Int = 0,
             var startedHoursAgo: Long = 0, var restoreInHours: Long = 0, var confirmation: String = "", var reported: String = "",
             var start: String = "", var restore: String = "", var kind: String = "")

class NewsLetter(var id: Int = 0, var monthsAgo: Long = 0, var type: String = "R")
class Banner(var id: Int = 0, var page: String = "", var message: String = "", var account: Long? = null)
class PushApp(var code: String = "", var name: String = "", var subscriptions: Map<String, String> = emptyMap())
class Article(var id: String = "", var name: String = "", var content: String = "", var views: Int = 0, var ratings: MutableList<Int> = mutableListOf())
class Office(var id: Int = 0, var name: String = "", var line1: String = "", var city: String = "", var state: String = "", var zip: String = "",
             var opco: String = "", var lat: Double = 0.0, var lon: Double = 0.0, var hours: String = "", var phone: String = "",
             /** 1 a company office; 9 an authorized payment location (a retailer taking cash with the barcode). */
             var type: Int = 1)

class GatewayState(
    var user: User = User(), var accounts: MutableList<Account> = mutableListOf(), var hourlyShape: List<Double> = List(24) { 1.0 },
    var banks: MutableList<Bank> = mutableListOf(), var emails: MutableList<String> = mutableListOf(),
    var phones: MutableList<Phone> = mutableListOf(), var outages: MutableList<Outage> = mutableListOf(),
    var newsletters: List<NewsLetter> = emptyList(), var banners: List<Banner> = emptyList(), var pushApps: List<PushApp> = emptyList(),
    var faq: List<Article> = emptyList(), var forms: Map<String, String> = emptyMap(), var locations: List<Office> = emptyList(),
    var supportPhones: Map<String, String> = emptyMap(), var programOrder: Map<String, List<String>> = emptyMap(), var states: Map<String, String> = emptyMap(), var wallets: Map<String, Boolean> = emptyMap(),
) {
    @Transient var sequence = 1000
    @Transient val webLog = mutableListOf<String>()
    @Transient var mailingAddress: Address? = null
    @Transient var appUserSaved = false

    /** A fresh confirmation number with the given prefix. */
    @Synchronized fun confirmation(prefix: String) = "$prefix${++sequence}"

    val profile get() = accounts.filter { it.onProfile }

    /** The account on the profile with this number (plain, display or encrypted form); 400 ResultCode 20103 if none. */
    fun account(key: String?, anywhere: Boolean = false): Account {
        val digits = key.orEmpty().filter { it.isDigit() }
        return (if (anywhere) accounts else profile).firstOrNull { it.number.toString() == digits || it.encrypted == key }
            ?: fail(400, "Account ${key.orEmpty()} was not found.", 20103)
    }

    fun banksOf(a: Account) = banks.filter { it.account == a.number }

    companion object {
        val OPCOS = mapOf(0 to "Unknown", 1 to "APC", 2 to "GPC", 3 to "GULF", 4 to "MPC", 5 to "GPC", 7 to "SCS", 9 to "ALL")

        fun load(): GatewayState {
            val text = GatewayState::class.java.getResourceAsStream("/gateway.json")!!.use { it.readBytes().decodeToString() }
            return Gson().fromJson(text, GatewayState::class.java).apply {
                val now = LocalDateTime.now(ZoneOffset.UTC)
                accounts.forEach { a ->
                    a.history.forEach { it.day = today().minusDays(it.daysAgo).toEpochDay() }
                    if (a.paperless && a.paperlessEmail.isEmpty()) a.paperlessEmail = user.email
                }
                outages.forEach {
                    it.start = iso(now.minusHours(it.startedHoursAgo))
                    it.restore = iso(now.plusHours(it.restoreInHours))
                }
            }
        }
    }
}

fun today(): LocalDate = LocalDate.now(ZoneOffset.UTC)
fun iso(d: LocalDate): String = "${d}T00:00:00"
fun iso(t: LocalDateTime): String = t.withNano(0).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)
fun mdy(d: LocalDate): String = d.format(DateTimeFormatter.ofPattern("MM/dd/yyyy"))
fun money(v: Double) = Math.round(v * 100) / 100.0

/** Reads the dates the app sends: "2025-3-1", "2025-03-01T00:00:00", "03/01/2025", "3-1-2025 12:00:00 AM". */
fun parseDate(s: String?): LocalDate? {
    val p = s.orEmpty().trim().split('T', ' ').first().split('-', '/').mapNotNull { it.toIntOrNull() }
    if (p.size != 3) return null
    return runCatching { if (p[0] > 31) LocalDate.of(p[0], p[1], p[2]) else LocalDate.of(p[2], p[0], p[1]) }.getOrNull()
}
