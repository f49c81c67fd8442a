package com.fentera.apollo.screens.multiplebills

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.DiffUtil
import com.fentera.apollo.models.MultipleBillAccounts

@StabilityInferred(parameters = 1)
class MultipleBillsConfirmationScreenAdapterDiffUtil : DiffUtil.ItemCallback<MultipleBillAccounts>() {

    override fun areItemsTheSame(
        oldItem: MultipleBillAccounts,
        newItem: MultipleBillAccounts
    ): Boolean {
        // Every old and new pair counts as the same item, so updates are matched by position.
        return true
    }

    override fun areContentsTheSame(
        oldItem: MultipleBillAccounts,
        newItem: MultipleBillAccounts
    ): Boolean {
        // The whole item is compared, so a change to any field rebinds the row.
        return oldItem == newItem
    }

}
