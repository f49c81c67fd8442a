/*
 * Exposes the billing-programs view-binding inflation as a function value.
 */
package com.fentera.apollo.screens.billingprogram

import android.view.LayoutInflater
import android.view.ViewGroup

import com.fentera.apollo.databinding.FragmentBillingProgramsBinding

internal object BillingProgramsFragmentBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentBillingProgramsBinding {

    /**
     * Container and attachToRoot pass unchanged to the generated binding's inflate.
     */
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) =
      FragmentBillingProgramsBinding.inflate(inflater, container, attachToRoot)
}
