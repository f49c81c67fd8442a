/*
 * Returns the host activity's ViewModelStore when invoked, so ViewModels kept through it are
 * scoped to the activity rather than the fragment.
 */
package com.fentera.apollo.screens.settings.account

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
