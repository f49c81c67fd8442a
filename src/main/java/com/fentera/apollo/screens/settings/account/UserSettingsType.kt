@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.fentera.apollo.screens.settings.account

import com.fentera.apollo.settings.UserSettings
import org.kodein.type.TypeReference

/**
 * Subclassing TypeReference keeps UserSettings as a runtime type for Kodein bindings (a runtime
 * type token for Kodein lookups).
 */
class UserSettingsType : TypeReference<UserSettings>()
