/*
 * Shows address search results as a list. ListAdapter diffs each submitted list with
 * OutagesSearchAddressResultDiffUtil, and onCreateViewHolder inflates one row binding per holder.
 * onBindViewHolder then hands the row's SearchResult to its holder, which fills the four text
 * fields and sends taps to onClickItem.
 */
package com.fentera.apollo.screens.outages.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.fentera.apollo.databinding.ItemOutageAddressSearchResultBinding
import com.fentera.apollo.models.SearchResult

/**
 * One address per row (street, unit, city, zip code); a tapped row is reported through onClickItem.
 */
class OutageSearchAddressResultAdapter(private val onClickItem: (SearchResult) -> Unit) :
    ListAdapter<SearchResult, OutageSearchAddressResultAdapter.ViewHolder>(OutagesSearchAddressResultDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemOutageAddressSearchResultBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bindData(getItem(position))

    inner class ViewHolder(private val itemBinding: ItemOutageAddressSearchResultBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        // Each bind sets every field and replaces the click listener, so a recycled row never
        // keeps the previous result's text or reports that result when tapped.
        fun bindData(searchResult: SearchResult) {
            itemBinding.address.text = searchResult.address
            itemBinding.unit.text = searchResult.getUnitValue()
            itemBinding.city.text = searchResult.getCityValue()
            itemBinding.zipCode.text = searchResult.zipCode
            itemBinding.root.setOnClickListener { onClickItem(searchResult) }
        }
    }
}
