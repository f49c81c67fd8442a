/*
 * Sends the app's screen views and user actions to Adobe's Mobile SDK through MobileCore, behind
 * the AnalyticsService interface. Screen views and bill payments go through trackState. The other
 * overrides each pass a fixed page name (or one the caller supplies), a FEATURE value and a
 * colon-separated tag to sendActionData. sendActionData builds the context map and calls
 * MobileCore.trackAction. Both paths read userSettings.encryptedAccountNo at the moment of the
 * call, so events carry the account value current at that time rather than one captured at
 * construction. No state is kept between calls, and the methods have no required order.
 */
package com.fentera.apollo.service.analytics

import android.content.Context
import com.adobe.marketing.mobile.MobileCore
import com.fentera.apollo.settings.UserSettings
import timber.log.Timber

/**
 * Holds no mutable state of its own; userSettings is read on each event to supply the
 * "hashed_account_no" context value.
 */
class AdobeAnalyticsService(
    val context: Context,
    val userSettings: UserSettings
) : AnalyticsService {
    /**
     * Screen views are reported as Adobe states whose name is looked up by screen class. For
     * example, a screenClass that has an entry in CLASS_TO_SCREEN_NAME is reported under that
     * entry, while an unmapped class falls back to the screenName argument as given.
     */
    override fun trackScreen(screenName: String, screenClass: String) {
        // getOrDefault picks the mapped name only when screenClass is a key; otherwise screenName
        // is used unchanged, so an unmapped class is still tracked rather than dropped.
        val pageName =
            AnalyticsConstants.AdobeAnalyticsParams.CLASS_TO_SCREEN_NAME.getOrDefault(
                screenClass,
                screenName
            )
        // The resolved page name is used twice: as the state name and as "page_name" in the
        // context data.
        trackState(pageName, getAdditionalContextData(pageName))
    }

    /**
     * Builds the shared context for screen states: a fresh map with exactly three keys. The
     * platform value is the fixed literal shown, and the account value is read from userSettings
     * on every call.
     */
    private fun getAdditionalContextData(pageName: String): Map<String, String> = mapOf(
        "page_name" to pageName,
        "platform" to "Georgia",
        "hashed_account_no" to userSettings.encryptedAccountNo
    )

    /**
     * Shared sink for state events: it writes a debug log line with the state and the full context
     * map, then hands both to MobileCore.trackState. trackScreen and trackPayBill are its only
     * callers here.
     */
    private fun trackState(state: String, contextData: Map<String, String>) {
        Timber.d("ADOBE STATE: $state, context: $contextData")
        MobileCore.trackState(state, contextData)
    }

    /**
     * Goes through trackState rather than sendActionData, so this event is a state named
     * "pay_bill". Its context map holds only the two payment keys, without the platform, page name
     * or account entries that the other paths add. Both values are passed as the caller formatted
     * them; no parsing or checks are done on the amount.
     */
    override fun trackPayBill(paymentMethod: String, paymentAmount: String) {
        trackState(
            "pay_bill",
            mutableMapOf<String, String>().apply {
                put("payment_method", paymentMethod)
                put("payment_amount", paymentAmount)
            }
        )
    }

    /**
     * The ACH group below all report the page "PayNowPaymentReviewScreen" with FEATURE.ACH; they
     * differ only in the tag, which is also the action name sent to Adobe.
     */
    override fun trackACHReviewEnrollAutoPay() {
        sendActionData("PayNowPaymentReviewScreen", FEATURE.ACH, "app:pay now:enroll in auto pay step 1")
    }

    override fun trackACHNewAccSavePaymentMethod() {
        sendActionData("PayNowPaymentReviewScreen", FEATURE.ACH, "app:pay now:new account click to save payment method")
    }

    override fun trackACHPayment() {
        sendActionData("PayNowPaymentReviewScreen", FEATURE.ACH, "app:pay now:ACH payment processed")
    }

    override fun trackACHPaymentEnrollPaperless() {
        sendActionData("PayNowPaymentReviewScreen", FEATURE.ACH, "app:pay now:enroll in paperless")
    }

    override fun trackACHPaymentAddPhoneNo() {
        sendActionData("PayNowPaymentReviewScreen", FEATURE.ACH, "app:pay now:clicks to add a phone number")
    }

    override fun trackACHPaymentAddEmailID() {
        sendActionData("PayNowPaymentReviewScreen", FEATURE.ACH, "app:pay now:clicks to add an email address")
    }

    /**
     * The digital-wallet methods take the page name from the caller, because the same wallet
     * choice can be made from more than one screen; the wallet is encoded only in the tag's
     * trailing parenthesis.
     */
    override fun trackDigitalWalletGooglePay(screenName: String) {
        sendActionData(screenName, FEATURE.DIGITAL_WALLET, "app:pay now:select digital wallet payment (google pay)")
    }

    override fun trackDigitalWalletPayPal(screenName: String) {
        sendActionData(screenName, FEATURE.DIGITAL_WALLET, "app:pay now:select digital wallet payment (paypal)")
    }

    override fun trackDigitalWalletAmazonPay(screenName: String) {
        sendActionData(screenName, FEATURE.DIGITAL_WALLET, "app:pay now:select digital wallet payment (amazon pay)")
    }

    override fun trackDigitalWalletVenmo(screenName: String) {
        sendActionData(screenName, FEATURE.DIGITAL_WALLET, "app:pay now:select digital wallet payment (venmo)")
    }

    /**
     * Card payments are split by provider: BillMatrix (credit and debit) uses FEATURE.BILL_MATRIX,
     * and the Citybase debit card uses FEATURE.CITY_BASE. All three report the payment method
     * screen.
     */
    override fun trackBillMatrixCreditCardPayment() {
        sendActionData(
            "PayNowPaymentMethodScreen",
            FEATURE.BILL_MATRIX,
            "app:pay now:select credit card payment (billmatrix)"
        )
    }

    override fun trackBillMatrixDebitCardPayment() {
        sendActionData(
            "PayNowPaymentMethodScreen",
            FEATURE.BILL_MATRIX,
            "app:pay now:select debit card payment (billmatrix)"
        )
    }

    override fun trackCitybaseDebitCardPayment() {
        sendActionData(
            "PayNowPaymentMethodScreen",
            FEATURE.CITY_BASE,
            "app:pay now:select debit card payment (citybase)"
        )
    }

    /**
     * The flat-bill and budget-billing methods that follow share FEATURE.BEST_OFFER, but their
     * page names differ (home, payment method, review or flat-bill overview), so reports that
     * filter by page rather than feature will split them.
     */
    override fun trackFlatbillOffered() {
        sendActionData(
            "HomeScreen",
            FEATURE.BEST_OFFER,
            "app:pay now:flatbill offered"
        )
    }

    override fun trackEnrollInFlatbillBestOffer() {
        sendActionData(
            "PayNowPaymentMethodScreen",
            FEATURE.BEST_OFFER,
            "app:pay now:enroll in flatbill best offer"
        )
    }

    override fun trackFaq() {
        sendActionData(
            "FlatBillOverViewScreen",
            FEATURE.BEST_OFFER,
            "app:pay now:faq"
        )
    }

    /**
     * The page comes from the caller because the same terms link is tracked from several screens
     * under one tag.
     */
    override fun trackTermsAndConditionsLink(screenName: String) {
        sendActionData(
            screenName,
            FEATURE.BEST_OFFER,
            "app:pay now:terms and conditions link"
        )
    }

    override fun trackCheckToTheBudgetBillingBox() {
        sendActionData(
            "PayNowPaymentMethodScreen",
            FEATURE.BEST_OFFER,
            "app:pay now:check to the budget billing box"
        )
    }

    override fun trackBudgetBillTermsAndConditions() {
        sendActionData(
            "PayNowPaymentMethodScreen",
            FEATURE.BEST_OFFER,
            "app:pay now:budget bill terms and conditions"
        )
    }

    override fun trackBestOfferTariffs() {
        sendActionData(
            "FlatBillOverViewScreen",
            FEATURE.BEST_OFFER,
            "app:pay now:tariffs"
        )
    }

    override fun trackUnEnrollInFlatbill() {
        sendActionData(
            "PayNowPaymentMethodScreen",
            FEATURE.BEST_OFFER,
            "app:pay now:clicks to unenroll in flatbill"
        )
    }

    override fun trackModifyEnrollment() {
        sendActionData(
            "PayNowPaymentReviewScreen",
            FEATURE.BEST_OFFER,
            "app:pay now:clicks to modify enrollment"
        )
    }

    /**
     * The tag here starts with "app:overview" while the page is "HomeScreen"; the feature remains
     * BEST_OFFER, so it groups with the pay-now offer events by feature only.
     */
    override fun trackWhatIsBudgetBilling() {
        sendActionData(
            "HomeScreen",
            FEATURE.BEST_OFFER,
            "app:overview:clicks to what is budget billing"
        )
    }

    override fun trackBestOfferLearnMore() {
        sendActionData(
            "PayNowPaymentMethodScreen",
            FEATURE.BEST_OFFER,
            "app:pay now:clicks to best offer learn more"
        )
    }

    override fun trackFlatBillNextMonthTermsAndConditions() {
        sendActionData(
            "FlatBillOverViewScreen",
            FEATURE.BEST_OFFER,
            "app:pay now:clicks to flatbill next month terms and conditions"
        )
    }

    /**
     * The three next-month enrollment variants differ only in the payment provider suffix of the
     * tag: ach, billmatrix or citybase.
     */
    override fun trackEnrollInFlatbillBestOfferNextMonthAch() {
        sendActionData(
            "PayNowPaymentMethodScreen",
            FEATURE.BEST_OFFER,
            "app:pay now:enroll in flatbill best offer next month (ach)"
        )
    }

    override fun trackEnrollInFlatbillBestOfferNextMonthBillMatrix() {
        sendActionData(
            "PayNowPaymentMethodScreen",
            FEATURE.BEST_OFFER,
            "app:pay now:enroll in flatbill best offer next month (billmatrix)"
        )
    }

    override fun trackEnrollInFlatbillBestOfferNextMonthCityBase() {
        sendActionData(
            "PayNowPaymentMethodScreen",
            FEATURE.BEST_OFFER,
            "app:pay now:enroll in flatbill best offer next month (citybase)"
        )
    }
    /**
     * The page is the payment method screen, but the tag carries the "app:overview" prefix. A
     * report keyed on the tag prefix would count this event under overview, not pay now.
     */
    override fun trackBudgetBillCurrentMonthOffer() {
        sendActionData(
            "PayNowPaymentMethodScreen",
            FEATURE.BEST_OFFER,
            "app:overview:clicks to budget bill current month offer"
        )
    }

    /**
     * The current-month and next-month budget bill enrollments each come in ach, billmatrix and
     * citybase forms; the methods for one month are not contiguous, so check both places when
     * adding a provider.
     */
    override fun trackCurrentMonthBudgetBillEnrollmentAch() {
        sendActionData(
            "PayNowPaymentMethodScreen",
            FEATURE.BEST_OFFER,
            "app:pay now:current month budget bill enrollment (ach)"
        )
    }

    override fun trackCurrentMonthBudgetBillEnrollmentBillMatrix() {
        sendActionData(
            "PayNowPaymentMethodScreen",
            FEATURE.BEST_OFFER,
            "app:pay now:current month budget bill enrollment (billmatrix)"
        )
    }

    override fun trackNextMonthBudgetBillEnrollmentAch() {
        sendActionData(
            "PayNowPaymentMethodScreen",
            FEATURE.BEST_OFFER,
            "app:pay now:next month budget bill enrollment (ach)"
        )
    }

    override fun trackNextMonthBudgetBillEnrollmentBillMatrix() {
        sendActionData(
            "PayNowPaymentMethodScreen",
            FEATURE.BEST_OFFER,
            "app:pay now:next month budget bill enrollment (billmatrix)"
        )
    }

    override fun trackNextMonthBudgetBillEnrollmentCityBase() {
        sendActionData(
            "PayNowPaymentMethodScreen",
            FEATURE.BEST_OFFER,
            "app:pay now:next month budget bill enrollment (citybase)"
        )
    }

    override fun trackCurrentMonthBudgetBillEnrollmentCityBase() {
        sendActionData(
            "PayNowPaymentMethodScreen",
            FEATURE.BEST_OFFER,
            "app:pay now:current month budget bill enrollment (citybase)"
        )
    }

    /**
     * Reported from "LoginScreen" with FEATURE.REDIRECT_ON_LOGIN_PAGE, which keeps a pre-login
     * outage report separate from the in-app report-outage event below, whose tag uses the
     * "app:outages" prefix.
     */
    override fun trackReportOutageFromLogin() {
        sendActionData(
            "LoginScreen", FEATURE.REDIRECT_ON_LOGIN_PAGE, "app:login:report an outage"
        )
    }

    /**
     * Records use of the navigation entry to outages, reported against "HomeScreen".
     */
    override fun trackOutagesFromNavigation() {
        sendActionData(
            "HomeScreen", FEATURE.OUTAGES, "app:navigation:outages"
        )
    }

    /**
     * The tag records a tap on the banner's phone number, reported from "HomeScreen" under its own
     * feature.
     */
    override fun trackDangerousConditionBannner() {
        sendActionData(
            "HomeScreen", FEATURE.DANGEROUS_CONDITION_BANNER, "app:outages:dangerous conditions banner phone number"
        )
    }

    /**
     * The outage-screen events come in pairs: an open event and a ":submit" event with the same
     * page and feature. The submit tag is the open tag with ":submit" appended, so the two can be
     * matched by prefix.
     */
    override fun trackReportOutage() {
        sendActionData(
            "OutageScreen",
            FEATURE.REPORT_AN_OUTAGE,
            "app:outages:report an outage"
        )
    }

    /**
     * Shares FEATURE.REPORT_AN_OUTAGE with the report and submit events, placing the details step
     * between them in a funnel grouped by feature.
     */
    override fun trackReportOutageProvideDetails() {
        sendActionData(
            "OutageScreen",
            FEATURE.REPORT_AN_OUTAGE,
            "app:outages:provide additional details"
        )
    }

    override fun trackOutageReportSubmit() {
        sendActionData(
            "OutageScreen",
            FEATURE.REPORT_AN_OUTAGE,
            "app:outages:report an outage:submit"
        )
    }

    override fun trackViewOutageMap() {
        sendActionData(
            "OutageScreen",
            FEATURE.VIEW_FULL_OUTAGE_MAP,
            "app:outages:view full outage map"
        )
    }

    override fun trackReportStreetlightOutage() {
        sendActionData(
            "OutageScreen",
            FEATURE.REPORT_STREETLIGHT_OUTAGE,
            "app:outages:report streetlight outage"
        )
    }

    override fun trackReportStreetlightOutageSubmit() {
        sendActionData(
            "OutageScreen",
            FEATURE.REPORT_STREETLIGHT_OUTAGE,
            "app:outages:report streetlight outage:submit"
        )
    }

    /**
     * Reports for someone else's account use FEATURE.REPORT_AN_OUTAGE_NOT_ON_MY_ACCOUNT, kept
     * apart from the ordinary outage report by feature as well as tag.
     */
    override fun trackReportOutageNotMyAccount() {
        sendActionData(
            "OutageScreen",
            FEATURE.REPORT_AN_OUTAGE_NOT_ON_MY_ACCOUNT,
            "app:outages:report an outage not on my account"
        )
    }

    override fun trackReportOutageNotMyAccountSubmit() {
        sendActionData(
            "OutageScreen",
            FEATURE.REPORT_AN_OUTAGE_NOT_ON_MY_ACCOUNT,
            "app:outages:report an outage not on my account:submit"
        )
    }

    override fun trackManageOutageAlerts() {
        sendActionData(
            "OutageScreen",
            FEATURE.MANAGE_MY_OUTAGE_ALERTS,
            "app:outages:manage my outage alerts"
        )
    }

    /**
     * The method name says storm center while the tag reads "outages and storm center"; only the
     * tag and feature reach Adobe.
     */
    override fun trackStormCenter() {
        sendActionData(
            "OutageScreen",
            FEATURE.OUTAGE_AND_STORM_CENTER,
            "app:outages:outages and storm center"
        )
    }

    /**
     * The payment-arrangement entry points are told apart by page and tag prefix: home page, my
     * bill and account (reported as "MyProfileScreen"); all use FEATURE.PAYMENT_ARRANGEMENT.
     */
    override fun trackHomePagePaymentArrangement() {
        sendActionData(
            "HomeScreen",
            FEATURE.PAYMENT_ARRANGEMENT,
            "app:home page:payment arrangement"
        )
    }

    override fun trackHomePageActivePaymentArrangement() {
        sendActionData(
            "HomeScreen",
            FEATURE.PAYMENT_ARRANGEMENT,
            "app:home page:active payment arrangement"
        )
    }

    override fun trackMyBillPaymentArrangement() {
        sendActionData(
            "MyBillScreen",
            FEATURE.PAYMENT_ARRANGEMENT,
            "app:my bill:payment arrangement"
        )
    }

    override fun trackAccountPaymentArrangement() {
        sendActionData(
            "MyProfileScreen",
            FEATURE.PAYMENT_ARRANGEMENT,
            "app:account:payment arrangement"
        )
    }

    /**
     * The confirmation and reminder choices below all report "PaymentArrangementsScreen"; each
     * option has a fixed tag, including an explicit "no reminder selected" event.
     */
    override fun trackPaymentArrangementEmailConfirmationSelected() {
        sendActionData(
            "PaymentArrangementsScreen",
            FEATURE.PAYMENT_ARRANGEMENT,
            "app:payment arrangement:email confirmation selected"
        )
    }

    override fun trackPaymentArrangementSmsConfirmationSelected() {
        sendActionData(
            "PaymentArrangementsScreen",
            FEATURE.PAYMENT_ARRANGEMENT,
            "app:payment arrangement:sms confirmation selected"
        )
    }

    override fun trackPaymentArrangementSmsReminderSelected() {
        sendActionData(
            "PaymentArrangementsScreen",
            FEATURE.PAYMENT_ARRANGEMENT,
            "app:payment arrangement:sms reminder selected"
        )
    }

    override fun trackPaymentArrangementEmailReminderSelected() {
        sendActionData(
            "PaymentArrangementsScreen",
            FEATURE.PAYMENT_ARRANGEMENT,
            "app:payment arrangement:email reminder selected"
        )
    }

    override fun trackPaymentArrangementNoReminderSelected() {
        sendActionData(
            "PaymentArrangementsScreen",
            FEATURE.PAYMENT_ARRANGEMENT,
            "app:payment arrangement:no reminder selected"
        )
    }

    override fun trackPaymentArrangementReminderSelected() {
        sendActionData(
            "PaymentArrangementsScreen",
            FEATURE.PAYMENT_ARRANGEMENT,
            "app:payment arrangement:reminder selected"
        )
    }

    /**
     * Only day counts from 0 to 3 inclusive are sent; any other value, negative or larger, returns
     * without an event. The uppercase X in the template is replaced with the number. For example,
     * daysBefore = 2 yields "app:payment arrangement:2 day prior reminder selected", while
     * daysBefore = 5 sends nothing.
     */
    override fun trackPaymentArrangementXDayPriosReminderSelected(daysBefore: Int) {
        if (daysBefore in 0..3) {
            // String.replace is case-sensitive and replaces every match; the template holds a
            // single uppercase X, so exactly one substitution happens.
            val tagId = "app:payment arrangement:X day prior reminder selected".replace("X", daysBefore.toString())
            // This event reports "PaymentArrangementOfferScreen", not the
            // "PaymentArrangementsScreen" used by the other reminder choices above.
            sendActionData(
                "PaymentArrangementOfferScreen",
                FEATURE.PAYMENT_ARRANGEMENT,
                tagId
            )
        }
    }

    /**
     * Accept and decline events for the first and second offers share page and feature, so the
     * outcome is carried only by the tag.
     */
    override fun trackPaymentArrangementFirstOfferAccepted() {
        sendActionData(
            "PaymentArrangementOfferScreen",
            FEATURE.PAYMENT_ARRANGEMENT,
            "app:payment arrangement:first offer accepted"
        )
    }

    override fun trackPaymentArrangementFirstOfferDeclined() {
        sendActionData(
            "PaymentArrangementOfferScreen",
            FEATURE.PAYMENT_ARRANGEMENT,
            "app:payment arrangement:first offer declined"
        )
    }

    override fun trackPaymentArrangementSecondOfferAccepted() {
        sendActionData(
            "PaymentArrangementOfferScreen",
            FEATURE.PAYMENT_ARRANGEMENT,
            "app:payment arrangement:second offer accepted"
        )
    }

    override fun trackPaymentArrangementSecondOfferDeclined() {
        sendActionData(
            "PaymentArrangementOfferScreen",
            FEATURE.PAYMENT_ARRANGEMENT,
            "app:payment arrangement:second offer declined"
        )
    }

    /**
     * Reported from "ExistingPaymentArrangementScreen", where an arrangement is already active,
     * unlike the offer screens above.
     */
    override fun trackPaymentArrangementPayNowFromActivePaymentArrangement() {
        sendActionData(
            "ExistingPaymentArrangementScreen",
            FEATURE.PAYMENT_ARRANGEMENT,
            "app:payment arrangement:pay now from active payment arrangement"
        )
    }

    /**
     * The caller passes the page name because adding a reminder to an active arrangement is
     * tracked from more than one screen under one tag.
     */
    override fun trackPaymentArrangementAddReminderToActivePaymentArrangement(screenName: String) {
        sendActionData(
            screenName,
            FEATURE.PAYMENT_ARRANGEMENT,
            "app:payment arrangement:add reminder to active payment arrangement"
        )
    }

    /**
     * Sent against "NonEligiblePaymentArrangementScreen"; the energy-assistance click that follows
     * shares this page, so both can be read together per visit.
     */
    override fun trackPaymentArrangementNotEligible(){
        sendActionData(
            "NonEligiblePaymentArrangementScreen",
            FEATURE.PAYMENT_ARRANGEMENT,
            "app:payment arrangement:not eligible"
        )
    }

    override fun trackPaymentArrangementClickToEnergyAssistance() {
        sendActionData(
            "NonEligiblePaymentArrangementScreen",
            FEATURE.PAYMENT_ARRANGEMENT,
            "app:payment arrangement:click to energy assistance"
        )
    }

    /**
     * The two prepay events take the page from the caller and stay under
     * FEATURE.PAYMENT_ARRANGEMENT even though their tags mention prepay.
     */
    override fun trackPaymentArrangementMoreInformationInPrepay(screenName: String) {
        sendActionData(
            screenName,
            FEATURE.PAYMENT_ARRANGEMENT,
            "app:payment arrangement:more information in prepay"
        )
    }

    override fun trackPaymentArrangementPhoneNumberClicksInPrepay(screenName: String) {
        sendActionData(
            screenName,
            FEATURE.PAYMENT_ARRANGEMENT,
            "app:payment arrangement:phone number clicks in prepay"
        )
    }

    /**
     * The three billing-program entry points use a different feature per screen (QUICK_ACCESS_LINK
     * on home, MY_BILL_BLADE on my bill, ACCOUNT_BLADE on account), so the feature value tells
     * where the user came from.
     */
    override fun trackBillingProgramClickToBillingPrograms() {
        sendActionData(
            "HomeScreen",
            FEATURE.QUICK_ACCESS_LINK,
            "app:home page:billing programs option"
        )
    }

    override fun trackBillingProgramMyBill() {
        sendActionData(
            "MyBillScreen",
            FEATURE.MY_BILL_BLADE,
            "app:my bill:billing programs options"
        )
    }

    override fun trackBillingProgramBillingProgramOptions() {
        sendActionData(
            "MyProfileScreen",
            FEATURE.ACCOUNT_BLADE,
            "app:account:billing programs options"
        )
    }

    /**
     * Events for users already on paperless billing use FEATURE.PAPERLESS_BILLING_ENROLLED and
     * tags under "edit paperless billing (enrolled)"; this opening event is sent from
     * "BillingProgramScreen", the rest from the edit or delivery screens.
     */
    override fun trackBillingProgramEditPaperlessBilling() {
        sendActionData(
            "BillingProgramScreen",
            FEATURE.PAPERLESS_BILLING_ENROLLED,
            "app:billing programs:edit paperless billing (enrolled)"
        )
    }

    override fun trackBillingProgramEditPaperlessBillingSelectNewEmail() {
        sendActionData(
            "EditPaperLessBillingScreen",
            FEATURE.PAPERLESS_BILLING_ENROLLED,
            "app:billing programs:edit paperless billing (enrolled):select new email"
        )
    }

    override fun trackBillingProgramEditPaperlessBillingAddNewEmail() {
        sendActionData(
            "EditPaperLessBillingScreen",
            FEATURE.PAPERLESS_BILLING_ENROLLED,
            "app:billing programs:edit paperless billing (enrolled):add new email"
        )
    }

    /**
     * Unlike the payment-arrangement reminder above, no range check is made; days is inserted as
     * given. For example, "3" gives "app:billing programs:edit paperless billing (enrolled):select
     * bill reminder 3 days before due".
     */
    override fun trackBillingProgramEditPaperlessBillingSelectBillReminder(days: String) {
        val tagId = "app:billing programs:edit paperless billing (enrolled):select bill reminder X days before due"
            .replace("X", days)
        // Every days value yields a distinct tag, and that tag is also the action name passed to
        // Adobe, so each value appears as a separate action there.
        sendActionData(
            "EditPaperLessBillingScreen",
            FEATURE.PAPERLESS_BILLING_ENROLLED,
            tagId
        )
    }

    override fun trackBillingProgramEditPaperlessBillingSelectTermsAndConditions() {
        sendActionData(
            "EditPaperLessBillingScreen",
            FEATURE.PAPERLESS_BILLING_ENROLLED,
            "app:billing programs:edit paperless billing (enrolled):terms and conditions"
        )
    }

    override fun trackBillingProgramEditPaperlessBillingSave() {
        sendActionData(
            "EditPaperLessBillingScreen",
            FEATURE.PAPERLESS_BILLING_ENROLLED,
            "app:billing programs:edit paperless billing (enrolled):save"
        )
    }

    /**
     * Despite the method name, the tag sent is the "keep me on paperless" choice from the
     * switch-to-paper prompt on "BillDeliveryScreen"; its counterpart follows with the "yes send
     * me paper bills" tag.
     */
    override fun trackBillingProgramEditPaperlessBillingEditPaperlessBilling() {
        sendActionData(
            "BillDeliveryScreen",
            FEATURE.PAPERLESS_BILLING_ENROLLED,
            "app:billing programs:edit paperless billing (enrolled):switch to paper bill:keep me on paperless"
        )
    }

    override fun trackBillingProgramEditPaperlessBillingEditPaperlessBillingSendBill() {
        sendActionData(
            "BillDeliveryScreen",
            FEATURE.PAPERLESS_BILLING_ENROLLED,
            "app:billing programs:edit paperless billing (enrolled):switch to paper bill:yes send me paper bills"
        )
    }

    /**
     * This and the next three events use FEATURE.PAPERLESS_BILLING_NOT_ENROLLED even though the
     * method names repeat "EditPaperlessBilling"; only this one takes its page from the caller.
     */
    override fun trackBillingProgramEditPaperlessBillingEditPaperlessBillingSendBillLearnMore(screenName: String) {
        sendActionData(
            screenName,
            FEATURE.PAPERLESS_BILLING_NOT_ENROLLED,
            "app:billing programs:edit paperless billing (not enrolled):learn more"
        )
    }

    override fun trackBillingProgramEditPaperlessBillingEditPaperlessBillingSendBillSwitchToPaperless() {
        sendActionData(
            "BillDeliveryScreen",
            FEATURE.PAPERLESS_BILLING_NOT_ENROLLED,
            "app:billing programs:edit paperless billing (not enrolled):learn more:switch to paperless"
        )
    }

    /**
     * The contact-information tags nest under ":learn more", and the update event appends ":update
     * information" to this tag, so the steps chain by prefix.
     */
    override fun trackBillingProgramEditPaperlessBillingEditPaperlessBillingContactInfo() {
        sendActionData(
            "BillDeliveryScreen",
            FEATURE.PAPERLESS_BILLING_NOT_ENROLLED,
            "app:billing programs:edit paperless billing (not enrolled):learn more:edit contact information"
        )
    }

    override fun trackBillingProgramEditPaperlessBillingEditPaperlessBillingUpdateInfo() {
        sendActionData(
            "BillDeliveryScreen",
            FEATURE.PAPERLESS_BILLING_NOT_ENROLLED,
            "app:billing programs:edit paperless billing (not enrolled):learn more:edit contact information:update information"
        )
    }

    /**
     * Flat bill events split by state through the feature: FLAT_BILL_NOT_ENROLLED for learn-more
     * steps, FLAT_BILL_NOT_ELIGIBLE for the customer-service link, and FLATBILL_ENROLLED for
     * history.
     */
    override fun trackBillingProgramFlatBillLearnMore() {
        sendActionData(
            "BillingProgramScreen",
            FEATURE.FLAT_BILL_NOT_ENROLLED,
            "app:billing programs:flat bill learn more"
        )
    }

    override fun trackBillingProgramFlatBillLearnMoreFAQ() {
        sendActionData(
            "BillEnrollmentScreen",
            FEATURE.FLAT_BILL_NOT_ENROLLED,
            "app:billing programs:flat bill learn more:faq"
        )
    }

    override fun trackBillingProgramFlatBillLearnMoreTermsAndConditions() {
        sendActionData(
            "BillEnrollmentScreen",
            FEATURE.FLAT_BILL_NOT_ENROLLED,
            "app:billing programs:flat bill learn more:terms and conditions"
        )
    }

    override fun trackBillingProgramFlatBillLearnMoreEnroll() {
        sendActionData(
            "BillEnrollmentScreen",
            FEATURE.FLAT_BILL_NOT_ENROLLED,
            "app:billing programs:flat bill learn more:enroll"
        )
    }

    /**
     * The tag keeps the "flat bill learn more" prefix while the feature records ineligibility, so
     * a funnel built on the tag prefix still includes this step.
     */
    override fun trackBillingProgramFlatBillLearnMoreNotEligible() {
        sendActionData(
            "NotEligibleFlatBillScreen",
            FEATURE.FLAT_BILL_NOT_ELIGIBLE,
            "app:billing programs:flat bill learn more:not eligible:customer service"
        )
    }

    override fun trackBillingProgramFlatBillViewBillingAndPaymentHistory() {
        sendActionData(
            "BillEnrollmentScreen",
            FEATURE.FLATBILL_ENROLLED,
            "app:billing programs:flat bill:view billing and payment history"
        )
    }

    /**
     * Reported from "BillingProgramScreen" under FEATURE.BUDGET_BILLING_ENROLLED; the tag says
     * "view budget bill history", not the billing-and-payment-history wording of the flat bill
     * event above.
     */
    override fun trackBillingProgramBudgetBillViewBillingAndPaymentHistory() {
        sendActionData(
            "BillingProgramScreen",
            FEATURE.BUDGET_BILLING_ENROLLED,
            "app:billing programs:budget bill:view budget bill history"
        )
    }

    /**
     * Budget bill learn-more steps use FEATURE.BUDGET_BILLING_NOT_ENROLLED; the first is sent from
     * "BillingProgramScreen", the later ones from "BillEnrollmentScreen".
     */
    override fun trackBillingProgramBudgetBillLearnMore() {
        sendActionData(
            "BillingProgramScreen",
            FEATURE.BUDGET_BILLING_NOT_ENROLLED,
            "app:billing programs:budget bill learn more"
        )
    }

    override fun trackBillingProgramBudgetBillLearnMoreLearnMore() {
        sendActionData(
            "BillEnrollmentScreen",
            FEATURE.BUDGET_BILLING_NOT_ENROLLED,
            "app:billing programs:budget bill learn more:learn more"
        )
    }

    override fun trackBillingProgramBudgetBillLearnMoreTermsAndConditions() {
        sendActionData(
            "BillEnrollmentScreen",
            FEATURE.BUDGET_BILLING_NOT_ENROLLED,
            "app:billing programs:budget bill learn more:terms and conditions"
        )
    }

    override fun trackBillingProgramBudgetBillLearnMoreEnroll() {
        sendActionData(
            "BillEnrollmentScreen",
            FEATURE.BUDGET_BILLING_NOT_ENROLLED,
            "app:billing programs:budget bill learn more:enroll"
        )
    }

    /**
     * Project share learn-more steps move through three pages: billing programs, then
     * "ProjectShareSetUpScreen" for customer service or next, then "ProjectShareReviewScreen" for
     * enroll.
     */
    override fun trackBillingProgramProjectShareLearnMore() {
        sendActionData(
            "BillingProgramScreen",
            FEATURE.PROJECT_SHARE_NOT_ENROLLED,
            "app:billing programs:project share learn more"
        )
    }

    override fun trackBillingProgramProjectShareLearnMoreCustomerService() {
        sendActionData(
            "ProjectShareSetUpScreen",
            FEATURE.PROJECT_SHARE_NOT_ENROLLED,
            "app:billing programs:project share learn more:customer service"
        )
    }

    override fun trackBillingProgramProjectShareLearnMoreNext() {
        sendActionData(
            "ProjectShareSetUpScreen",
            FEATURE.PROJECT_SHARE_NOT_ENROLLED,
            "app:billing programs:project share learn more:next"
        )
    }

    override fun trackBillingProgramProjectShareLearnMoreEnroll() {
        sendActionData(
            "ProjectShareReviewScreen",
            FEATURE.PROJECT_SHARE_NOT_ENROLLED,
            "app:billing programs:project share learn more:enroll"
        )
    }

    /**
     * Although the method name has LearnMore, this event uses FEATURE.PROJECT_SHARE_ENROLLED and a
     * tag without "learn more", which places it with enrolled users.
     */
    override fun trackBillingProgramProjectShareLearnMoreContactUs() {
        sendActionData(
            "BillingProgramScreen",
            FEATURE.PROJECT_SHARE_ENROLLED,
            "app:billing programs:project share:contact us"
        )
    }

    /**
     * Both renewable energy events report "BillingProgramScreen" with FEATURE.RENEWABLE; the
     * continue step adds ":continue to the website" to the learn-more tag.
     */
    override fun trackBillingProgramRenewableEnergyLearnMore() {
        sendActionData(
            "BillingProgramScreen",
            FEATURE.RENEWABLE,
            "app:billing programs:renewable energy learn more"
        )
    }

    override fun trackBillingProgramRenewableEnergyLearnMoreContinue() {
        sendActionData(
            "BillingProgramScreen",
            FEATURE.RENEWABLE,
            "app:billing programs:renewable energy learn more:continue to the website"
        )
    }

    /**
     * The summary bill email and phone events extend the learn-more tag with ":email" or ":phone",
     * all on the same page and feature.
     */
    override fun trackBillingProgramSummaryBillLearnMore() {
        sendActionData(
            "BillingProgramScreen",
            FEATURE.SUMMARY_BILL,
            "app:billing programs:summary bill learn more"
        )
    }

    override fun trackBillingProgramSummaryBillLearnMoreEmail() {
        sendActionData(
            "BillingProgramScreen",
            FEATURE.SUMMARY_BILL,
            "app:billing programs:summary bill learn more:email"
        )
    }

    override fun trackBillingProgramSummaryBillLearnMorePhone() {
        sendActionData(
            "BillingProgramScreen",
            FEATURE.SUMMARY_BILL,
            "app:billing programs:summary bill learn more:phone"
        )
    }

    /**
     * Prepay, pay by day, simple solar and community solar below each use an ENROLLED feature for
     * "contact us" and a NOT_ENROLLED feature for learn-more and continue-to-website events, all
     * from "BillingProgramScreen".
     */
    override fun trackBillingProgramPrepayContactUs() {
        sendActionData(
            "BillingProgramScreen",
            FEATURE.PREPAY_ENROLLED,
            "app:billing programs:prepay:contact us"
        )
    }

    override fun trackBillingProgramPrepayLearnMore() {
        sendActionData(
            "BillingProgramScreen",
            FEATURE.PREPAY_NOT_ENROLLED,
            "app:billing programs:prepay learn more"
        )
    }

    /**
     * The website step extends the learn-more tag, so the two prepay events can be paired by
     * prefix.
     */
    override fun trackBillingProgramPrepayLearnMoreContinueToTheWebsite() {
        sendActionData(
            "BillingProgramScreen",
            FEATURE.PREPAY_NOT_ENROLLED,
            "app:billing programs:prepay learn more:continue to the website"
        )
    }

    override fun trackBillingProgramPayByDayLearnMore() {
        sendActionData(
            "BillingProgramScreen",
            FEATURE.PAY_BY_DAY_NOT_ENROLLED,
            "app:billing programs:pay by day learn more"
        )
    }

    override fun trackBillingProgramPayByDayLearnMoreContinueToTheWebsite() {
        sendActionData(
            "BillingProgramScreen",
            FEATURE.PAY_BY_DAY_NOT_ENROLLED,
            "app:billing programs:pay by day learn more:continue to the website"
        )
    }

    /**
     * Follows the enrolled/not-enrolled split: the contact-us event carries
     * FEATURE.PAY_BY_DAY_ENROLLED, apart from the two learn-more events above.
     */
    override fun trackBillingProgramPayByDayContactUs() {
        sendActionData(
            "BillingProgramScreen",
            FEATURE.PAY_BY_DAY_ENROLLED,
            "app:billing programs:pay by day:contact us"
        )
    }

    override fun trackBillingProgramSimpleSolarLearnMore() {
        sendActionData(
            "BillingProgramScreen",
            FEATURE.SIMPLE_SOLAR_NOT_ENROLLED,
            "app:billing programs:simple solar learn more"
        )
    }

    override fun trackBillingProgramSimpleSolarLearnMoreContinueToTheWebsite() {
        sendActionData(
            "BillingProgramScreen",
            FEATURE.SIMPLE_SOLAR_NOT_ENROLLED,
            "app:billing programs:simple solar learn more:continue to the website"
        )
    }

    /**
     * Contact us is the only simple solar event under FEATURE.SIMPLE_SOLAR_ENROLLED; both
     * learn-more steps use the not-enrolled feature.
     */
    override fun trackBillingProgramSimpleSolarContactUs() {
        sendActionData(
            "BillingProgramScreen",
            FEATURE.SIMPLE_SOLAR_ENROLLED,
            "app:billing programs:simple solar:contact us"
        )
    }

    override fun trackBillingProgramCommunitySolarLearnMore() {
        sendActionData(
            "BillingProgramScreen",
            FEATURE.COMMUNITY_SOLAR_NOT_ENROLLED,
            "app:billing programs:community solar learn more"
        )
    }

    override fun trackBillingProgramCommunitySolarLearnMoreContinueToTheWebsite() {
        sendActionData(
            "BillingProgramScreen",
            FEATURE.COMMUNITY_SOLAR_NOT_ENROLLED,
            "app:billing programs:community solar learn more:continue to the website"
        )
    }

    /**
     * As with the other programs, contact us uses the enrolled feature,
     * FEATURE.COMMUNITY_SOLAR_ENROLLED, and the tag drops the "learn more" segment.
     */
    override fun trackBillingProgramCommunitySolarContactUs() {
        sendActionData(
            "BillingProgramScreen",
            FEATURE.COMMUNITY_SOLAR_ENROLLED,
            "app:billing programs:community solar:contact us"
        )
    }

    /**
     * Income-qualified discount learn-more steps use
     * FEATURE.INCOME_QUALIFIED_DISCOUNT_NOT_ENROLLED; the contact-us event uses
     * FEATURE.INCOME_QUALIFIED_DISCOUNT instead.
     */
    override fun trackBillingProgramIncomeQualifiedDiscountLearnMore() {
        sendActionData(
            "BillingProgramScreen",
            FEATURE.INCOME_QUALIFIED_DISCOUNT_NOT_ENROLLED,
            "app:billing programs:income qualified discount learn more"
        )
    }

    override fun trackBillingProgramIncomeQualifiedDiscountLearnMoreContinueToTheWebsite() {
        sendActionData(
            "BillingProgramScreen",
            FEATURE.INCOME_QUALIFIED_DISCOUNT_NOT_ENROLLED,
            "app:billing programs:income qualified discount learn more:continue to the website"
        )
    }

    override fun trackBillingProgramIncomeQualifiedDiscountContactUs() {
        sendActionData(
            "BillingProgramScreen",
            FEATURE.INCOME_QUALIFIED_DISCOUNT,
            "app:billing programs:income qualified discount:contact us"
        )
    }

    /**
     * Shared sink for every action event above. tagID becomes the Adobe action name and is also
     * copied into the context under "tag_id", so reports can use either. pageName is not checked
     * against any list, so caller-supplied names pass through as given.
     */
    private fun sendActionData(
        pageName: String,
        feature: FEATURE,
        tagID: String
    ) {
        // The context has five fixed keys built fresh on each call. The account value is read from
        // userSettings now, and feature is stored as its toString() text.
        val contextData = mapOf(
            "platform" to "Georgia",
            "page_name" to pageName,
            "feature" to feature.toString(),
            "hashed_account_no" to userSettings.encryptedAccountNo,
            "tag_id" to tagID
        )
        // The debug log prints the whole context map, including the account value, before the
        // event is sent.
        Timber.d("ADOBE ACTION: $contextData")
        // Uses trackAction, not trackState, so these events are actions in Adobe, apart from the
        // page states sent by trackScreen.
        MobileCore.trackAction(tagID, contextData)
    }
}
