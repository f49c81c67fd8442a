/*
 * Tells RecyclerView's diff which billing rows match: rows with equal titles count as the same
 * row, and it is redrawn only when the whole item differs.
 */
package com.fentera.apollo.screens.billingprogram

import androidx.recyclerview.widget.DiffUtil

import com.fentera.apollo.models.BillingOptionItem

class BillingProgramsListAdapterDiffUtil : DiffUtil.ItemCallback<BillingOptionItem>() {
    override fun areItemsTheSame(oldItem: BillingOptionItem, newItem: BillingOptionItem): Boolean {
        return oldItem.title == newItem.title
    }

    override fun areContentsTheSame(oldItem: BillingOptionItem, newItem: BillingOptionItem): Boolean {
        return oldItem == newItem
    }
}
