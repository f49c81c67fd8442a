package com.fentera.apollo.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.x.closestDI
import org.kodein.di.bind
import org.kodein.di.singleton

fun DIAware.closestKodein(
    fragment: Fragment,
    configuration: DI.Builder.() -> Unit = {}
) = DI.lazy {
    val contextKodein by fragment.closestDI()
    extend(contextKodein)
    // overrides = true replaces any inherited ViewModelStore binding with this fragment's store.
    bind<ViewModelStore>(overrides = true) with singleton { fragment.viewModelStore }
    // Runs last, so the caller's bindings apply on top of the extended container.
    configuration()
}
