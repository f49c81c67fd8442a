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
        // Any difference in the account, or in the selection and primary flags, counts as a content change.
        return oldItem == newItem &&
            oldItem.isSelected == newItem.isSelected && oldItem.isPrimary == newItem.isPrimary
    }
}
