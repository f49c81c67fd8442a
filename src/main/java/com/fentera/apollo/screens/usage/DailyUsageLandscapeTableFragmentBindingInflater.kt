/*
 * Adapts the fragment binding's three-argument inflate into a function object, so a fragment can
 * create its landscape table view from the inflater, parent and attach flag.
 */
package com.fentera.apollo.screens.usage

import android.view.LayoutInflater
import android.view.ViewGroup
import com.fentera.apollo.databinding.FragmentDailyUsageLandscapeTableBinding

internal object DailyUsageLandscapeTableFragmentBindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDailyUsageLandscapeTableBinding {
    /**
     * Passing the container with attachToRoot false lets layout params resolve without adding the
     * view.
     */
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentDailyUsageLandscapeTableBinding = FragmentDailyUsageLandscapeTableBinding.inflate(inflater, container, attachToRoot)
}
