/*
 * Supplies a Kodein no-argument binding that builds an AppAuthAuthService tied to the splash
 * activity.
 */
package com.fentera.apollo.screens.splash

import com.fentera.apollo.service.impl.AppAuthAuthService
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal class AppAuthAuthServiceProvider(
    private val activity: SplashActivity
) : (NoArgBindingDI<*>) -> AppAuthAuthService {

    override fun invoke(singleton: NoArgBindingDI<*>): AppAuthAuthService {
        // Container lookups resolve by parameter type, and the captured activity fills the third
        // slot.
        return AppAuthAuthService(
            singleton.directDI.instance(),
            singleton.directDI.instance(),
            activity,
            singleton.directDI.instance()
        )
    }

}
