/*
 * Wraps the generated binding's inflate call in a singleton function object, so code expecting a
 * (LayoutInflater, ViewGroup?, Boolean) function can build FragmentEditPhoneNumberBinding
 * directly.
 */
package com.fentera.apollo.screens.settings.user.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import com.fentera.apollo.databinding.FragmentEditPhoneNumberBinding

internal object AddEditPhoneNumberBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentEditPhoneNumberBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ) =
        FragmentEditPhoneNumberBinding.inflate(layoutInflater, parent, attachToParent)
}
