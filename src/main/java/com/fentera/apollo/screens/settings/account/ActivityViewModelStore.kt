package com.fentera.apollo.screens.settings.account

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the [ViewModelStore] of the fragment's host activity.
 */
class ActivityViewModelStore(private val thisActivityViewModels: Fragment) : Function0<ViewModelStore> {
    /**
     * Throws from requireActivity when the fragment is not attached to an activity at call time.
     */
    override fun invoke(): ViewModelStore = thisActivityViewModels.requireActivity().viewModelStore
}
