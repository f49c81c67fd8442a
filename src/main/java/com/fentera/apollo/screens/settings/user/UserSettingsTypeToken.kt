/*
 * Subclassing TypeReference records UserSettings as a generic type that Kodein can read at
 * runtime.
 */
package com.fentera.apollo.screens.settings.user

import com.fentera.apollo.settings.UserSettings
import org.kodein.type.TypeReference

class UserSettingsTypeToken : TypeReference<UserSettings>()
