/*
 * Wraps the generated binding's three-argument inflate call as a plain function value, so a caller
 * can store it and invoke it later.
 */
package com.fentera.apollo.screens.billingprogram

import android.view.LayoutInflater
import android.view.ViewGroup
import com.fentera.apollo.databinding.FragmentSeniorCitizenSetupBinding

internal object SeniorCitizenSetUpFragmentBindingInflater
    : (LayoutInflater, ViewGroup?, Boolean) -> FragmentSeniorCitizenSetupBinding {

  // All three arguments pass straight through; the binding decides what a null parent or
  // attachToParent means.
  override fun invoke(inflater: LayoutInflater,
      parent: ViewGroup?,
      attachToParent: Boolean
  ): FragmentSeniorCitizenSetupBinding = FragmentSeniorCitizenSetupBinding.inflate(inflater, parent, attachToParent)
}
