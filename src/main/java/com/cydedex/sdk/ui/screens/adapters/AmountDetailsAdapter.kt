/*
 * Shows per-account payment amount rows in a RecyclerView. onCreateViewHolder inflates one row
 * binding, and onBindViewHolder hands the model at that position to PlaceHolder.bind, which copies
 * its heading, account number, amounts and type into the row's text views. The service-fee row is
 * hidden only when the biller config asks to hide processing fees and the fee text shows no fee.
 * Rows are read straight from arr, so list changes appear only after the adapter is notified.
 */
package com.cydedex.sdk.ui.screens.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView

import com.cydedex.sdk.BillerConfig
import com.cydedex.sdk.databinding.CydedexAmountDetailsListItemBinding
import com.cydedex.sdk.ui.models.TotalAmountDetailsActivityModel
import com.cydedex.sdk.utils.setCellBG
import com.cydedex.sdk.utils.setContentDescWithSpace

class AmountDetailsAdapter(
    var context: Context,
    var arr: ArrayList<TotalAmountDetailsActivityModel>
) : RecyclerView.Adapter<AmountDetailsAdapter.PlaceHolder>() {

    override fun getItemCount(): Int {
        return arr.size
    }

    override fun onBindViewHolder(holder: PlaceHolder, position: Int) {
        holder.bind(arr[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaceHolder {
        val itemBinding = CydedexAmountDetailsListItemBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return PlaceHolder(itemBinding)
    }

    class PlaceHolder(val binding: CydedexAmountDetailsListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            account: TotalAmountDetailsActivityModel
        ) {

            binding.tvHeading.text = account.heading
            binding.tvAccountNumber.text = account.accountNumber
            binding.tvAccountNumber.setContentDescWithSpace()
            binding.tvPayAmount.text = account.payAmount
            binding.tvServiceFee.text = account.serviceFees
            binding.tvTotalAmount.text = account.totalAmount
            binding.tvAccountType.text = account.accountType
            binding.llCellDueDetails.setCellBG()
            // Only these two exact strings count as no fee. For example, "$0.00" can hide the row,
            // while "0.00" or "$0.0" keeps it shown.
            val isNoServiceFees = account.serviceFees == "---" || account.serviceFees == "$0.00"
            // The flag is assigned on every bind, so a recycled row hidden for one account is
            // shown again for the next.
            binding.rlServiceFee.isGone = BillerConfig.hideProcessingFee() && isNoServiceFees


        }
    }
}
