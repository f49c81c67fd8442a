/*
 * Adapts FragmentPaymentMethodsBinding.inflate to a plain (LayoutInflater, ViewGroup?, Boolean)
 * function. Code that expects a binding factory can then inflate the payment-methods layout with
 * it. The boolean decides whether the inflated root is attached to the parent.
 */
package com.fentera.apollo.screens.settings.account

import android.view.LayoutInflater
import android.view.ViewGroup
import com.fentera.apollo.databinding.FragmentPaymentMethodsBinding

/**
 * Binding inflater for [PaymentMethodsFragment]; delegates to
 * [FragmentPaymentMethodsBinding.inflate].
 */
internal object PaymentMethodsBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentPaymentMethodsBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentPaymentMethodsBinding =
            FragmentPaymentMethodsBinding.inflate(inflater, parent, attachToParent)
}
