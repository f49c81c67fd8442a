/*
 * Subclasses Kodein's TypeReference to keep the UserSettings type at runtime.
 */
package com.fentera.apollo.screens.settings.user

import com.fentera.apollo.settings.UserSettings
import org.kodein.type.TypeReference

class UserSettingsTypeReference : TypeReference<UserSettings>()
