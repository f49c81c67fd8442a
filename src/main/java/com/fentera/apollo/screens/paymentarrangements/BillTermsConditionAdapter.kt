package com.fentera.apollo.screens.paymentarrangements

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fentera.apollo.databinding.ItemBillTermsConditionBinding

/** The terms of a bill program, one card each: the pair's first is the card's title, its second the message. */
class BillTermsConditionAdapter(private val terms: List<Pair<String, String>>) :
    RecyclerView.Adapter<BillTermsConditionAdapter.TermViewHolder>() {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TermViewHolder =
      TermViewHolder(ItemBillTermsConditionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

  override fun onBindViewHolder(holder: TermViewHolder, position: Int) {
    holder.binding.root.cardTitle = terms[position].first
    holder.binding.root.cardMessage = terms[position].second
  }

  override fun getItemCount(): Int = terms.size

  class TermViewHolder(val binding: ItemBillTermsConditionBinding) : RecyclerView.ViewHolder(binding.root)
}
