/*
 * Records UserSettings as a runtime generic type through its superclass for the DI lookup.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.fentera.apollo.screens.settings.user.alerts

import com.fentera.apollo.settings.UserSettings

import org.kodein.type.TypeReference

class UserSettingsTypeToken: TypeReference<UserSettings>()
