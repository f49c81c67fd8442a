/*
 * Resolves a LoadingSpinnerViewModel scoped to the ViewModelStore bound in Kodein. It fetches the
 * store by its generic type token, wraps the supplied factory, and lets androidx return the
 * instance held in that store or create one.
 */
package com.fentera.apollo.screens.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.fentera.apollo.utils.LoadingSpinnerViewModel
import com.fentera.apollo.utils.wrapFactory
import org.kodein.di.DirectDI
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

class LoadingSpinnerViewModelProvider(
  private val factory: (DirectDI) -> LoadingSpinnerViewModel
) : (NoArgBindingDI<Any>) -> ViewModel {
  override fun invoke(provider: NoArgBindingDI<Any>): ViewModel {
    // The cast to JVMTypeToken is unchecked, and null is passed as the binding tag.
    @Suppress("UNCHECKED_CAST")
    val store: ViewModelStore = provider.directDI.Instance(
      GenericJVMTypeTokenDelegate(
        typeToken(ViewModelStoreTypeToken().superType) as JVMTypeToken<ViewModelStore>,
        ViewModelStore::class.java
      ),
      null
    )
    // Throws NullPointerException if wrapFactory returns null.
    val viewModelFactory = provider.wrapFactory(factory)!!
    // Repeated calls against the same store return the same instance.
    return ViewModelProvider(store, viewModelFactory).get(LoadingSpinnerViewModel::class)
  }
}
