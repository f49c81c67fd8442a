@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.fentera.apollo.screens.billingprogram

import com.fentera.apollo.logging.analytics.AnalyticsReporter
import org.kodein.type.TypeReference

/**
 * Kodein type token for [AnalyticsReporter].
 */
class SummaryBillingAnalyticsReporterType :
    TypeReference<AnalyticsReporter>()
