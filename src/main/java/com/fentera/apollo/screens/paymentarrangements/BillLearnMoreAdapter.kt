/*
 * Shows a list of strings, one row per string. onCreateViewHolder inflates a row binding,
 * onBindViewHolder puts the string at that position into the row's title, and getItemCount reports
 * the list size.
 */
package com.fentera.apollo.screens.paymentarrangements

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fentera.apollo.databinding.ItemLearnMoreBinding

/** The points of a bill program's "learn more", one row each. */
class BillLearnMoreAdapter(private val points: List<String>) :
    RecyclerView.Adapter<BillLearnMoreAdapter.PointViewHolder>() {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PointViewHolder =
      PointViewHolder(ItemLearnMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false))

  override fun onBindViewHolder(holder: PointViewHolder, position: Int) {
    // Only the text is set; rows have no click handling.
    holder.binding.txtTitle.text = points[position]
  }

  override fun getItemCount(): Int = points.size

  class PointViewHolder(val binding: ItemLearnMoreBinding) : RecyclerView.ViewHolder(binding.root)
}
