/*
 * Adapts the generated FragmentSettingsBinding.inflate to a function value: p1 is the inflater, p2
 * the optional parent, and p3 whether to attach to that parent.
 */
package com.fentera.apollo.screens.settings.user

import android.view.LayoutInflater
import android.view.ViewGroup
import com.fentera.apollo.databinding.FragmentSettingsBinding

private object SettingsFragmentBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentSettingsBinding {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): FragmentSettingsBinding {
        return FragmentSettingsBinding.inflate(p1, p2, p3)
    }
}
