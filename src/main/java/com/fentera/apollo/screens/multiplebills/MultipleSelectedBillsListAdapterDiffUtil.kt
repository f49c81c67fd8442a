package com.fentera.apollo.screens.multiplebills

import androidx.recyclerview.widget.DiffUtil

import com.fentera.apollo.models.MultipleBillAccounts

class MultipleSelectedBillsListAdapterDiffUtil : DiffUtil.ItemCallback<MultipleBillAccounts>() {
    /**
     * Every pair counts as the same item, so account or isSelected changes trigger a rebind.
     */
    override fun areItemsTheSame(oldItem: MultipleBillAccounts, newItem: MultipleBillAccounts): Boolean {
        return true
    }

    override fun areContentsTheSame(oldItem: MultipleBillAccounts, newItem: MultipleBillAccounts): Boolean {
        return oldItem == newItem && oldItem.isSelected == newItem.isSelected
    }
}
