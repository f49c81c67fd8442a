package com.fentera.apollo.screens.settings.account

import androidx.recyclerview.widget.DiffUtil
import com.fentera.apollo.models.PaymentMethodDataModel

/**
 * Rows are the same bank account when their ids match; a row is rebound when anything in it changed.
 */
class AutoPayPaymentMethodListAdapterDiffUtil : DiffUtil.ItemCallback<PaymentMethodDataModel>() {
    override fun areItemsTheSame(oldItem: PaymentMethodDataModel, newItem: PaymentMethodDataModel) =
        oldItem.bankAccountID == newItem.bankAccountID

    override fun areContentsTheSame(oldItem: PaymentMethodDataModel, newItem: PaymentMethodDataModel) = oldItem == newItem
}
