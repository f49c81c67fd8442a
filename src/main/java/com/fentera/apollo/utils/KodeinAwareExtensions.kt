package com.fentera.apollo.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import org.kodein.di.Copy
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
    // Copy.None: the screen's bindings resolve in the screen's DI, so a view model the activity binds is
    // the activity's one, shared by its fragments.
    extend(contextKodein, copy = Copy.None)
    // overrides = true: the fragment's own bindings keep their view models in this fragment's store.
    bind<ViewModelStore>(overrides = true) with singleton { fragment.viewModelStore }
    // Runs last, so the caller's bindings apply on top of the extended container.
    configuration()
}
