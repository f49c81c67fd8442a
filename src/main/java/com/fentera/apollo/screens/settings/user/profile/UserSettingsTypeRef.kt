/*
 * Kodein type reference for looking up UserSettings by its full type.
 */
package com.fentera.apollo.screens.settings.user.profile

import com.fentera.apollo.settings.UserSettings
import org.kodein.type.TypeReference

internal class UserSettingsTypeRef : TypeReference<UserSettings>()
