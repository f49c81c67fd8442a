/*
 * Kodein binding function that returns the activity-scoped SoCoUsageViewModel from
 * ViewModelProvider, so calls for the same activity reuse its stored instance. The factory passes
 * through wrapFactory, and a null result falls back to the activity's default factory.
 */
package com.fentera.apollo.screens.usage

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.fentera.apollo.utils.wrapFactory
import org.kodein.di.DirectDIAware
import org.kodein.di.bindings.NoArgBindingDI

class ActivityBindViewModelFactory(private val owner: FragmentActivity, private val factory: (di: DirectDIAware) -> ViewModel): (NoArgBindingDI<FragmentActivity>) -> ViewModel {
    override fun invoke(di: NoArgBindingDI<FragmentActivity>): ViewModel {
        return ViewModelProvider(this.owner, di.wrapFactory(this.factory) ?: this.owner.defaultViewModelProviderFactory).get(SoCoUsageViewModel::class)
    }
}
