package com.fentera.apollo.screens.mailingaddress

import org.kodein.type.TypeReference

// Kodein type token used to look up the view model instance
class EditMailingAddressViewModelType : TypeReference<EditMailingAddressViewModel>()
