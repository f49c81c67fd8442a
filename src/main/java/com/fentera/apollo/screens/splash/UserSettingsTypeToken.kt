/*
 * Captures UserSettings as a generic type token for Kodein resolution.
 */
package com.fentera.apollo.screens.splash

import com.fentera.apollo.settings.UserSettings
import org.kodein.type.TypeReference

class UserSettingsTypeToken : TypeReference<UserSettings>()
