package com.fentera.apollo.screens.settings.account.addaccount

import androidx.recyclerview.widget.DiffUtil
import com.fentera.apollo.models.SearchAccountInfo

object AddAccountsListResultAdapterDiffUtil :
    DiffUtil.ItemCallback<SearchAccountInfo>() {
    override fun areItemsTheSame(
        oldItem: SearchAccountInfo,
        newItem: SearchAccountInfo
    ): Boolean {
        // Every pair counts as the same item, so any change shows as a content update.
        return true
    }

    override fun areContentsTheSame(
        oldItem: SearchAccountInfo,
        newItem: SearchAccountInfo
    ):
            Boolean {
        // Only the selection and primary flags count as content changes.
        return oldItem.isSelected == newItem.isSelected && oldItem.isPrimary == newItem.isPrimary
    }
}
