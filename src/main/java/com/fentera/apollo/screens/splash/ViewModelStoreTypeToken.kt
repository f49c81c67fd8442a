/*
 * Captures ViewModelStore as a generic type token, used by LoadingSpinnerViewModelProvider.
 */
package com.fentera.apollo.screens.splash

import androidx.lifecycle.ViewModelStore
import org.kodein.type.TypeReference

class ViewModelStoreTypeToken : TypeReference<ViewModelStore>()
