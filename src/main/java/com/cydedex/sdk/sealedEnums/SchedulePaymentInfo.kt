/*
 * Models the kinds of scheduled payment as a closed family whose variants all reduce to one shared
 * set of schedule fields. Each subclass takes the inputs that fit its frequency. It passes them up
 * to the base constructor along with a fixed schedule type code, and passes null for the slots it
 * does not use. Code that consumes a schedule can read only the base fields and branch on the
 * code, or match the subclass with an exhaustive when. The base fields are copied once at
 * construction, so they do not follow later changes to a subclass's own properties.
 */
package com.cydedex.sdk.sealedEnums

import com.cydedex.sdk.AccountType
import com.cydedex.sdk.AuthTokens
import com.cydedex.sdk.PaymentFrequency
import com.cydedex.sdk.Weekdays
import com.cydedex.sdk.apihandlers.datamodels.autopaymodel.ExpiryDate
import java.util.ArrayList

/**
 * Holds the values every variant shares, and subclass constructors fill all of them. Only
 * SemiMonthly passes a value for scheduleDay2. Reassigning a base var leaves the matching subclass
 * property untouched, and the reverse is also true. The token list is the same reference in both
 * places, though, so editing its contents shows through both properties.
 */
sealed  class SchedulePaymentInfo(
    var paymentAmountSchedule: Double? = null,
    var accountTypeSchedule: AccountType,
    var authTokensSchedule: ArrayList<AuthTokens>? = null,
    var accountNumberSchedule: String,
    var scheduleDay: Int? = null,
    var scheduleTypeCode: String,
    var notifyDaysSchedule: Int? = null,
    var proactiveChannelSchedule: String? = null,
    var scheduleDay2: Int? = null,
     val expiryDate: ExpiryDate? = null,

     ) {

    /**
     * Pays on the due date, so it passes no amount and no day to the base. The code "LIABILITY" is
     * the only value that marks this variant there.
     */
    class OnDueDate(
         val accountType: AccountType,
         var authTokens: ArrayList<AuthTokens>? = null,
         var accountNumber: String,
         var notifyDays: Int? = null,
         var proactiveChannel: String? = null,
         expiryDate: ExpiryDate? = null,

        ) : SchedulePaymentInfo(
        paymentAmountSchedule = null,
        accountTypeSchedule = accountType,
        authTokensSchedule = authTokens,
        accountNumberSchedule = accountNumber,
        scheduleDay = null,
        scheduleTypeCode = "LIABILITY",
        notifyDaysSchedule = notifyDays,
        proactiveChannelSchedule = proactiveChannel,
        expiryDate = expiryDate,
        scheduleDay2 = null,
    )

    /**
     * A fixed amount on one day of the month. monthlyScheduleDay goes into scheduleDay unchanged,
     * with no range check here: for example, 15 becomes scheduleDay 15 under the code "MONTHLY".
     */
    class MonthlyFixedAmount(
         var paymentAmount: Double,
         var monthlyScheduleDay: Int,
         val accountType: AccountType,
         var authTokens: ArrayList<AuthTokens>? = null,
         var accountNumber: String,
         var notifyDays: Int? = null,
         var proactiveChannel: String? = null,
         expiryDate: ExpiryDate? = null,
    ) : SchedulePaymentInfo(
        paymentAmountSchedule = paymentAmount,
        accountTypeSchedule = accountType,
        authTokensSchedule = authTokens,
        accountNumberSchedule = accountNumber,
        scheduleDay = monthlyScheduleDay,
        scheduleTypeCode = "MONTHLY",
        notifyDaysSchedule = notifyDays,
        proactiveChannelSchedule = proactiveChannel,
        expiryDate = expiryDate,
        scheduleDay2 = null
    )

    /**
     * Two days per month. monthlyScheduleDay fills scheduleDay and monthlyScheduleDay2 fills
     * scheduleDay2, so 1 and 15 become 1 and 15. The type code is read from the PaymentFrequency
     * entry rather than written as a literal. monthlyScheduleDay2 has no default, so it must
     * always be supplied, by name if the earlier defaulted parameters are skipped.
     */
    class SemiMonthly(
         var paymentAmount: Double,
         var monthlyScheduleDay: Int,
         val accountType: AccountType,
         var authTokens: ArrayList<AuthTokens>? = null,
         var accountNumber: String,
         var notifyDays: Int? = null,
         var proactiveChannel: String? = null,
        var monthlyScheduleDay2: Int,
        expiryDate: ExpiryDate? = null,
    ) : SchedulePaymentInfo(
        paymentAmountSchedule = paymentAmount,
        accountTypeSchedule = accountType,
        authTokensSchedule = authTokens,
        accountNumberSchedule = accountNumber,
        scheduleDay = monthlyScheduleDay,
        scheduleTypeCode = PaymentFrequency.Semi_Monthly.type,
        notifyDaysSchedule = notifyDays,
        proactiveChannelSchedule = proactiveChannel,
        expiryDate = expiryDate,
        scheduleDay2 = monthlyScheduleDay2
    )

    /**
     * Takes a Weekdays value and stores its code in scheduleDay. The base therefore holds a number
     * while this subclass keeps the enum.
     */
    class Weekly(
        var paymentAmount: Double,
        var weeklyScheduleDay: Weekdays,
         val accountType: AccountType,
        var authTokens: ArrayList<AuthTokens>? = null,
        var accountNumber: String,
        var notifyDays: Int? = null,
        var proactiveChannel: String? = null,
        expiryDate: ExpiryDate? = null,
    ) : SchedulePaymentInfo(
        paymentAmountSchedule = paymentAmount,
        accountTypeSchedule = accountType,
        authTokensSchedule = authTokens,
        accountNumberSchedule = accountNumber,
        scheduleDay = weeklyScheduleDay.code,
        scheduleTypeCode = "WEEKLY",
        notifyDaysSchedule = notifyDays,
        proactiveChannelSchedule = proactiveChannel,
        expiryDate = expiryDate,
        scheduleDay2 = null
    )

    /**
     * Uses the same mapping as Weekly, with the weekday code placed in scheduleDay. Only the code
     * "BIWEEKLY" sets it apart.
     */
    class BiWeekly(
        var paymentAmount: Double,
        var weeklyScheduleDay: Weekdays,
        val accountType: AccountType,
        var authTokens: ArrayList<AuthTokens>? = null,
        var accountNumber: String,
        var notifyDays: Int? = null,
        var proactiveChannel: String? = null,
        expiryDate: ExpiryDate? = null,
    ) : SchedulePaymentInfo(
        paymentAmountSchedule = paymentAmount,
        accountTypeSchedule = accountType,
        authTokensSchedule = authTokens,
        accountNumberSchedule = accountNumber,
        scheduleDay = weeklyScheduleDay.code,
        scheduleTypeCode = "BIWEEKLY",
        notifyDaysSchedule = notifyDays,
        proactiveChannelSchedule = proactiveChannel,
        expiryDate = expiryDate,
        scheduleDay2 = null
    )

    /**
     * One monthly day with a fixed amount under the code "BIMONTHLY". Its inputs match
     * MonthlyFixedAmount, so in the base the code string is the only thing that tells the two
     * apart.
     */
    class BiMonthly(
        var paymentAmount: Double,
        var monthlyScheduleDay: Int,
        val accountType: AccountType,
        var authTokens: ArrayList<AuthTokens>? = null,
        var accountNumber: String,
        var notifyDays: Int? = null,
        var proactiveChannel: String? = null,
        expiryDate: ExpiryDate? = null,

    ) : SchedulePaymentInfo(
        paymentAmountSchedule = paymentAmount,
        accountTypeSchedule = accountType,
        authTokensSchedule = authTokens,
        accountNumberSchedule = accountNumber,
        scheduleDay = monthlyScheduleDay,
        scheduleTypeCode = "BIMONTHLY",
        notifyDaysSchedule = notifyDays,
        proactiveChannelSchedule = proactiveChannel,
        expiryDate = expiryDate,
        scheduleDay2 = null
    )

    /**
     * Pays on a set day of the month without a caller amount, so paymentAmountSchedule is null.
     * The code "MONTHLY_BILL_AMOUNT" marks that the amount is not fixed by the caller.
     */
    class MonthlyBillAmount(
         var monthlyScheduleDay: Int,
         val accountType: AccountType,
         var authTokens: ArrayList<AuthTokens>? = null,
         var accountNumber: String,
         var notifyDays: Int? = null,
         var proactiveChannel: String? = null,
        expiryDate: ExpiryDate? = null,
    ) : SchedulePaymentInfo(
        paymentAmountSchedule = null,
        accountTypeSchedule = accountType,
        authTokensSchedule = authTokens,
        accountNumberSchedule = accountNumber,
        scheduleDay = monthlyScheduleDay,
        scheduleTypeCode = "MONTHLY_BILL_AMOUNT",
        notifyDaysSchedule = notifyDays,
        proactiveChannelSchedule = proactiveChannel,
        scheduleDay2 = null,
        expiryDate = expiryDate
    )
}
