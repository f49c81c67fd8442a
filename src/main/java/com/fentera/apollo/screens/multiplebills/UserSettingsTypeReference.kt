/*
 * Subclasses Kodein's TypeReference to capture UserSettings as a generic type token.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.fentera.apollo.screens.multiplebills

import com.fentera.apollo.settings.UserSettings
import org.kodein.type.TypeReference

class UserSettingsTypeReference : TypeReference<UserSettings>()
