package com.fentera.apollo.screens.multiplebills

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.DiffUtil
import com.fentera.apollo.models.MultipleBillAccounts

/**
 * Treats every pair of items as the same item; their contents differ only when
 * the selection state differs.
 */
@StabilityInferred(parameters = 1)
class MultipleBillsListAdapterDiffUtil : DiffUtil.ItemCallback<MultipleBillAccounts>() {
  override fun areItemsTheSame(
    oldItem: MultipleBillAccounts,
    newItem: MultipleBillAccounts
  ): Boolean {
    // Because every pair matches, rows are never treated as replaced by different items.
    return true
  }

  override fun areContentsTheSame(
    oldItem: MultipleBillAccounts,
    newItem: MultipleBillAccounts
  ): Boolean {
    // Changes to any other field, such as paymentDate, are not detected. Callers must notify the
    // adapter themselves.
    return oldItem.isSelected == newItem.isSelected
  }
}
