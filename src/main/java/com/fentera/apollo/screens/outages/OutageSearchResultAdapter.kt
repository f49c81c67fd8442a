/*
 * Shows each SearchResult as a list row with a street number and an account type under their
 * labels, and reports a tapped row's item to the lambda given at construction. ListAdapter diffs
 * submitted lists with OutagesSearchAddressResultDiffUtil. onCreateViewHolder inflates a row
 * binding, and onBindViewHolder hands the item at a position to the holder, which keeps that item
 * for its click handler.
 */
package com.fentera.apollo.screens.outages

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.fentera.apollo.R
import com.fentera.apollo.databinding.ItemOutageSearchResultBinding
import com.fentera.apollo.models.SearchResult
import com.fentera.apollo.screens.outages.search.OutagesSearchAddressResultDiffUtil

class OutageSearchResultAdapter(private val onClickItem: (SearchResult) -> Unit) :
    ListAdapter<SearchResult, OutageSearchResultAdapter.OutageSearchResultViewHolder>(
        OutagesSearchAddressResultDiffUtil()
    ) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): OutageSearchResultViewHolder {
        val itemBinding = ItemOutageSearchResultBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return OutageSearchResultViewHolder(itemBinding)
    }

    override fun onBindViewHolder(
        holder: OutageSearchResultViewHolder,
        position: Int,
    ) {
        holder.bindData(getItem(position))
    }

    inner class OutageSearchResultViewHolder(private val itemBinding: ItemOutageSearchResultBinding) :
        RecyclerView.ViewHolder(itemBinding.root), View.OnClickListener
    {
        // Both the arrow and the whole row send clicks to onClick, so either tap reports the same
        // item.
        init {
            itemBinding.imageArrow.setOnClickListener(this)
            itemBinding.root.setOnClickListener(this)
        }

        private val context: Context

        // Set on every bind, so a recycled holder reports whichever item it was bound to last; a
        // click before the first bind would throw because the property is still uninitialized.
        private lateinit var searchResult: SearchResult

        init {
            context = itemBinding.root.context
        }


        /**
         * Binds the SearchResult
         * @param searchResult The SearchResult from the list to bind
         */
        fun bindData(searchResult: SearchResult) {
            this.searchResult = searchResult

            // Each label is its label string followed by the colon string, and it is rebuilt on
            // every bind.
            itemBinding.labelStreetNo.text =
                context.getString(R.string.outage_search_result_street) + context.getString(R.string.colon)
            itemBinding.streetNo.text = searchResult.streetNum
            itemBinding.labelAccountType.text =
                context.getString(R.string.outage_search_result_account_type) + context.getString(
                    R.string.colon
                )
            itemBinding.accountType.text = searchResult.accountType
        }

        override fun onClick(view: View?) {
            onClickItem(searchResult)
        }
    }
}
