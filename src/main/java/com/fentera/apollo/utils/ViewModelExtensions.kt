/*
 * Resolves ViewModels through a ViewModelProvider taken from the Kodein DI container, then looks
 * up the reified class. A Context finds its nearest container with closestDI, while a DIAware asks
 * its own container lazily. A class can also be turned into an int view type from its KClass hash
 * code.
 */
package com.fentera.apollo.utils

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.KClass
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance
import org.kodein.di.direct
import org.kodein.di.android.closestDI

inline fun <reified T : ViewModel> Context.viewModel(): T {
    val viewModelProvider = getViewModelProvider()
    return viewModelProvider.get(T::class)
}

inline fun <reified T : ViewModel> DIAware.viewModel(): T {
    val provider: ViewModelProvider by instance<ViewModelProvider>()
    return provider.get(T::class)
}

inline fun <reified T : ViewModel> ViewModelProvider.get(): T {
    return get(T::class.java)
}

fun <T : ViewModel> ViewModelProvider.get(klass: KClass<T>): T {
    return get(klass.java)
}

fun Context.getViewModelProvider(): ViewModelProvider {
    val kodein: DI by closestDI(this)
    return kodein.direct.instance()
}

inline fun <reified T> viewType(): Int {
    return viewType(T::class)
}

/**
 * The same KClass gives the same value within one process.
 */
fun viewType(klass: KClass<*>): Int {
    return klass.hashCode()
}
