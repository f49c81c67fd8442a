/*
 * Wraps FragmentAddAccountBinding.inflate as a function value for code that expects an inflater
 * lambda.
 */
package com.fentera.apollo.screens.settings.account.addaccount

import android.view.LayoutInflater
import android.view.ViewGroup

import com.fentera.apollo.databinding.FragmentAddAccountBinding

internal object AddAccountBindingInflater :
  (LayoutInflater, ViewGroup?, Boolean) -> FragmentAddAccountBinding {
  /**
   * container and attach pass straight through to inflate unchanged.
   */
  override fun invoke(layoutInflater: LayoutInflater, container: ViewGroup?, attach: Boolean) =
      FragmentAddAccountBinding.inflate(layoutInflater, container, attach)
}
