/*
 * Lists the payment locations near an address and lets the user open one in a maps app, call it,
 * or get a barcode. Each search geocodes the address through LocationUtils and asks
 * WaysToPayViewModel for locations, passing the check box state. Results come back through
 * officeLocations into the adapter, and errors come back through dataErrorResponse as toasts. The
 * last searched address is kept in address and survives recreation through the saved-state bundle,
 * so toggling the check box reruns the same search. dispatchEvent closes the tooltip only when the
 * host passes it touch events.
 */
package com.fentera.apollo.screens.settings.account.waytopay

import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import arrow.core.Either
import com.fentera.apollo.R
import com.fentera.apollo.base.SoCoBaseMvvmFragment
import com.fentera.apollo.databinding.FragmentFindAnotherLocationBinding
import com.fentera.apollo.models.OfficeLocation
import com.fentera.apollo.screens.settings.user.profile.BarcodeBottomSheet
import com.fentera.apollo.utils.LocationUtils
import com.fentera.apollo.utils.bindViewModel
import com.fentera.apollo.utils.showToastMessage
import com.fentera.apollo.view.CallSupportDialogFragment
import org.kodein.di.DI
import org.kodein.di.instance

/**
 * The payment locations near an address, nearest first: the account's address at the start, then
 * any address the user searches; the check box adds the authorized payment locations.
 */
class FindAnotherLocationFragment : SoCoBaseMvvmFragment<FragmentFindAnotherLocationBinding>() {

    /**
     * ADDRESS serves both as the argument key and as the saved-state key, so onViewCreated reads
     * it from either bundle.
     */
    companion object {
        private const val ADDRESS = "address"
        private const val TOTAL_DUE = "totalDue"
        private const val HAS_ACTIVE_PMT_ARRANGEMENT = "hasActivePaymentArrangement"
        private const val HAS_MULTIPLE_SERVICE_POINTS = "hasMultipleServicePoints"

        /**
         * Puts the four values into the fragment's arguments, so the framework restores them when
         * it recreates the fragment.
         */
        fun newInstance(
            accAddress: String,
            totalDue: String,
            hasActivePaymentArrangement: Boolean,
            hasMultipleServicePoints: Boolean
        ) = FindAnotherLocationFragment().apply {
            arguments = Bundle().apply {
                putString(ADDRESS, accAddress)
                putString(TOTAL_DUE, totalDue)
                putBoolean(HAS_ACTIVE_PMT_ARRANGEMENT, hasActivePaymentArrangement)
                putBoolean(HAS_MULTIPLE_SERVICE_POINTS, hasMultipleServicePoints)
            }
        }
    }

    override val viewModel: WaysToPayViewModel by instance()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentFindAnotherLocationBinding
        get() = FragmentFindAnotherLocationBinding::inflate

    override fun DI.Builder.configureKodein() {
        bindViewModel { WaysToPayViewModel(instance(), instance(), instance()) }
    }

    private val adapter by lazy { FindAnotherLocationAdapter() }

    /** The address the list was last searched for. */
    private var address = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.title = getString(R.string.label_button_find_another_locations)
        binding.toolbar.setNavigationOnClickListener { requireActivity().finish() }
        binding.recyclerViewOfficeLocation.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerViewOfficeLocation.adapter = adapter
        // The listener returns true only for search or done, which consumes that action. Blank
        // text is still consumed but searches nothing.
        binding.searchViewLocation.setOnEditorActionListener { textView, actionId, _ ->
            (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE).also { search ->
                if (search && textView.text.isNotBlank()) searchNear(textView.text.toString())
            }
        }
        // Either state of the box reruns the search for the stored address with the new checked
        // value, so checking adds the authorized locations and unchecking leaves them out.
        binding.checkBoxApl.setOnCheckedChangeListener { _, _ -> searchNear(address) }
        binding.imgInfo.setOnClickListener {
            binding.cardViewAplTooltip.visibility =
                if (binding.cardViewAplTooltip.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        // Adapter clicks arrive as views: the id names the tapped part and the tag carries its
        // data, an OfficeLocation for the title and a String for the phone number. A tag of any
        // other type would make the cast throw.
        disposables.add(adapter.onClickListener.subscribe { clicked ->
            when (clicked.id) {
                R.id.textview_opco_title -> openMap(clicked.tag as OfficeLocation)
                // Calls started from this list turn analytics tracking off.
                R.id.textview_phone_number ->
                    CallSupportDialogFragment(clicked.tag as String, trackAnalytics = false).show(parentFragmentManager, null)
                R.id.button_get_barcode ->
                    BarcodeBottomSheet().show(parentFragmentManager, BarcodeBottomSheet::class.java.simpleName)
            }
        })
        viewModel.live("Office Locations") { officeLocations }.subscribe {
            when (it) {
                is Either.Right -> adapter.submitList(it.b)
                is Either.Left -> onErrorSubmitted(it.a)
            }
        }
        viewModel.live("Network Call Error") { dataErrorResponse }.subscribe {
            when (it) {
                is Either.Right -> it.b.showToastMessage(requireActivity())
                is Either.Left -> onErrorSubmitted(it.a)
            }
        }
        // On first creation the address argument is searched at once. After recreation only the
        // address is restored and no new search starts here.
        if (savedInstanceState == null) searchNear(requireArguments().getString(ADDRESS).orEmpty())
        else address = savedInstanceState.getString(ADDRESS).orEmpty()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(ADDRESS, address)
    }

    private fun searchNear(address: String) {
        this.address = address
        // address is set before geocoding, so the check box and the saved state reuse this text
        // even if the lookup throws.
        val (latitude, longitude) = LocationUtils.getCoordinatesFromAddress(address, requireContext())
        viewModel.getLocations(latitude, longitude, binding.checkBoxApl.isChecked)
    }

    private fun openMap(office: OfficeLocation) {
        val place = "${office.addressLine1}, ${office.city}, ${office.state} ${office.zipCode}"
        // A geo URI with 0,0 and a q parameter asks a maps app to search the encoded text.
        // Uri.encode turns spaces and commas into percent escapes. If no app handles the intent,
        // startActivity throws ActivityNotFoundException.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=${Uri.encode(place)}")))
    }

    /**
     * A touch outside the open tooltip closes it.
     */
    fun dispatchEvent(ev: MotionEvent?) {
        // Returns early when the view is gone, since the tooltip lives in it. Only the first touch
        // of a gesture is considered.
        if (view == null || ev?.action != MotionEvent.ACTION_DOWN) return
        val tooltip = binding.cardViewAplTooltip
        val bounds = Rect()
        // Compares screen coordinates, rawX and rawY, against the global visible rect, so the
        // tooltip's offsets inside its parents do not matter. A tooltip with no visible area is
        // left alone.
        if (tooltip.visibility == View.VISIBLE && tooltip.getGlobalVisibleRect(bounds) &&
            !bounds.contains(ev.rawX.toInt(), ev.rawY.toInt())
        ) {
            tooltip.visibility = View.GONE
        }
    }
}
