/*
 * Records LoadingSpinnerViewModel as a runtime generic type for the creator's DI lookup.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.fentera.apollo.screens.settings.user.alerts

import com.fentera.apollo.utils.LoadingSpinnerViewModel

import org.kodein.type.TypeReference

class LoadingSpinnerViewModelTypeToken: TypeReference<LoadingSpinnerViewModel>()
