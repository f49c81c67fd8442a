/*
 * Captures LoadingSpinnerViewModel as a generic type token for Kodein resolution.
 */
package com.fentera.apollo.screens.splash

import com.fentera.apollo.utils.LoadingSpinnerViewModel
import org.kodein.type.TypeReference

class LoadingSpinnerViewModelTypeToken : TypeReference<LoadingSpinnerViewModel>()
