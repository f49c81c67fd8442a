package com.fentera.apollo.screens.settings.user.alerts

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

import com.fentera.apollo.utils.wrapFactory

import org.kodein.di.DirectDIAware
import org.kodein.di.bindings.NoArgBindingDI

/**
 * Gets [MyPowerUsageAlertViewModel] from the activity's [ViewModelProvider], using the wrapped
 * factory when there is one and the activity's default factory otherwise.
 */
class MyPowerUsageAlertViewModelProvider(
    private val owner: FragmentActivity,
    private val factory: (DirectDIAware) -> MyPowerUsageAlertViewModel
) : (NoArgBindingDI<FragmentActivity>) -> MyPowerUsageAlertViewModel {
    override fun invoke(di: NoArgBindingDI<FragmentActivity>): MyPowerUsageAlertViewModel {
        // A null result from wrapFactory falls back to the activity's default factory.
        val provider = di.wrapFactory(factory) ?: owner.defaultViewModelProviderFactory
        // Scoped to the activity's store, so repeated calls return the same instance while that
        // store lives.
        return ViewModelProvider(owner, provider).get(MyPowerUsageAlertViewModel::class)
    }
}
