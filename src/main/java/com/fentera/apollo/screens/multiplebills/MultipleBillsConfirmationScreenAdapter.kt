/*
 * Fills the rows of a RecyclerView on a multiple-bill confirmation screen, one row per
 * MultipleBillAccounts item. As a ListAdapter, it gets items through submitList, and
 * MultipleBillsConfirmationScreenAdapterDiffUtil compares them to decide which rows to rebind.
 * onCreateViewHolder inflates a row binding for each new holder. onBindViewHolder passes the item
 * at that position to the holder's bind, which sets every text and visibility on the row. Holders
 * are recycled, so bind gives each toggled view a definite state on every call.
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
import com.fentera.apollo.databinding.ItemMultipleBillsConfirmationScreenListBinding
import com.fentera.apollo.models.MultipleBillAccounts
import com.fentera.apollo.utils.addCharAtIndex
import com.fentera.apollo.utils.amountFormatter
import com.fentera.apollo.utils.getPaymentMethodNameExceptAccountType
import com.fentera.apollo.utils.modifyPaymentMethodName

@StabilityInferred(parameters = 0)
class MultipleBillsConfirmationScreenAdapter(private val context: Context) :
    ListAdapter<MultipleBillAccounts, MultipleBillsConfirmationScreenAdapter.MultipleSelectedBillsListViewHolder>(
        MultipleBillsConfirmationScreenAdapterDiffUtil()
    ) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MultipleSelectedBillsListViewHolder {
        // attachToRoot is false because RecyclerView adds the row to its parent itself, and a view
        // that already has a parent cannot be added again.
        val binding =
            ItemMultipleBillsConfirmationScreenListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return MultipleSelectedBillsListViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: MultipleBillsConfirmationScreenAdapter.MultipleSelectedBillsListViewHolder,
        position: Int
    ) {
        // getItem reads from the list that was last submitted to the ListAdapter, so position
        // always refers to that list.
        holder.bind(getItem(position))
    }

    @SuppressLint("CheckResult")
    inner class MultipleSelectedBillsListViewHolder(val binding: ItemMultipleBillsConfirmationScreenListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Because the holder is an inner class, bind can use the adapter's context for string
         * resources and payment method names.
         */
        fun bind(item: MultipleBillAccounts) {

            binding.layout.apply {

                // A null selectedPaymentMethod, or a null result from either call, sets the text
                // to null, so the field shows empty.
                textviewPaymentMethodValue.text =
                    item.selectedPaymentMethod?.getPaymentMethodNameExceptAccountType(context)
                        ?.modifyPaymentMethodName()

                viewDivider.visibility = View.GONE
                // A null bill or a null hasPaymentArrangement counts the same as false, and the
                // spacer and label are always shown or hidden together.
                if ((item.bill)?.hasPaymentArrangement == true) {
                    binding.space.visibility = View.VISIBLE
                    textviewActivePaymentArrangement.visibility = View.VISIBLE
                } else {
                    binding.space.visibility = View.GONE
                    textviewActivePaymentArrangement.visibility = View.GONE
                }


                // Display error or success message
                if (item.success) {
                    // On success only the visibility changes, so any text bound to this row
                    // earlier stays in the hidden banner.
                    binding.errorBanner.root.visibility = View.GONE
                } else {
                    // When success is false and the message is null or empty, the banner is
                    // hidden and its text cleared.
                    if (!item.message.isNullOrEmpty()) {
                        binding.errorBanner.root.visibility = View.VISIBLE
                        binding.errorBanner.textviewErrorMessage.text = item.message
                    } else {
                        binding.errorBanner.root.visibility = View.GONE
                        binding.errorBanner.textviewErrorMessage.text = null
                    }
                }

                // An empty notice is handled like null, and the info icon and the notice text are
                // always shown or hidden together.
                if (!item.latePaymentNotice.isNullOrEmpty()) {
                    binding.layout.imgInfo.visibility = View.VISIBLE
                    binding.layout.textviewSchedulePayment.visibility = View.VISIBLE
                    binding.layout.textviewSchedulePayment.text = item.latePaymentNotice

                } else {
                    binding.layout.imgInfo.visibility = View.GONE
                    binding.layout.textviewSchedulePayment.visibility = View.GONE

                }

                textviewAccountDescription.text = item.description
                // A null accountNumberDisplay passes an empty number into the format string
                // instead of skipping the line.
                textviewAccountNumber.text = context.getString(
                    R.string.multiple_bill_account_no,
                    item.accountNumberDisplay?.addCharAtIndex('-', 5) ?: "",
                )

                textviewAddress.text = context.getString(
                    R.string.multiple_bill_address_placeholder,
                    item.localAddress.addressLine1,
                    item.localAddress.addressLine2
                )
                textviewPaymentDate.text = item.paymentDate
                // paymentAmount is converted to Double before amountFormatter builds the displayed
                // total.
                textviewTotalPayment.text = item.paymentAmount.toDouble().amountFormatter(true)

            }
        }
    }

    open inner class BaseViewHolder(v: View) : RecyclerView.ViewHolder(v)

}
