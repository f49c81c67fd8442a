/*
 * Subclasses Kodein's TypeReference so the SoCoDashboardViewModel type is kept at runtime.
 */
package com.fentera.apollo.screens.settings.user

import com.fentera.apollo.screens.dashboard.SoCoDashboardViewModel
import org.kodein.type.TypeReference

class SoCoDashboardViewModelTypeReference : TypeReference<SoCoDashboardViewModel>()
