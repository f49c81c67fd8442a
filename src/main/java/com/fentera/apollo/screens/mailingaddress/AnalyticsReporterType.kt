package com.fentera.apollo.screens.mailingaddress

import com.fentera.apollo.logging.analytics.AnalyticsReporter
import org.kodein.type.TypeReference

// Kodein type token used to look up the analytics reporter instance
class AnalyticsReporterType : TypeReference<AnalyticsReporter>()
