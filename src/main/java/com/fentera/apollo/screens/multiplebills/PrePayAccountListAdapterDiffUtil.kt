package com.fentera.apollo.screens.multiplebills

import androidx.recyclerview.widget.DiffUtil

import com.fentera.apollo.models.MultipleBillAccounts

class PrePayAccountListAdapterDiffUtil : DiffUtil.ItemCallback<MultipleBillAccounts>() {
  /**
   * All pairs match as one item; a row is rebound only when isSelected differs.
   */
  override fun areItemsTheSame(oldItem: MultipleBillAccounts, newItem: MultipleBillAccounts): Boolean {
    return true
  }

  override fun areContentsTheSame(oldItem: MultipleBillAccounts, newItem: MultipleBillAccounts): Boolean {
    return oldItem.isSelected == newItem.isSelected
  }
}
