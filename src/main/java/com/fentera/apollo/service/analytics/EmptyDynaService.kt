package com.fentera.apollo.service.analytics

// Relies entirely on the default implementations of AnalyticsService
class EmptyDynaService : AnalyticsService
