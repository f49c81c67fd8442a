/*
 * Kodein type token that keeps the LoadingSpinnerViewModel type readable at runtime.
 */
package com.fentera.apollo.screens.splash

import com.fentera.apollo.utils.LoadingSpinnerViewModel
import org.kodein.type.TypeReference

internal class LoadingSpinnerViewModelToken : TypeReference<LoadingSpinnerViewModel>()
