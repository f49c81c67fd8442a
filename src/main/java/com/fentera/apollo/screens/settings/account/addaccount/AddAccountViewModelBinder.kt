/*
 * Fetches the fragment-scoped AddAccountViewModel, using the injected factory when one is given
 * and the fragment's default factory otherwise.
 */
package com.fentera.apollo.screens.settings.account.addaccount

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.fentera.apollo.utils.wrapFactory

import org.kodein.di.bindings.NoArgBindingDI

/** for creating view model */
class AddAccountViewModelBinder(
  private val owner: Fragment,
  private val factory: ((NoArgBindingDI<*>) -> ViewModelProvider.Factory)?
) : (NoArgBindingDI<*>) -> AddAccountViewModel {
  override fun invoke(noArgBindingDI: NoArgBindingDI<*>): AddAccountViewModel {
    // The fragment's ViewModelStore caches the instance, so repeated calls return the same view
    // model while the fragment lives.
    return ViewModelProvider(
        owner,
        noArgBindingDI.wrapFactory(factory) ?: owner.defaultViewModelProviderFactory
    )
        .get(AddAccountViewModel::class)
  }
}
