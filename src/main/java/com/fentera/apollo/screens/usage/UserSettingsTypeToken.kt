/*
 * Supplies UserSettings' captured type for the view model's third constructor dependency.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.fentera.apollo.screens.usage

import com.fentera.apollo.settings.UserSettings
import org.kodein.type.TypeReference

class UserSettingsTypeToken: TypeReference<UserSettings>()
