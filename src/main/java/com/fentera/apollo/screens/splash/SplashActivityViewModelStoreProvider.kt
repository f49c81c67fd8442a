/*
 * Kodein no-argument binding that hands out the splash activity's own ViewModelStore, so view
 * models kept there share the activity's lifetime.
 */
package com.fentera.apollo.screens.splash

import androidx.lifecycle.ViewModelStore
import org.kodein.di.bindings.NoArgBindingDI

private class SplashActivityViewModelStoreProvider(
    private val activity: SplashActivity
) : (NoArgBindingDI<*>) -> ViewModelStore {

    override fun invoke(@Suppress("UNUSED_PARAMETER") singleton: NoArgBindingDI<*>): ViewModelStore {
        return activity.viewModelStore
    }

}
