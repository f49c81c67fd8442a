package com.fentera.apollo.screens.settings.account.addaccount

import org.kodein.type.TypeReference

/** for dependency injection */
class AddAccountViewModelTypeTokenB : TypeReference<AddAccountViewModel>()
