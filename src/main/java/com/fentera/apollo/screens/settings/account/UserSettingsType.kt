package com.fentera.apollo.screens.settings.account

import com.fentera.apollo.settings.UserSettings
import org.kodein.type.TypeReference

/**
 * Subclassing TypeReference keeps UserSettings as a runtime type for Kodein bindings.
 */
class UserSettingsType : TypeReference<UserSettings>()
