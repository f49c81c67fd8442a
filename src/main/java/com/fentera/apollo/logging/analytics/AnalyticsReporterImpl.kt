/*
 * Relays each analytics call to a fixed set of AnalyticsService instances supplied at
 * construction, so a caller reports an event once and each configured service receives it. Each
 * override walks the same array in constructor order and calls the same-named method on every
 * service, passing along the values it received without converting them. Nothing is computed,
 * buffered or filtered here. The array is the only state and does not change after construction,
 * so call order matters only where a service needs it, as with startTrace and endTrace. If a
 * service throws, the exception leaves forEach and services later in the array miss that event.
 */
package com.fentera.apollo.logging.analytics

import com.fentera.apollo.models.ContextualCard
import com.fentera.apollo.screens.dashboard.NavigationItem
import com.fentera.apollo.service.analytics.AnalyticsConstants
import com.fentera.apollo.service.analytics.AnalyticsService

/**
 * @param analyticsServices Target analytics services where events should be recorded
 */
class AnalyticsReporterImpl(private vararg val analyticsServices: AnalyticsService) : AnalyticsReporter {

    /**
     * All parameters are nullable, and each value handed to the services goes through exactly as
     * received, nulls included. This method does not decide what a null means, for example whether
     * to clear a property or leave it as it was; each service decides that in its own
     * setUserProperties.
     */
    override fun setUserProperties(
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
        zipCode: Int?,
        azureId: String?
    ) {
        // If the reporter was built with no services, this loop body never runs and the call
        // returns having recorded nothing. The same holds for every override below, because each
        // one relies on the same forEach over the same array.
        analyticsServices.forEach {
            // Named arguments tie each value to its parameter by name. Reordering the service's
            // parameter list therefore cannot silently swap two neighbouring Boolean flags, such
            // as creditCardLinked and googlePayLinked.
            it.setUserProperties(
                accountType = accountType,
                premiseType = premiseType,
                brand = brand,
                outageNotificationsEnabled = outageNotificationsEnabled,
                billingAndPaymentNotificationsEnabled = billingAndPaymentNotificationsEnabled,
                thresholdLimitNotificationsEnabled = thresholdLimitNotificationsEnabled,
                newsAndUpdatesNotificationsEnabled = newsAndUpdatesNotificationsEnabled,
                usageNotificationsEnabled = usageNotificationsEnabled,
                paperFreeBillingStatus = paperFreeBillingStatus,
                bankAccountLinked = bankAccountLinked,
                creditCardLinked = creditCardLinked,
                googlePayLinked = googlePayLinked,
                zipCode = zipCode
            )
        }
    }

    /**
     * screenName and screenClass are forwarded without checks. An empty string reaches each
     * service like any other value, and passing the same pair twice records two screen views.
     */
    override fun trackScreen(screenName: String, screenClass: String) {
        analyticsServices.forEach {
            it.trackScreen(screenName, screenClass)
        }
    }

    /**
     * trackError, trackGeneralError and trackPaymentError take the same two strings and differ
     * only in which service method they reach. Picking one of them is how a caller chooses the
     * error category on the service side.
     */
    override fun trackError(error: String, locationDetails: String) {
        analyticsServices.forEach {
            it.trackError(error, locationDetails)
        }
    }

    /**
     * The arguments are identical to those of trackError, yet each service receives a distinct
     * call. Routing an error through the wrong one of the three changes how it is classified, not
     * what data is sent.
     */
    override fun trackGeneralError(error: String, locationDetails: String) {
        analyticsServices.forEach {
            it.trackGeneralError(error, locationDetails)
        }
    }

    /**
     * Payment failures use their own entry point. The error text and location are copied to each
     * service unchanged, so any formatting or truncation has to happen in the caller or the
     * service.
     */
    override fun trackPaymentError(error: String, locationDetails: String) {
        analyticsServices.forEach {
            it.trackPaymentError(error, locationDetails)
        }
    }

    // LOGIN

    override fun trackSignInSuccess(newSignIn: Boolean) {
        // Whatever distinction newSignIn carries is set by the caller. This loop only copies the
        // flag to each service, in array order.
        analyticsServices.forEach {
            it.trackSignInSuccess(newSignIn)
        }
    }

    /**
     * No reason or error code is passed. Services can count failed sign-ins but cannot tell them
     * apart from this call alone.
     */
    override fun trackSignInFailure() {
        analyticsServices.forEach {
            it.trackSignInFailure()
        }
    }

    override fun trackSignOut() {
        // Calls run one after another on the caller's thread. Each service returns from
        // trackSignOut before the next one is called, though a service may still finish its own
        // work later.
        analyticsServices.forEach {
            it.trackSignOut()
        }
    }

    override fun trackRegistrationEvent() {
        // Registration is reported as two separate calls, this one and
        // trackSuccessRegisteredProfileEvent. Nothing here links them, so a caller wanting both
        // events must make both calls.
        analyticsServices.forEach {
            it.trackRegistrationEvent()
        }
    }

    override fun trackSuccessRegisteredProfileEvent() {
        analyticsServices.forEach {
            it.trackSuccessRegisteredProfileEvent()
        }
    }

    override fun trackPayBill(paymentMethod: String, paymentAmount: String) {
        // paymentAmount arrives as a String, not a number, and is neither parsed nor formatted. A
        // value such as "12.50" therefore reaches every service exactly as given, and any currency
        // handling belongs to the service.
        analyticsServices.forEach {
            it.trackPayBill(paymentMethod, paymentAmount)
        }
    }

    // STORM CENTER

    override fun trackReportOutage() {
        // Storm-center events carry no arguments. Each call is a bare occurrence sent to every
        // service, so a caller that fires it twice records it twice.
        analyticsServices.forEach {
            it.trackReportOutage()
        }
    }

    override fun trackReportStreetlightOutage() {
        analyticsServices.forEach {
            it.trackReportStreetlightOutage()
        }
    }

    override fun trackReportStreetlightOutageSubmit() {
        // The streetlight flow reports opening and submitting through two independent methods.
        // This class enforces no order between them.
        analyticsServices.forEach {
            it.trackReportStreetlightOutageSubmit()
        }
    }

    override fun trackReportOutageNotMyAccount() {
        // The not-my-account path has its own open and submit pair, separate from
        // trackReportOutage. Services see these as different events even when they are triggered
        // from the same screen.
        analyticsServices.forEach {
            it.trackReportOutageNotMyAccount()
        }
    }

    override fun trackReportOutageNotMyAccountSubmit() {
        analyticsServices.forEach {
            it.trackReportOutageNotMyAccountSubmit()
        }
    }

    override fun trackManageOutageAlerts() {
        analyticsServices.forEach {
            it.trackManageOutageAlerts()
        }
    }

    override fun trackStormCenter() {
        analyticsServices.forEach {
            it.trackStormCenter()
        }
    }

    override fun trackHomePagePaymentArrangement() {
        // Payment-arrangement events begin here. Each one has its own method on AnalyticsReporter,
        // AnalyticsService and this class, so adding an event means adding it in all three places.
        analyticsServices.forEach {
            it.trackHomePagePaymentArrangement()
        }
    }

    override fun trackHomePageActivePaymentArrangement() {
        analyticsServices.forEach {
            it.trackHomePageActivePaymentArrangement()
        }
    }

    override fun trackMyBillPaymentArrangement() {
        analyticsServices.forEach {
            it.trackMyBillPaymentArrangement()
        }
    }

    override fun trackAccountPaymentArrangement() {
        analyticsServices.forEach {
            it.trackAccountPaymentArrangement()
        }
    }

    override fun trackPaymentArrangementEmailConfirmationSelected() {
        // Email and SMS confirmation choices are separate calls. A caller that offers both and
        // sees both selected must send both events.
        analyticsServices.forEach {
            it.trackPaymentArrangementEmailConfirmationSelected()
        }
    }

    override fun trackPaymentArrangementSmsConfirmationSelected() {
        analyticsServices.forEach {
            it.trackPaymentArrangementSmsConfirmationSelected()
        }
    }

    override fun trackPaymentArrangementSmsReminderSelected() {
        analyticsServices.forEach {
            it.trackPaymentArrangementSmsReminderSelected()
        }
    }

    override fun trackPaymentArrangementEmailReminderSelected() {
        analyticsServices.forEach {
            it.trackPaymentArrangementEmailReminderSelected()
        }
    }

    override fun trackPaymentArrangementNoReminderSelected() {
        analyticsServices.forEach {
            it.trackPaymentArrangementNoReminderSelected()
        }
    }

    override fun trackPaymentArrangementReminderSelected() {
        // This generic reminder event is distinct from the email, SMS and no-reminder variants
        // above. Sending one does not imply the other.
        analyticsServices.forEach {
            it.trackPaymentArrangementReminderSelected()
        }
    }

    override fun trackPaymentArrangementXDayPriosReminderSelected(daysBefore: Int) {
        // daysBefore is passed as an Int with no range check. A reminder three days ahead arrives
        // as 3, and 0 or a negative number would be forwarded unchanged.
        analyticsServices.forEach {
            it.trackPaymentArrangementXDayPriosReminderSelected(daysBefore)
        }
    }

    override fun trackPaymentArrangementFirstOfferAccepted() {
        // First and second offers each have an accepted and a declined method, giving four calls
        // in all rather than one parameterised call. Each service therefore sees a distinct event
        // per offer and outcome.
        analyticsServices.forEach {
            it.trackPaymentArrangementFirstOfferAccepted()
        }
    }

    override fun trackPaymentArrangementFirstOfferDeclined() {
        analyticsServices.forEach {
            it.trackPaymentArrangementFirstOfferDeclined()
        }
    }

    override fun trackPaymentArrangementSecondOfferAccepted() {
        analyticsServices.forEach {
            it.trackPaymentArrangementSecondOfferAccepted()
        }
    }


    override fun trackPaymentArrangementSecondOfferDeclined() {

        // The same relay as the other offer methods. The blank line inside the body has no effect
        // on behaviour.
        analyticsServices.forEach {
            it.trackPaymentArrangementSecondOfferDeclined()
        }
    }

    override fun trackPaymentArrangementPayNowFromActivePaymentArrangement() {
        analyticsServices.forEach {
            it.trackPaymentArrangementPayNowFromActivePaymentArrangement()
        }
    }

    override fun trackPaymentArrangementAddReminderToActivePaymentArrangement(screenName: String) {
        // screenName records where the reminder was added. It is a free string with no validation,
        // so callers must use the same spelling each time if services group events by screen.
        analyticsServices.forEach {
            it.trackPaymentArrangementAddReminderToActivePaymentArrangement(screenName)
        }
    }

    override fun trackPaymentArrangementNotEligible() {
        analyticsServices.forEach {
            it.trackPaymentArrangementNotEligible()
        }
    }

    override fun trackPaymentArrangementClickToEnergyAssistance() {
        analyticsServices.forEach {
            it.trackPaymentArrangementClickToEnergyAssistance()
        }
    }

    override fun trackPaymentArrangementMoreInformationInPrepay(screenName: String) {
        // Both prepay methods take a screenName, so one event name can be split by the screen it
        // came from. The string is forwarded as is.
        analyticsServices.forEach {
            it.trackPaymentArrangementMoreInformationInPrepay(screenName)
        }
    }

    override fun trackPaymentArrangementPhoneNumberClicksInPrepay(screenName: String) {
        analyticsServices.forEach {
            it.trackPaymentArrangementPhoneNumberClicksInPrepay(screenName)
        }
    }


    //Billing program
    override fun trackBillingProgramClickToBillingPrograms() {
        // The billing-program events that follow are one-to-one relays with no shared state.
        // Calling one never triggers another.
        analyticsServices.forEach {
            it.trackBillingProgramClickToBillingPrograms()
        }
    }

    override fun trackBillingProgramMyBill() {
        analyticsServices.forEach {
            it.trackBillingProgramMyBill()
        }
    }

    override fun trackBillingProgramBillingProgramOptions() {
        analyticsServices.forEach {
            it.trackBillingProgramBillingProgramOptions()
        }
    }

    override fun trackBillingProgramEditPaperlessBilling() {
        analyticsServices.forEach {
            it.trackBillingProgramEditPaperlessBilling()
        }
    }

    override fun trackBillingProgramEditPaperlessBillingSelectNewEmail() {
        analyticsServices.forEach {
            it.trackBillingProgramEditPaperlessBillingSelectNewEmail()
        }
    }

    override fun trackBillingProgramEditPaperlessBillingAddNewEmail() {
        analyticsServices.forEach {
            it.trackBillingProgramEditPaperlessBillingAddNewEmail()
        }
    }

    override fun trackBillingProgramEditPaperlessBillingSelectBillReminder(days: String) {
        // days arrives as a String, unlike daysBefore in
        // trackPaymentArrangementXDayPriosReminderSelected, which takes an Int. A value like "5"
        // reaches each service as text and is never converted.
        analyticsServices.forEach {
            it.trackBillingProgramEditPaperlessBillingSelectBillReminder(days)
        }
    }

    override fun trackBillingProgramEditPaperlessBillingSelectTermsAndConditions() {
        analyticsServices.forEach {
            it.trackBillingProgramEditPaperlessBillingSelectTermsAndConditions()
        }
    }

    override fun trackBillingProgramEditPaperlessBillingSave() {
        analyticsServices.forEach {
            it.trackBillingProgramEditPaperlessBillingSave()
        }
    }

    override fun trackBillingProgramEditPaperlessBillingEditPaperlessBilling() {
        analyticsServices.forEach {
            it.trackBillingProgramEditPaperlessBillingEditPaperlessBilling()
        }
    }

    override fun trackBillingProgramEditPaperlessBillingEditPaperlessBillingSendBill() {
        // The nested edit-paperless names each map to their own service method. Only the
        // learn-more variant below carries an argument.
        analyticsServices.forEach {
            it.trackBillingProgramEditPaperlessBillingEditPaperlessBillingSendBill()
        }
    }

    override fun trackBillingProgramEditPaperlessBillingEditPaperlessBillingSendBillLearnMore(
        screenName: String
    ) {
        // screenName is the only parameter in this group. It is copied unchanged to each service.
        analyticsServices.forEach {
            it.trackBillingProgramEditPaperlessBillingEditPaperlessBillingSendBillLearnMore(screenName)
        }
    }

    override fun trackBillingProgramEditPaperlessBillingEditPaperlessBillingSendBillSwitchToPaperless() {
        analyticsServices.forEach {
            it.trackBillingProgramEditPaperlessBillingEditPaperlessBillingSendBillSwitchToPaperless()
        }
    }

    override fun trackBillingProgramEditPaperlessBillingEditPaperlessBillingContactInfo() {
        analyticsServices.forEach {
            it.trackBillingProgramEditPaperlessBillingEditPaperlessBillingContactInfo()
        }
    }

    override fun trackBillingProgramEditPaperlessBillingEditPaperlessBillingUpdateInfo() {
        analyticsServices.forEach {
            it.trackBillingProgramEditPaperlessBillingEditPaperlessBillingUpdateInfo()
        }
    }

    override fun trackBillingProgramFlatBillLearnMore() {
        // Flat-bill learn-more events come in several variants: FAQ, terms, enroll and not
        // eligible. Each is a separate no-argument call, so the caller chooses which outcome to
        // report.
        analyticsServices.forEach {
            it.trackBillingProgramFlatBillLearnMore()
        }
    }

    override fun trackBillingProgramFlatBillLearnMoreFAQ() {
        analyticsServices.forEach {
            it.trackBillingProgramFlatBillLearnMoreFAQ()
        }
    }

    override fun trackBillingProgramFlatBillLearnMoreTermsAndConditions() {
        analyticsServices.forEach {
            it.trackBillingProgramFlatBillLearnMoreTermsAndConditions()
        }
    }

    override fun trackBillingProgramFlatBillLearnMoreEnroll() {
        analyticsServices.forEach {
            it.trackBillingProgramFlatBillLearnMoreEnroll()
        }
    }

    override fun trackBillingProgramFlatBillLearnMoreNotEligible() {
        analyticsServices.forEach {
            it.trackBillingProgramFlatBillLearnMoreNotEligible()
        }
    }

    override fun trackBillingProgramFlatBillViewBillingAndPaymentHistory() {
        analyticsServices.forEach {
            it.trackBillingProgramFlatBillViewBillingAndPaymentHistory()
        }
    }

    override fun trackBillingProgramProjectShareLearnMoreContactUs() {
        // The project-share events are independent. For example, Enroll and Next can both be sent
        // for one visit, and nothing here removes the duplicates.
        analyticsServices.forEach {
            it.trackBillingProgramProjectShareLearnMoreContactUs()
        }
    }

    override fun trackBillingProgramProjectShareLearnMoreEnroll() {
        analyticsServices.forEach {
            it.trackBillingProgramProjectShareLearnMoreEnroll()
        }
    }

    override fun trackBillingProgramProjectShareLearnMoreNext() {
        analyticsServices.forEach {
            it.trackBillingProgramProjectShareLearnMoreNext()
        }
    }

    override fun trackBillingProgramProjectShareLearnMoreCustomerService() {
        analyticsServices.forEach {
            it.trackBillingProgramProjectShareLearnMoreCustomerService()
        }
    }

    override fun trackBillingProgramProjectShareLearnMore() {
        analyticsServices.forEach {
            it.trackBillingProgramProjectShareLearnMore()
        }
    }

    override fun trackBillingProgramBudgetBillLearnMoreEnroll() {
        // Budget-bill learn-more events mirror the flat-bill set. They have distinct methods so
        // services can keep the two programs apart.
        analyticsServices.forEach {
            it.trackBillingProgramBudgetBillLearnMoreEnroll()
        }
    }

    override fun trackBillingProgramBudgetBillLearnMoreTermsAndConditions() {
        analyticsServices.forEach {
            it.trackBillingProgramBudgetBillLearnMoreTermsAndConditions()
        }
    }

    override fun trackBillingProgramBudgetBillLearnMoreLearnMore() {
        analyticsServices.forEach {
            it.trackBillingProgramBudgetBillLearnMoreLearnMore()
        }
    }

    override fun trackBillingProgramBudgetBillLearnMore() {
        analyticsServices.forEach {
            it.trackBillingProgramBudgetBillLearnMore()
        }
    }

    override fun trackBillingProgramBudgetBillViewBillingAndPaymentHistory() {
        analyticsServices.forEach {
            it.trackBillingProgramBudgetBillViewBillingAndPaymentHistory()
        }
    }

    override fun trackBillingProgramRenewableEnergyLearnMore() {
        analyticsServices.forEach {
            it.trackBillingProgramRenewableEnergyLearnMore()
        }
    }

    override fun trackBillingProgramRenewableEnergyLearnMoreContinue() {
        analyticsServices.forEach {
            it.trackBillingProgramRenewableEnergyLearnMoreContinue()
        }
    }

    override fun trackBillingProgramSummaryBillLearnMorePhone() {
        analyticsServices.forEach {
            it.trackBillingProgramSummaryBillLearnMorePhone()
        }
    }

    override fun trackBillingProgramSummaryBillLearnMoreEmail() {
        analyticsServices.forEach {
            it.trackBillingProgramSummaryBillLearnMoreEmail()
        }
    }

    override fun trackBillingProgramSummaryBillLearnMore() {
        analyticsServices.forEach {
            it.trackBillingProgramSummaryBillLearnMore()
        }
    }

    override fun trackBillingProgramPrepayContactUs() {
        // Prepay, pay-by-day, simple-solar, community-solar and income-qualified-discount each
        // follow the same pattern: learn more, continue to the website, and contact us. Each is a
        // separate argument-free call.
        analyticsServices.forEach {
            it.trackBillingProgramPrepayContactUs()
        }
    }

    override fun trackBillingProgramPrepayLearnMore() {
        analyticsServices.forEach {
            it.trackBillingProgramPrepayLearnMore()
        }
    }

    override fun trackBillingProgramPrepayLearnMoreContinueToTheWebsite() {
        analyticsServices.forEach {
            it.trackBillingProgramPrepayLearnMoreContinueToTheWebsite()
        }
    }

    override fun trackBillingProgramPayByDayLearnMore() {
        analyticsServices.forEach {
            it.trackBillingProgramPayByDayLearnMore()
        }
    }

    override fun trackBillingProgramPayByDayLearnMoreContinueToTheWebsite() {
        analyticsServices.forEach {
            it.trackBillingProgramPayByDayLearnMoreContinueToTheWebsite()
        }
    }

    override fun trackBillingProgramPayByDayContactUs() {
        analyticsServices.forEach {
            it.trackBillingProgramPayByDayContactUs()
        }
    }

    override fun trackBillingProgramSimpleSolarLearnMore() {
        analyticsServices.forEach {
            it.trackBillingProgramSimpleSolarLearnMore()
        }
    }

    override fun trackBillingProgramSimpleSolarLearnMoreContinueToTheWebsite() {
        analyticsServices.forEach {
            it.trackBillingProgramSimpleSolarLearnMoreContinueToTheWebsite()
        }
    }

    override fun trackBillingProgramSimpleSolarContactUs() {
        analyticsServices.forEach {
            it.trackBillingProgramSimpleSolarContactUs()
        }
    }

    override fun trackBillingProgramCommunitySolarLearnMore() {
        analyticsServices.forEach {
            it.trackBillingProgramCommunitySolarLearnMore()
        }
    }

    override fun trackBillingProgramCommunitySolarLearnMoreContinueToTheWebsite() {
        analyticsServices.forEach {
            it.trackBillingProgramCommunitySolarLearnMoreContinueToTheWebsite()
        }
    }

    override fun trackBillingProgramCommunitySolarContactUs() {
        analyticsServices.forEach {
            it.trackBillingProgramCommunitySolarContactUs()
        }
    }

    override fun trackBillingProgramIncomeQualifiedDiscountLearnMore() {
        analyticsServices.forEach {
            it.trackBillingProgramIncomeQualifiedDiscountLearnMore()
        }
    }

    override fun trackBillingProgramIncomeQualifiedDiscountLearnMoreContinueToTheWebsite() {
        analyticsServices.forEach {
            it.trackBillingProgramIncomeQualifiedDiscountLearnMoreContinueToTheWebsite()
        }
    }

    override fun trackBillingProgramIncomeQualifiedDiscountContactUs() {
        analyticsServices.forEach {
            it.trackBillingProgramIncomeQualifiedDiscountContactUs()
        }
    }

    override fun trackCallForSupportClick() {
        // Support and autopay click events follow. Each is a single relay with nothing attached to
        // identify the account or screen.
        analyticsServices.forEach {
            it.trackCallForSupportClick()
        }
    }

    override fun trackAutomaticPaymentUpdateClick() {
        analyticsServices.forEach {
            it.trackAutomaticPaymentUpdateClick()
        }
    }

    override fun trackAutomaticPaymentBeginUnenrollClick() {
        // Unenrolling is reported in two steps, begin and final, through separate methods. A flow
        // abandoned midway sends only the first.
        analyticsServices.forEach {
            it.trackAutomaticPaymentBeginUnenrollClick()
        }
    }

    override fun trackAutomaticPaymentFinalUnenrollClick() {
        analyticsServices.forEach {
            it.trackAutomaticPaymentFinalUnenrollClick()
        }
    }

    override fun trackAutomaticPaymentCancelClick() {
        analyticsServices.forEach {
            it.trackAutomaticPaymentCancelClick()
        }
    }

    override fun trackAutoPaymentCancelNoClick() {
        // The cancel flow has its own no and confirm calls. Confirming after this sends both
        // events, and services decide how to pair them.
        analyticsServices.forEach {
            it.trackAutoPaymentCancelNoClick()
        }
    }

    override fun trackAutoPaymentCancelConfirmClick() {
        analyticsServices.forEach {
            it.trackAutoPaymentCancelConfirmClick()
        }
    }

    override fun trackContextualCardDismissal(category: ContextualCard) {
        // The same ContextualCard instance is handed to every service in turn. A service that
        // changes it would change what later services in the array receive.
        analyticsServices.forEach {
            it.trackContextualCardDismissal(category)
        }
    }

    override fun trackAddAccount() {
        analyticsServices.forEach {
            it.trackAddAccount()
        }
    }

    override fun trackViewDashboardTab(tab: NavigationItem) {
        // The NavigationItem is passed by reference to each service. No mapping to a string name
        // happens here.
        analyticsServices.forEach {
            it.trackViewDashboardTab(tab)
        }
    }

    override fun trackEditDollarLimit() {
        // The edit and submit dollar-limit events are separate, so an edit that is never submitted
        // shows up only as the first.
        analyticsServices.forEach {
            it.trackEditDollarLimit()
        }
    }

    override fun trackSubmitDollarLimit() {
        analyticsServices.forEach {
            it.trackSubmitDollarLimit()
        }
    }

    override fun trackBillingPaymentSettingsBack() {
        // The back-navigation events for billing, outage and usage settings each have their own
        // method. Which one fires depends on the screen that calls it.
        analyticsServices.forEach {
            it.trackBillingPaymentSettingsBack()
        }
    }

    override fun trackViewPaymentHistory() {
        analyticsServices.forEach {
            it.trackViewPaymentHistory()
        }
    }

    override fun trackPaymentConfirmationClose() {
        analyticsServices.forEach {
            it.trackPaymentConfirmationClose()
        }
    }

    override fun trackOutageSettingsBack() {
        analyticsServices.forEach {
            it.trackOutageSettingsBack()
        }
    }

    override fun trackUsageSettingsBack() {
        analyticsServices.forEach {
            it.trackUsageSettingsBack()
        }
    }

    override fun trackViewSupport() {
        analyticsServices.forEach {
            it.trackViewSupport()
        }
    }

    override fun trackAppDownForMaintenance() {
        // This is reported like any other event. The class has no special path for it, so if a
        // service throws here, later services miss it as well.
        analyticsServices.forEach {
            it.trackAppDownForMaintenance()
        }
    }

    override fun trackBudgetBillingFromSettingsClick() {
        analyticsServices.forEach {
            it.trackBudgetBillingFromSettingsClick()
        }
    }

    override fun trackAutopayFromSettingsClick() {
        analyticsServices.forEach {
            it.trackAutopayFromSettingsClick()
        }
    }

    override fun trackRemoveEmailAddress() {
        analyticsServices.forEach {
            it.trackRemoveEmailAddress()
        }
    }

    override fun startTrace(analyticsTag: String) {
        // Each service receives the same tag in array order. endTrace takes no tag, so each
        // service has to remember which trace it has open, and how a second startTrace before
        // endTrace behaves is up to that service.
        analyticsServices.forEach {
            it.startTrace(analyticsTag)
        }
    }

    override fun endTrace() {
        // Traces end in the same order they were started. If a service threw during startTrace,
        // the services after it never began a trace but still receive endTrace here.
        analyticsServices.forEach {
            it.endTrace()
        }
    }

    override fun trackBannerCardClick(bannerId: String, actionId: String) {
        // bannerId and actionId are forwarded together as given. Which banner and which action
        // they refer to is for the caller and each service to agree on.
        analyticsServices.forEach {
            it.trackBannerCardClick(bannerId, actionId)
        }
    }

    override fun trackBillMatrixCreditCardPayment() {
        // BillMatrix credit, BillMatrix debit and Citybase debit payments are three distinct
        // calls. The caller picks one by payment processor and card type; nothing here works that
        // out.
        analyticsServices.forEach {
            it.trackBillMatrixCreditCardPayment()
        }
    }

    override fun trackBillMatrixDebitCardPayment() {
        analyticsServices.forEach {
            it.trackBillMatrixDebitCardPayment()
        }
    }

    override fun trackCitybaseDebitCardPayment() {
        analyticsServices.forEach {
            it.trackCitybaseDebitCardPayment()
        }
    }

    override fun trackFlatbillOffered() {
        analyticsServices.forEach {
            it.trackFlatbillOffered()
        }
    }

    override fun trackEnrollInFlatbillBestOffer() {
        analyticsServices.forEach {
            it.trackEnrollInFlatbillBestOffer()
        }
    }

    override fun trackFaq() {
        analyticsServices.forEach {
            it.trackFaq()
        }
    }

    override fun trackTermsAndConditionsLink(screenName: String) {
        // screenName tells the services where the terms link was opened, so one method covers
        // every screen that shows the link.
        analyticsServices.forEach {
            it.trackTermsAndConditionsLink(screenName)
        }
    }

    override fun trackCheckToTheBudgetBillingBox() {
        analyticsServices.forEach {
            it.trackCheckToTheBudgetBillingBox()
        }
    }

    override fun trackBudgetBillTermsAndConditions() {
        analyticsServices.forEach {
            it.trackBudgetBillTermsAndConditions()
        }
    }

    override fun trackBestOfferTariffs() {
        analyticsServices.forEach {
            it.trackBestOfferTariffs()
        }
    }

    override fun trackUnEnrollInFlatbill() = analyticsServices.forEach {
        // This uses an expression body. forEach returns Unit, so the return type and behaviour
        // match the block-bodied overrides.
        it.trackUnEnrollInFlatbill()
    }

    override fun trackModifyEnrollment() = analyticsServices.forEach {
        it.trackModifyEnrollment()
    }

    override fun trackWhatIsBudgetBilling() = analyticsServices.forEach {
        it.trackWhatIsBudgetBilling()
    }

    override fun trackBestOfferLearnMore() = analyticsServices.forEach {
        it.trackBestOfferLearnMore()
    }

    override fun trackFlatBillNextMonthTermsAndConditions() {
        // Next-month flat-bill enrollment has Ach, BillMatrix and CityBase variants. The payment
        // channel is chosen by which method the caller invokes, not passed as a value.
        analyticsServices.forEach {
            it.trackFlatBillNextMonthTermsAndConditions()
        }
    }

    override fun trackEnrollInFlatbillBestOfferNextMonthAch() {
        analyticsServices.forEach {
            it.trackEnrollInFlatbillBestOfferNextMonthAch()
        }
    }

    override fun trackEnrollInFlatbillBestOfferNextMonthBillMatrix() {
        analyticsServices.forEach {
            it.trackEnrollInFlatbillBestOfferNextMonthBillMatrix()
        }
    }

    override fun trackEnrollInFlatbillBestOfferNextMonthCityBase() {
        analyticsServices.forEach {
            it.trackEnrollInFlatbillBestOfferNextMonthCityBase()
        }
    }

    override fun trackBudgetBillCurrentMonthOffer() {
        // Budget-bill enrollment is split by month (current or next) and by channel (Ach,
        // BillMatrix or CityBase), one method for each combination.
        analyticsServices.forEach {
            it.trackBudgetBillCurrentMonthOffer()
        }
    }

    override fun trackCurrentMonthBudgetBillEnrollmentAch() {
        analyticsServices.forEach {
            it.trackCurrentMonthBudgetBillEnrollmentAch()
        }
    }

    override fun trackCurrentMonthBudgetBillEnrollmentBillMatrix() {
        analyticsServices.forEach {
            it.trackCurrentMonthBudgetBillEnrollmentBillMatrix()
        }
    }

    override fun trackNextMonthBudgetBillEnrollmentAch() {
        analyticsServices.forEach {
            it.trackNextMonthBudgetBillEnrollmentAch()
        }
    }

    override fun trackNextMonthBudgetBillEnrollmentBillMatrix() {
        analyticsServices.forEach {
            it.trackNextMonthBudgetBillEnrollmentBillMatrix()
        }
    }

    override fun trackNextMonthBudgetBillEnrollmentCityBase() {
        analyticsServices.forEach {
            it.trackNextMonthBudgetBillEnrollmentCityBase()
        }
    }

    override fun trackCurrentMonthBudgetBillEnrollmentCityBase() {
        analyticsServices.forEach {
            it.trackCurrentMonthBudgetBillEnrollmentCityBase()
        }
    }

    override fun trackReportOutageFromLogin() {
        // Reporting an outage from the login screen and reaching outages from navigation are
        // separate events. This lets services tell the entry points apart without a screen
        // argument.
        analyticsServices.forEach {
            it.trackReportOutageFromLogin()
        }
    }

    override fun trackOutagesFromNavigation() {
        analyticsServices.forEach {
            it.trackOutagesFromNavigation()
        }
    }

    override fun trackDangerousConditionBannner() {
        analyticsServices.forEach {
            it.trackDangerousConditionBannner()
        }
    }

    override fun trackOutageReportSubmit() {
        // Submitting an outage report and providing details are independent calls. A caller that
        // does both sends two events.
        analyticsServices.forEach {
            it.trackOutageReportSubmit()
        }
    }

    override fun trackReportOutageProvideDetails() {
        analyticsServices.forEach {
            it.trackReportOutageProvideDetails()
        }
    }

    override fun trackViewOutageMap() {
        analyticsServices.forEach {
            it.trackViewOutageMap()
        }
    }

    override fun trackACHPayment() {
        // ACH events follow: payment, saving a new account, autopay enrollment, paperless
        // enrollment, and adding a phone or email. Each is an argument-free call to every service.
        analyticsServices.forEach {
            it.trackACHPayment()
        }
    }

    override fun trackACHNewAccSavePaymentMethod() {
        analyticsServices.forEach {
            it.trackACHNewAccSavePaymentMethod()
        }
    }

    override fun trackACHReviewEnrollAutoPay() {
        analyticsServices.forEach {
            it.trackACHReviewEnrollAutoPay()
        }
    }

    override fun trackACHPaymentEnrollPaperless() {
        analyticsServices.forEach {
            it.trackACHPaymentEnrollPaperless()
        }
    }

    override fun trackACHPaymentAddPhoneNo() {
        analyticsServices.forEach {
            it.trackACHPaymentAddPhoneNo()
        }
    }

    override fun trackACHPaymentAddEmailID() {
        analyticsServices.forEach {
            it.trackACHPaymentAddEmailID()
        }
    }

/** Trackers for Digital Wallet Linking Events*/

    override fun trackDigitalWalletGooglePay(screenName: String) {
        // Each wallet has its own method taking screenName, and all four share the same shape: one
        // loop that forwards the screen name unchanged.
        analyticsServices.forEach {
            it.trackDigitalWalletGooglePay(screenName)
        }
    }

    override fun trackDigitalWalletPayPal(screenName: String) {
        analyticsServices.forEach {
            it.trackDigitalWalletPayPal(screenName)
        }
    }

    override fun trackDigitalWalletAmazonPay(screenName: String) {
        analyticsServices.forEach {
            it.trackDigitalWalletAmazonPay(screenName)
        }
    }

    override fun trackDigitalWalletVenmo(screenName: String) {
        // Like the other wallet methods, this sends screenName as given. An empty or mistyped name
        // reaches every service without complaint.
        analyticsServices.forEach {
            it.trackDigitalWalletVenmo(screenName)
        }
    }

}
