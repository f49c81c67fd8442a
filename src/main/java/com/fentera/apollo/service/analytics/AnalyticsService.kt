/*
 * Declares the app's analytics events as one interface in which every method has an empty default
 * body. An implementation overrides only the events it forwards, and any call it does not override
 * does nothing. Callers invoke a track method when a user action, screen view or error happens,
 * and pass whatever small context that event needs, such as a screen name, a payment method or a
 * days-before count. Timing uses a startTrace call followed by endTrace. setUserProperties sends
 * account-wide attributes, separate from individual events.
 */
package com.fentera.apollo.service.analytics

import com.fentera.apollo.models.ContextualCard
import com.fentera.apollo.screens.dashboard.NavigationItem

/**
 * Because every member has a body, a class can implement this interface with no overrides at all.
 * Adding a new event here with an empty body forces no change on existing implementations, but the
 * event records nothing until one overrides it.
 */
interface AnalyticsService {

    /**
     * Takes no arguments, so the event cannot say where the map was opened from.
     */
    fun trackViewOutageMap() {}

    /**
     * Purpose of this event is to track whenever user perform signIn.
     */
    fun trackSignInSuccess(newSignIn: Boolean = false) {}

    /**
     * Purpose of this event is to track whenever user perform signIn and got failure.
     */
    fun trackSignInFailure() {}

    /**
     * Track which dashboard tab the user views.
     */
    fun trackViewDashboardTab(tab: NavigationItem) {}

    /**
     * Purpose of this event is to track whenever user performs signOut.
     */
    fun trackSignOut() {}

    /**
     * Purpose of this event is to track whenever user submit signUp form.
     */
    fun trackRegistrationEvent() {}

    /**
     * Purpose of this event is to track whenever user receives a successful registration alert.
     */
    fun trackSuccessRegisteredProfileEvent() {}

    /**
     * Track when user for call for support.
     */
    fun trackCallForSupportClick() {}

    /**
     * Track when user has clicked add an account.
     */
    fun trackAddAccount() {}

    /**
     * Track when user has submitted a dollar limit.
     */
    fun trackSubmitDollarLimit() {}

    /**
     * Track when user clicks the edit dollar limit.
     */
    fun trackEditDollarLimit() {}

    /**
     * Track when user clicks on view payment history.
     */
    fun trackViewPaymentHistory() {}

    fun trackViewSupport() {}

    fun trackModifyEnrollment() {}

    /**
     * Track the user confirmation of payment.
     */
    fun trackPaymentConfirmationClose() {}

    /**
     * Track whenever the user has made a payment.
     */
    fun trackPayBill(paymentMethod: String, paymentAmount: String) {}

    /**
     * When the user removes an email address.
     */
    fun trackRemoveEmailAddress() {}

    fun trackFlatbillOffered() {}

    /**
     * Track when the user clicks on emergency support.
     */
    fun trackCallEmergencySupportClick() {}

    /**
     * track whenever the user has clicked outages from the navigation.
     */
    fun trackOutagesFromNavigation() {}

    /**
     * track whenever the user has clicked FAQ from the menu.
     */
    fun trackFaq() {}

    /**
     * The payment-arrangement events below are separate no-argument methods for each offer and
     * outcome. First versus second offer, and accepted versus declined, are told apart by which
     * method is called, not by a parameter.
     */
    fun trackPaymentArrangementNotEligible() {}

    fun trackPaymentArrangementFirstOfferAccepted() {}
    fun trackPaymentArrangementFirstOfferDeclined() {}
    fun trackPaymentArrangementSecondOfferAccepted() {}
    fun trackPaymentArrangementSecondOfferDeclined() {}
    fun trackPaymentArrangementClickToEnergyAssistance() {}

    /**
     * Reminder choices also get one method per channel. Only the days-before variant on the next
     * line carries a value.
     */
    fun trackPaymentArrangementReminderSelected() {}
    fun trackPaymentArrangementSmsReminderSelected() {}
    /**
     * daysBefore is passed through with no check at this boundary. For example, a caller choosing
     * a reminder 3 days ahead calls this with 3, and nothing here limits the range or sign.
     */
    fun trackPaymentArrangementXDayPriosReminderSelected(daysBefore: Int) {}
    fun trackPaymentArrangementNoReminderSelected() {}
    fun trackPaymentArrangementEmailReminderSelected() {}
    fun trackPaymentArrangementEmailConfirmationSelected() {}
    fun trackPaymentArrangementSmsConfirmationSelected() {}

    fun trackWhatIsBudgetBilling() {}

    fun trackFlatBillNextMonthTermsAndConditions() {}

    fun trackBudgetBillTermsAndConditions() {}

    /**
     * Budget bill enrollment is split by month (current or next) and by processor (ACH,
     * BillMatrix, CityBase), which gives six separate methods instead of one method with
     * parameters.
     */
    fun trackCurrentMonthBudgetBillEnrollmentAch() {}

    fun trackNextMonthBudgetBillEnrollmentAch() {}

    fun trackCurrentMonthBudgetBillEnrollmentBillMatrix() {}

    fun trackNextMonthBudgetBillEnrollmentBillMatrix() {}

    fun trackCurrentMonthBudgetBillEnrollmentCityBase() {}

    fun trackNextMonthBudgetBillEnrollmentCityBase() {}

    fun trackReportOutageNotMyAccountSubmit() {}

    fun trackReportOutageFromLogin() {}

    fun trackReportOutageProvideDetails() {}

    fun trackReportOutageNotMyAccount() {}

    fun trackReportStreetlightOutageSubmit() {}

    fun trackReportStreetlightOutage() {}

    fun trackManageOutageAlerts() {}

    fun trackDangerousConditionBannner() {}

    fun trackOutageReportSubmit() {}

    fun trackReportOutage() {}

    /**
     * screenName lets one event be shared across screens, and the interface does not restrict its
     * values.
     */
    fun trackTermsAndConditionsLink(screenName: String) {}

    fun trackStormCenter() {}

    fun trackEnrollInFlatbillBestOffer() {}

    fun trackEnrollInFlatbillBestOfferNextMonthBillMatrix() {}

    fun trackEnrollInFlatbillBestOfferNextMonthCityBase() {}

    fun trackEnrollInFlatbillBestOfferNextMonthAch() {}

    fun trackUnEnrollInFlatbill() {}

    fun trackBillingPaymentSettingsBack() {}

    fun trackUsageSettingsBack() {}

    fun trackAutopayFromSettingsClick() {}

    fun trackBudgetBillingFromSettingsClick() {}

    fun trackAutomaticPaymentCancelClick() {}

    fun trackAutoPaymentCancelNoClick() {}

    fun trackAutoPaymentCancelConfirmClick() {}

    fun trackAutomaticPaymentFinalUnenrollClick() {}

    fun trackAutomaticPaymentBeginUnenrollClick() {}

    fun trackAutomaticPaymentUpdateClick() {}

    fun trackOutageSettingsBack() {}

    /**
     * premiseType is nullable, so the event can still be sent when it is unknown. location is
     * limited to the AnalyticsConstants.PaperFreeLocation values, and optIn is a plain flag, so
     * one method covers both of its values.
     */
    fun trackPaperlessBillingEnrollment(premiseType: String?, optIn: Boolean, location: AnalyticsConstants.PaperFreeLocation) {}

    fun trackAppDownForMaintenance() {}

    /**
     * The whole ContextualCard is passed rather than an identifier, so the implementation decides
     * which of its fields to report.
     */
    fun trackContextualCardDismissal(category: ContextualCard) {}

    /**
     * locationDetails has a default, so callers may leave it out. The three error methods share
     * this signature and differ only in which method is called.
     */
    fun trackGeneralError(error: String, locationDetails: String = "") {}

    fun trackError(error: String, locationDetails: String = "") {}

    fun trackPaymentError(error: String, locationDetails: String = "") {}

    /**
     *  [BannerCard]: Clicks
     */
    fun trackBannerCardClick(bannerId: String, actionId: String) {}

    /**
     * startTrace names a trace by tag, but endTrace on the next line takes no argument. Ending the
     * right trace therefore depends on the implementation remembering what was started, and the
     * calls need to be paired in order.
     */
    fun startTrace(analyticsTag: String) {}
    fun endTrace() {}

    /**
     * All thirteen arguments are nullable and none has a default. Every caller must supply each
     * value, passing null for any attribute it does not know.
     */
    fun setUserProperties(
        accountType: String?,
        premiseType: String?,
        brand: String?,
        outageNotificationsEnabled: Boolean?,
        billingAndPaymentNotificationsEnabled: Boolean?,
        thresholdLimitNotificationsEnabled: Boolean?,
        newsAndUpdatesNotificationsEnabled: Boolean?,
        usageNotificationsEnabled: Boolean?,
        paperFreeBillingStatus: AnalyticsConstants.PaperFreeStatus?,
        bankAccountLinked: Boolean?,
        creditCardLinked: Boolean?,
        googlePayLinked: Boolean?,
        zipCode: Int?
    ) {}

    /**
     * Both the screen name and the screen class are required strings, so mapping a screen to these
     * values is left to the caller.
     */
    fun trackScreen(screenName: String, screenClass: String) {}

    fun trackAccountPaymentArrangement() {}

    fun trackHomePagePaymentArrangement() {}

    fun trackHomePageActivePaymentArrangement() {}

    fun trackMyBillPaymentArrangement() {}

    /**
     * These three prepay payment-arrangement methods take a screenName, so the same action can be
     * credited to whichever screen triggered it.
     */
    fun trackPaymentArrangementMoreInformationInPrepay(screenName: String) {}

    fun trackPaymentArrangementPhoneNumberClicksInPrepay(screenName: String) {}

    fun trackPaymentArrangementAddReminderToActivePaymentArrangement(screenName: String) {}

    fun trackPaymentArrangementPayNowFromActivePaymentArrangement() {}

    fun trackBestOfferLearnMore() {}
    fun trackBestOfferTariffs() {}

    fun trackBillingProgramClickToBillingPrograms() {}
    fun trackBillingProgramMyBill() {}

    fun trackBillingProgramIncomeQualifiedDiscountContactUs() {}

    fun trackBillingProgramFlatBillLearnMore() {}
    fun trackBillingProgramFlatBillLearnMoreNotEligible() {}
    fun trackBillingProgramFlatBillLearnMoreFAQ() {}
    fun trackBillingProgramFlatBillLearnMoreEnroll() {}
    fun trackBillingProgramFlatBillLearnMoreTermsAndConditions() {}
    fun trackBillingProgramFlatBillViewBillingAndPaymentHistory() {}

    fun trackBillingProgramIncomeQualifiedDiscountLearnMoreContinueToTheWebsite() {}
    fun trackBillingProgramIncomeQualifiedDiscountLearnMore() {}

    fun trackBillingProgramPrepayLearnMoreContinueToTheWebsite() {}
    fun trackBillingProgramPrepayLearnMore() {}
    fun trackBillingProgramPrepayContactUs() {}

    fun trackBillingProgramPayByDayLearnMoreContinueToTheWebsite() {}
    fun trackBillingProgramPayByDayLearnMore() {}
    fun trackBillingProgramPayByDayContactUs() {}

    fun trackBillingProgramBillingProgramOptions() {}

    fun trackBillingProgramBudgetBillLearnMoreLearnMore() {}
    fun trackBillingProgramBudgetBillLearnMoreTermsAndConditions() {}
    fun trackBillingProgramBudgetBillViewBillingAndPaymentHistory() {}
    fun trackBillingProgramBudgetBillLearnMoreEnroll() {}
    fun trackBillingProgramBudgetBillLearnMore() {}

    fun trackBillingProgramSummaryBillLearnMore() {}
    fun trackBillingProgramSummaryBillLearnMorePhone() {}
    fun trackBillingProgramSummaryBillLearnMoreEmail() {}

    /**
     * In this paperless-billing group, only this method and the bill-reminder one take arguments.
     * The rest identify the action by method name alone.
     */
    fun trackBillingProgramEditPaperlessBillingEditPaperlessBillingSendBillLearnMore(screenName: String) {}
    fun trackBillingProgramEditPaperlessBillingEditPaperlessBillingContactInfo() {}
    fun trackBillingProgramEditPaperlessBillingEditPaperlessBillingSendBill() {}
    fun trackBillingProgramEditPaperlessBillingEditPaperlessBillingSendBillSwitchToPaperless() {}
    fun trackBillingProgramEditPaperlessBillingEditPaperlessBillingUpdateInfo() {}
    fun trackBillingProgramEditPaperlessBillingEditPaperlessBilling() {}
    fun trackBillingProgramEditPaperlessBilling() {}
    fun trackBillingProgramEditPaperlessBillingAddNewEmail() {}
    /**
     * days is a String rather than an Int, unlike daysBefore in the payment-arrangement reminder,
     * so no numeric check happens at this boundary.
     */
    fun trackBillingProgramEditPaperlessBillingSelectBillReminder(days: String) {}
    fun trackBillingProgramEditPaperlessBillingSelectNewEmail() {}
    fun trackBillingProgramEditPaperlessBillingSave() {}
    fun trackBillingProgramEditPaperlessBillingSelectTermsAndConditions() {}

    fun trackBillingProgramProjectShareLearnMoreContactUs() {}
    fun trackBillingProgramProjectShareLearnMoreCustomerService() {}
    fun trackBillingProgramProjectShareLearnMoreEnroll() {}
    fun trackBillingProgramProjectShareLearnMoreNext() {}
    fun trackBillingProgramProjectShareLearnMore() {}

    fun trackBillingProgramRenewableEnergyLearnMoreContinue() {}
    fun trackBillingProgramRenewableEnergyLearnMore() {}

    fun trackBillingProgramSimpleSolarLearnMoreContinueToTheWebsite() {}
    fun trackBillingProgramSimpleSolarLearnMore() {}
    fun trackBillingProgramSimpleSolarContactUs() {}

    fun trackBillingProgramCommunitySolarLearnMoreContinueToTheWebsite() {}
    fun trackBillingProgramCommunitySolarLearnMore() {}
    fun trackBillingProgramCommunitySolarContactUs() {}

    fun trackACHReviewEnrollAutoPay() {}
    fun trackACHNewAccSavePaymentMethod() {}
    fun trackACHPayment() {}
    fun trackACHPaymentEnrollPaperless() {}
    fun trackACHPaymentAddPhoneNo() {}
    fun trackACHPaymentAddEmailID() {}
    fun trackCheckToTheBudgetBillingBox() {}
    /**
     * Each digital wallet has its own method that takes the screen name. The wallet is encoded in
     * which method is called, and the screen in the argument.
     */
    fun trackDigitalWalletVenmo(screenName: String) {}
    fun trackDigitalWalletGooglePay(screenName: String) {}
    fun trackDigitalWalletAmazonPay(screenName: String) {}
    fun trackDigitalWalletPayPal(screenName: String) {}
    /**
     * Card payments are tracked per processor. In this interface only CityBase debit, BillMatrix
     * credit and BillMatrix debit have methods.
     */
    fun trackCitybaseDebitCardPayment() {}

    fun trackBillMatrixCreditCardPayment() {}
    fun trackBillMatrixDebitCardPayment() {}
    fun trackBudgetBillCurrentMonthOffer() {}
}
