/*
 * Subclassing TypeReference captures LoadingSpinnerViewModel as a full type for Kodein lookups;
 * the suppressions permit extending it.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.fentera.apollo.screens.settings.account

import com.fentera.apollo.utils.LoadingSpinnerViewModel
import org.kodein.type.TypeReference

class LoadingSpinnerViewModelTypeToken : TypeReference<LoadingSpinnerViewModel>()
