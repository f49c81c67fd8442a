/*
 * Shows the accounts a search found, which arrive as a parcelable list in the fragment arguments,
 * together with a plural count and either the list or an empty-state group. A tap on a row is
 * forwarded to the host activity's onSearchResultSelected. Build it through newInstance so the
 * list is in the arguments.
 */
package com.fentera.apollo.screens.outages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.fentera.apollo.R
import com.fentera.apollo.base.SoCoBaseMvvmFragment
import com.fentera.apollo.databinding.FragmentOuatgeSearchResultBinding
import com.fentera.apollo.models.SearchResult

// Argument parameters
private const val SEARCH_RESULT = "search_result"

/**
 * The accounts an account, phone, meter or SSN search found; tapping one reports for it.
 */
class OutageSearchResultFragment : SoCoBaseMvvmFragment<FragmentOuatgeSearchResultBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentOuatgeSearchResultBinding
        get() = FragmentOuatgeSearchResultBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        @Suppress("DEPRECATION")
        val results = requireArguments().getParcelableArrayList<SearchResult>(SEARCH_RESULT).orEmpty()
        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        // The size is both the plural selector and the format argument, so 3 results picks the
        // plural form for 3 and fills it in with 3.
        binding.searchResult.text = resources.getQuantityString(R.plurals.outage_search_result_num, results.size, results.size)
        binding.groupEmptyResult.visibility = if (results.isEmpty()) View.VISIBLE else View.GONE
        binding.groupSearchResult.visibility = if (results.isEmpty()) View.GONE else View.VISIBLE
        // The host must be OutageAccountSearchActivity; any other host makes this cast fail when a
        // row is tapped.
        val adapter = OutageSearchResultAdapter { (requireActivity() as OutageAccountSearchActivity).onSearchResultSelected(it) }
        binding.recyclerViewAccountSearchResult.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerViewAccountSearchResult.adapter = adapter
        adapter.submitList(results)
    }

    companion object {
        fun newInstance(results: ArrayList<SearchResult>) = OutageSearchResultFragment().apply {
            // Keeping the list in the arguments lets the fragment manager restore it when the
            // fragment is recreated.
            arguments = Bundle().apply { putParcelableArrayList(SEARCH_RESULT, results) }
        }
    }
}
