package com.fentera.apollo.screens.settings.account.addaccount

import com.fentera.apollo.settings.UserSettings
import org.kodein.type.TypeReference

// Kodein type reference
class UserSettingsTypeReference : TypeReference<UserSettings>()
