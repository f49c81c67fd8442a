/*
 * Handles the result of choosing a payment method for one account. A method not flagged temporary
 * replaces the account's earlier tempPaymentData entry at the head of its list, clears the
 * selection and refreshes the adapter. A method flagged temporary instead clears the selection and
 * asks the view model to reload the account's payment methods. Errors go to the fragment.
 */
package com.fentera.apollo.screens.multiplebills

import arrow.core.Either

import com.fentera.apollo.base.UIError
import com.fentera.apollo.models.MultipleBillAccounts
import com.fentera.apollo.models.PaymentMethodDataModel
import com.fentera.apollo.utils.hideKeyboard

import java.util.ArrayList

internal class PaymentMethodSelectedListener(
        private val fragment: MultipleBillsLandingFragment,
        private val account: MultipleBillAccounts
)
    : (Either<UIError, PaymentMethodDataModel>) -> Unit {
    override fun invoke(either: Either<UIError, PaymentMethodDataModel>) {
        when (either) {
            is Either.Right -> {
                val paymentMethodDataModel = either.b
                // A null tempFlag counts as not true, so it takes this branch too.
                if (paymentMethodDataModel.tempFlag != true) {
                    // Replace the previous temporary payment method with the new one at the top
                    val tempPaymentData = account.tempPaymentData
                    if (tempPaymentData != null) {
                        // Removing the previous entry first means repeated picks replace the head
                        // entry rather than stacking new ones at index 0.
                        account.paymentMethodList.remove(tempPaymentData)
                    }
                    account.tempPaymentData = paymentMethodDataModel
                    account.selectedPaymentMethod = null
                    if (account.paymentMethodList == null) {
                        account.paymentMethodList = ArrayList()
                    }
                    account.paymentMethodList.add(0, paymentMethodDataModel)
                    fragment.multipleBillsListAdapter.notifyDataSetChanged()
                    fragment.hideKeyboard()
                } else {
                    account.selectedPaymentMethod = null
                    fragment.multipleBillsViewModel.getPaymentMethodList(
                            account.accountNumber.toString())
                }
            }
            is Either.Left -> {
                val uiError = either.a
                fragment.onErrorSubmitted(uiError)
            }
        }
    }
}
