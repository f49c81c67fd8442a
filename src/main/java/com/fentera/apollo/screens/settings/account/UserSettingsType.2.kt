package com.fentera.apollo.screens.settings.account

import com.fentera.apollo.settings.UserSettings

import org.kodein.type.TypeReference

/**
 * Subclassing captures UserSettings as a runtime type token for Kodein lookups.
 */
class UserSettingsType : TypeReference<UserSettings>()
