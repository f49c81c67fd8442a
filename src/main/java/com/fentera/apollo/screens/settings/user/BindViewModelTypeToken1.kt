/*
 * Subclassing TypeReference pins CustomerSupportViewModel as a generic type that Kodein can read
 * at runtime for lookups.
 */
package com.fentera.apollo.screens.settings.user

import com.fentera.apollo.screens.settings.CustomerSupportViewModel
import org.kodein.type.TypeReference

class BindViewModelTypeToken : TypeReference<CustomerSupportViewModel>()
