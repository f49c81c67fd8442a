package com.fentera.apollo.logging.analytics

import com.fentera.apollo.models.ContextualCard
import com.fentera.apollo.screens.dashboard.NavigationItem
import com.fentera.apollo.service.analytics.AnalyticsConstants
import com.fentera.apollo.service.analytics.AnalyticsService

/**
 * Extends AnalyticsService with user-property reporting. Every argument of setUserProperties
 * defaults to null, so callers name only the properties they know; what a null does to a value set
 * earlier depends on the implementation. zipCode is an Int, so a leading zero is not kept: 02134
 * arrives as 2134.
 */
interface AnalyticsReporter : AnalyticsService {
    /**
     * Sets the user properties reported with analytics events.
     *
     * @param accountType the account type of the user
     * @param premiseType the premise type of the user
     * @param brand the user account or purchase brand
     * @param outageNotificationsEnabled whether the user has enabled outage alerts
     * @param billingAndPaymentNotificationsEnabled whether the user has enabled billing/payment reminders
     * @param thresholdLimitNotificationsEnabled whether the user has enabled threshold alerts
     * @param newsAndUpdatesNotificationsEnabled whether the user has enabled news and updates
     * @param usageNotificationsEnabled whether the user has enabled usage alerts
     * @param paperFreeBillingStatus the paperless billing status of the user
     * @param bankAccountLinked whether the user has saved a bank account to their profile
     * @param creditCardLinked whether the user has saved a card to their profile
     * @param googlePayLinked whether the user has linked a Google Pay account to their profile
     * @param zipCode the zip code of the user
     * @param azureId the azure id of the user
     */
    fun setUserProperties(
        accountType: String? = null,
        premiseType: String? = null,
        brand: String? = null,
        outageNotificationsEnabled: Boolean? = null,
        billingAndPaymentNotificationsEnabled: Boolean? = null,
        thresholdLimitNotificationsEnabled: Boolean? = null,
        newsAndUpdatesNotificationsEnabled: Boolean? = null,
        usageNotificationsEnabled: Boolean? = null,
        paperFreeBillingStatus: AnalyticsConstants.PaperFreeStatus? = null,
        bankAccountLinked: Boolean? = null,
        creditCardLinked: Boolean? = null,
        googlePayLinked: Boolean? = null,
        zipCode: Int? = null,
        azureId: String? = null
    )
}
