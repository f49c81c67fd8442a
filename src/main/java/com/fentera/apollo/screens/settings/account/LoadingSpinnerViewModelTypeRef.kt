/*
 * Captures LoadingSpinnerViewModel as a Kodein type reference, whose superType feeds the untagged
 * DI lookup for the view model.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.fentera.apollo.screens.settings.account

import com.fentera.apollo.utils.LoadingSpinnerViewModel
import org.kodein.type.TypeReference

class LoadingSpinnerViewModelTypeRef : TypeReference<LoadingSpinnerViewModel>()
