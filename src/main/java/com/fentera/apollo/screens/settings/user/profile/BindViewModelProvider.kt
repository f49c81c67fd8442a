/*
 * Resolves AddEditPhoneNumberViewModel inside a Kodein no-arg binding, keeping the instance in the
 * owning fragment's ViewModelStore instead of creating it directly.
 */
package com.fentera.apollo.screens.settings.user.profile

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.fentera.apollo.utils.wrapFactory
import org.kodein.di.bindings.NoArgBindingDI

internal class BindViewModelProvider(
    private val owner: Fragment,
    private val createFactory: NoArgBindingDI<*>.() -> ViewModelProvider.Factory
) : (NoArgBindingDI<*>) -> ViewModel {
    override fun invoke(context: NoArgBindingDI<*>): ViewModel {
        // Falls back to the fragment's default factory when no factory can be wrapped
        val factory = context.wrapFactory(createFactory) ?: owner.defaultViewModelProviderFactory
        // ViewModelProvider hands back the instance already stored for this owner when one exists,
        // so the factory is used only on first creation.
        return ViewModelProvider(owner, factory)
            .get(AddEditPhoneNumberViewModel::class)
    }
}
