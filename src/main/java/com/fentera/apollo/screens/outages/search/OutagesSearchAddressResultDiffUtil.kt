package com.fentera.apollo.screens.outages.search

import androidx.recyclerview.widget.DiffUtil
import com.fentera.apollo.models.SearchResult

/**
 * A result is the same item when it names the same account at the same address.
 */
class OutagesSearchAddressResultDiffUtil : DiffUtil.ItemCallback<SearchResult>() {
    override fun areItemsTheSame(oldItem: SearchResult, newItem: SearchResult) =
        oldItem.accountNumber == newItem.accountNumber && oldItem.fullAddress == newItem.fullAddress

    override fun areContentsTheSame(oldItem: SearchResult, newItem: SearchResult) = oldItem == newItem
}
