@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.fentera.apollo.screens.billingprogram

import com.fentera.apollo.utils.LoadingSpinnerViewModel

import org.kodein.type.TypeReference

/**
 * Kotlin construct to obtain generic parameters
 */
class LoadingSpinnerViewModelTypeToken : TypeReference<LoadingSpinnerViewModel>()
