/*
 * Shows a read-only summary of the accounts picked for payment, one row per account: description,
 * payment method, account number, address, payment date, amount and a payment-arrangement label.
 * ListAdapter compares items with MultipleSelectedBillsListAdapterDiffUtil, and each holder's bind
 * reads the fields set earlier in the flow. The paymentDate it shows is the text that
 * SelectedDateHandler writes when a date is chosen. Context is used to resolve string resources.
 */
package com.fentera.apollo.screens.multiplebills

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.fentera.apollo.R
import com.fentera.apollo.databinding.ItemMultipleSelectedBillsListBinding
import com.fentera.apollo.models.MultipleBillAccounts
import com.fentera.apollo.utils.addCharAtIndex
import com.fentera.apollo.utils.amountFormatter
import com.fentera.apollo.utils.getPaymentMethodNameExceptAccountType
import com.fentera.apollo.utils.modifyPaymentMethodName

@StabilityInferred(parameters = 0)
class MultipleSelectedBillsListAdapter(
    private val context: Context
) : ListAdapter<MultipleBillAccounts, MultipleSelectedBillsListAdapter.MultipleSelectedBillsListViewHolder>(
    MultipleSelectedBillsListAdapterDiffUtil()
) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MultipleSelectedBillsListViewHolder {
        val binding =
            ItemMultipleSelectedBillsListBinding
                .inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
        return MultipleSelectedBillsListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MultipleSelectedBillsListViewHolder, position: Int) {
        // ListAdapter returns the item at the position from the list that was last submitted.
        holder.bind(getItem(position)!!)
    }

    /**
     * Open so that other holders can extend it; this adapter creates only
     * MultipleSelectedBillsListViewHolder.
     */
    open inner class BaseViewHolder(v: View) : RecyclerView.ViewHolder(v)

    @SuppressLint("CheckResult")
    inner class MultipleSelectedBillsListViewHolder(
        val binding: ItemMultipleSelectedBillsListBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The payment method name is built from getPaymentMethodNameExceptAccountType and then
         * modifyPaymentMethodName; the row shows no text when no method is selected.
         */
        fun bind(item: MultipleBillAccounts) {
            binding.layout.apply {
                textviewAccountDescription.text = item.description
                textviewPaymentMethodValue.text =
                    item.selectedPaymentMethod?.getPaymentMethodNameExceptAccountType(context)?.modifyPaymentMethodName()
                textviewAccountNumber.text =
                    context.getString(R.string.multiple_bill_account_no, item.accountNumberDisplay?.addCharAtIndex('-', 5))
                textviewAddress.text = context.getString(
                    R.string.multiple_bill_address_placeholder,
                    item.localAddress.addressLine1,
                    item.localAddress.addressLine2
                )
                textviewPaymentDate.text = item.paymentDate
                // paymentAmount is converted to a Double and then formatted through
                // amountFormatter(true).
                textviewTotalPayment.text = item.paymentAmount.toDouble().amountFormatter(true)

                // The label shows only when hasPaymentArrangement is true; a null bill hides it.
                if (item.bill?.hasPaymentArrangement == true) {
                    textviewActivePaymentArrangement.visibility = View.VISIBLE
                } else {
                    textviewActivePaymentArrangement.visibility = View.GONE
                }
            }
        }
    }
}
