/*
 * Captures CustomerSupportViewModel as a Kodein type token, the same type that
 * BindViewModelTypeToken captures.
 */
package com.fentera.apollo.screens.settings.user

import com.fentera.apollo.screens.settings.CustomerSupportViewModel
import org.kodein.type.TypeReference

class BindViewModelProviderTypeToken : TypeReference<CustomerSupportViewModel>()
