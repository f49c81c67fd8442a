/*
 * Subclasses Kodein's TypeReference to keep the AnalyticsReporter type at runtime.
 */
package com.fentera.apollo.screens.settings.user

import com.fentera.apollo.logging.analytics.AnalyticsReporter
import org.kodein.type.TypeReference

class AnalyticsReporterTypeReference : TypeReference<AnalyticsReporter>()
