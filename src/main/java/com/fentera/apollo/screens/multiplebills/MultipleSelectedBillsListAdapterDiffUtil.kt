/*
 * Tells a list diff that two bill-account rows are the same entry when their account numbers
 * match, and unchanged only when they are equal and share the selection flag.
 */
package com.fentera.apollo.screens.multiplebills

import androidx.recyclerview.widget.DiffUtil

import com.fentera.apollo.models.MultipleBillAccounts

class MultipleSelectedBillsListAdapterDiffUtil : DiffUtil.ItemCallback<MultipleBillAccounts>() {
    override fun areItemsTheSame(oldItem: MultipleBillAccounts, newItem: MultipleBillAccounts): Boolean {
        return oldItem.accountNumber == newItem.accountNumber
    }

    override fun areContentsTheSame(oldItem: MultipleBillAccounts, newItem: MultipleBillAccounts): Boolean {
        return oldItem == newItem && oldItem.isSelected == newItem.isSelected
    }
}
