package com.fentera.apollo.utils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import org.kodein.di.DI
import org.kodein.di.DirectDIAware
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.provider

/**
 * Binds a view model kept in the ViewModelStore bound in the same DI (the screen's): the first
 * lookup makes it with factory, later ones get the same instance until the store is cleared.
 */
inline fun <reified VM : ViewModel> DI.Builder.bindViewModel(noinline factory: DirectDIAware.() -> VM) {
    bind<VM>() with provider {
        ViewModelProvider(instance<ViewModelStore>(), wrapFactory(factory)).get(VM::class.java)
    }
}

/**
 * A ViewModelProvider.Factory that makes the view model with factory, resolving from this DI.
 */
fun <VM : ViewModel> DirectDIAware.wrapFactory(factory: DirectDIAware.() -> VM): ViewModelProvider.Factory {
    val directDI = this
    return object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = directDI.factory() as T
    }
}
