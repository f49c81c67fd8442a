package com.fentera.apollo.screens.settings.account.addaccount

import org.kodein.type.TypeReference

// Kodein type reference
class AddAccountViewModelTypeReference : TypeReference<AddAccountViewModel>()
