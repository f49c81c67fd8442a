/*
 * Lists the SearchResult items passed in the fragment's arguments. newInstance stores them in a
 * Bundle under SEARCH_RESULT, and onViewCreated reads them back, shows their count in the header
 * and feeds them to an OutageSearchAddressResultAdapter. A tapped row goes to the hosting
 * OutageAccountSearchActivity.
 */
package com.fentera.apollo.screens.outages.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.fentera.apollo.R
import com.fentera.apollo.base.SoCoBaseMvvmFragment
import com.fentera.apollo.databinding.FragmentOuatgeSearchAddressResultBinding
import com.fentera.apollo.models.SearchResult
import com.fentera.apollo.screens.outages.OutageAccountSearchActivity

private const val SEARCH_RESULT = "search_result"

/**
 * The addresses an address search found; tapping one reports for it.
 */
class OutageSearchAddressResultFragment : SoCoBaseMvvmFragment<FragmentOuatgeSearchAddressResultBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentOuatgeSearchAddressResultBinding
        get() = FragmentOuatgeSearchAddressResultBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        @Suppress("DEPRECATION")
        val results = requireArguments().getParcelableArrayList<SearchResult>(SEARCH_RESULT).orEmpty()
        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        // The count is passed twice, once to pick the plural form and once as the format argument.
        binding.searchResult.text = resources.getQuantityString(R.plurals.outage_search_address_num, results.size, results.size)
        // The cast requires OutageAccountSearchActivity as the host; any other host throws
        // ClassCastException when a row is tapped.
        val adapter = OutageSearchAddressResultAdapter { (requireActivity() as OutageAccountSearchActivity).onSearchResultSelected(it) }
        binding.recyclerViewAddressSearchResult.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerViewAddressSearchResult.adapter = adapter
        adapter.submitList(results)
    }

    companion object {
        fun newInstance(results: ArrayList<SearchResult>) = OutageSearchAddressResultFragment().apply {
            arguments = Bundle().apply { putParcelableArrayList(SEARCH_RESULT, results) }
        }
    }
}
