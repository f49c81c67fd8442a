/*
 * Inflates the payment methods screen's view binding, shaped as a function object so it can stand
 * in for a lambda.
 */
package com.fentera.apollo.screens.settings.account

import android.view.LayoutInflater
import com.fentera.apollo.databinding.ActivityAddEditPaymentMethodsBinding

internal object AddEditPaymentMethodsBindingInflater : (LayoutInflater) -> ActivityAddEditPaymentMethodsBinding {
override fun invoke(p1: LayoutInflater): ActivityAddEditPaymentMethodsBinding = ActivityAddEditPaymentMethodsBinding.inflate(p1)
}
