/*
 * Records MyPowerUsageAlertViewModel as a runtime generic type, just as ViewModelTypeToken does.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.fentera.apollo.screens.settings.user.alerts

import org.kodein.type.TypeReference

class ViewModelTypeToken2 : TypeReference<MyPowerUsageAlertViewModel>()
