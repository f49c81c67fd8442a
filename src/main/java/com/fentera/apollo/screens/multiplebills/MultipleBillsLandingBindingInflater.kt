/*
 * Inflates the landing fragment's view binding; attachToParent decides whether the inflated root
 * is added to parent, which may be null.
 */
package com.fentera.apollo.screens.multiplebills

import android.view.LayoutInflater
import android.view.ViewGroup

import com.fentera.apollo.databinding.FragmentMultipleBillsLandingBinding

@Suppress("FunctionName")
internal fun MultipleBillsLandingBindingInflater(
        layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean
) =
        FragmentMultipleBillsLandingBinding.inflate(layoutInflater, parent, attachToParent)
