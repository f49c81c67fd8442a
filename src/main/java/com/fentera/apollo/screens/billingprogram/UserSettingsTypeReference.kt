/*
 * Declares a Kodein TypeReference subclass capturing the UserSettings type, with visibility
 * warnings suppressed.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.fentera.apollo.screens.billingprogram

import com.fentera.apollo.settings.UserSettings
import org.kodein.type.TypeReference

private class UserSettingsTypeReference : TypeReference<UserSettings>()
