/*
 * Captures the full UserSettings type for the Kodein lookup in AddAccountViewModelProvider.
 */
package com.fentera.apollo.screens.settings.account.addaccount

import com.fentera.apollo.settings.UserSettings

import org.kodein.type.TypeReference

class UserSettingsTypeToken : TypeReference<UserSettings>()
