/*
 * Fetches the AddEditPaymentMethodsViewModel that is scoped to a FragmentActivity, written as a
 * function that a Kodein binding can call.
 */
package com.fentera.apollo.screens.settings.account

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.fentera.apollo.utils.wrapFactory
import org.kodein.di.bindings.NoArgBindingDI

/**
 * Because owner supplies the ViewModelStore, repeated calls while that store lives return the same
 * view model rather than building a new one.
 */
class BindViewModelProvider(
  private val owner: FragmentActivity,
  private val factory: (NoArgBindingDI<Any>) -> ViewModelProvider.Factory?
) : (NoArgBindingDI<Any>) -> ViewModel {
// Falls back to the activity's default factory when no wrapped factory is available.
override fun invoke(p1: NoArgBindingDI<Any>): ViewModel =
    ViewModelProvider(owner, wrapFactory(p1, factory) ?: owner.defaultViewModelProviderFactory).get(AddEditPaymentMethodsViewModel::class)
}
