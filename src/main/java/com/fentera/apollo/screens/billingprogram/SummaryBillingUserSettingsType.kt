@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.fentera.apollo.screens.billingprogram

import com.fentera.apollo.settings.UserSettings
import org.kodein.type.TypeReference

/**
 * Kodein type token for [UserSettings].
 */
class SummaryBillingUserSettingsType : TypeReference<UserSettings>()
