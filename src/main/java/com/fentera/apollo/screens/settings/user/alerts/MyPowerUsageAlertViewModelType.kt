/*
 * Kodein type token that captures MyPowerUsageAlertViewModel for typed lookups.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.fentera.apollo.screens.settings.user.alerts

import org.kodein.type.TypeReference

class MyPowerUsageAlertViewModelType : TypeReference<MyPowerUsageAlertViewModel>()
