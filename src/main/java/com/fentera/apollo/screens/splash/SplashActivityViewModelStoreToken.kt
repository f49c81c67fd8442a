/*
 * Kodein type token that keeps the ViewModelStore type argument available at runtime.
 */
package com.fentera.apollo.screens.splash

import androidx.lifecycle.ViewModelStore
import org.kodein.type.TypeReference

internal class SplashActivityViewModelStoreToken : TypeReference<ViewModelStore>()
