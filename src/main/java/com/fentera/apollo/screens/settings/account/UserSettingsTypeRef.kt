/*
 * Captures UserSettings as a Kodein type reference; its superType feeds the last untagged DI
 * lookup.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.fentera.apollo.screens.settings.account

import com.fentera.apollo.settings.UserSettings
import org.kodein.type.TypeReference

class UserSettingsTypeRef : TypeReference<UserSettings>()
