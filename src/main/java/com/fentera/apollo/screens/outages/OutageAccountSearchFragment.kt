/*
 * Collects the outage account search. A drop-down picks one of five search kinds, which swaps
 * between the address fields and a single number field. Each field change is passed to
 * OutageAccountSearchViewModel for checking, and the view model's button-state and account-check
 * streams drive the Search button and the error line. The chosen kind lives in searchType and goes
 * with every number-field check. All listeners are attached before the drop-down gets its first
 * value, so that first value already runs the layout swap.
 */
package com.fentera.apollo.screens.outages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.widget.doAfterTextChanged
import arrow.core.Either
import com.fentera.apollo.R
import com.fentera.apollo.base.SoCoBaseMvvmFragment
import com.fentera.apollo.databinding.FragmentOutageAccountSearchBinding
import com.fentera.apollo.screens.outages.OutageAccountSearchViewModel.SearchType
import com.fentera.apollo.utils.hideKeyboard
import org.kodein.di.instance

/**
 * The search form: the kind of search picked from the drop-down, then the address fields or the
 * one number field; Search is enabled once the entry is complete.
 */
class OutageAccountSearchFragment : SoCoBaseMvvmFragment<FragmentOutageAccountSearchBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentOutageAccountSearchBinding
        get() = FragmentOutageAccountSearchBinding::inflate

    override val viewModel: OutageAccountSearchViewModel by instance()

    /**
     * Maps each label resource to its search kind in order: the insertion order is the order of
     * the drop-down rows. Labels are matched back to kinds by their localized text.
     */
    private val searchTypes = linkedMapOf(
        R.string.outage_search_by_address to SearchType.ADDRESS,
        R.string.outage_search_by_account_number to SearchType.ACCOUNT_NUMBER,
        R.string.outage_search_by_phone_number to SearchType.PHONE_NUMBER,
        R.string.outage_search_by_meter_number to SearchType.METER,
        R.string.outage_search_by_ssn_tax_id to SearchType.SSN_TAX_ID
    )

    private var searchType = SearchType.ADDRESS

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
            reportOutageInput.setAdapter(ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, searchTypes.keys.map { getString(it) }))
            // Runs on every change of the drop-down text. Text that matches no label, such as a
            // partial edit, returns early, so the previous kind and layout stay.
            reportOutageInput.doAfterTextChanged { text ->
                searchType = searchTypes.entries.firstOrNull { getString(it.key) == text.toString() }?.value ?: return@doAfterTextChanged
                groupAddress.visibility = if (searchType == SearchType.ADDRESS) View.VISIBLE else View.GONE
                groupAccount.visibility = if (searchType == SearchType.ADDRESS) View.GONE else View.VISIBLE
                // Clearing the number field fires its listener, so the account check runs again
                // with empty text and the new kind.
                accountInput.setText("")
                accountLabel.text = text
            }
            // Filled before the state listener below is attached, so this first value is not
            // written back to the view model.
            userStateInput.setText(viewModel.state)
            streetNameInput.doAfterTextChanged { viewModel.performStreetValidation(it.toString()) }
            streetNoInput.doAfterTextChanged { viewModel.streetNumber(it.toString()) }
            userZipInput.doAfterTextChanged { viewModel.performZipValidation(it.toString()) }
            userApartmentInput.doAfterTextChanged { viewModel.setApartment(it.toString()) }
            userCityInput.doAfterTextChanged { viewModel.city = it.toString() }
            userStateInput.doAfterTextChanged { viewModel.state = it.toString() }
            accountInput.doAfterTextChanged { viewModel.performAccountValidation(it.toString(), searchType) }
            // Starts disabled; only a Right value from buttonEnableState changes it.
            buttonSearch.isEnabled = false
            buttonSearch.setOnClickListener {
                hideKeyboard()
                viewModel.searchAccount()
            }
            // Passing false sets the label without opening the suggestion list. Because the
            // listeners above already exist, this also runs the Address layout swap.
            reportOutageInput.setText(getString(R.string.outage_search_by_address), false)
        }
        viewModel.live("Search Button") { buttonEnableState }.subscribe {
            if (it is Either.Right) binding.buttonSearch.isEnabled = it.b
        }
        viewModel.live("Account Info Validation") { accountInfoValidateField }.subscribe {
            if (it is Either.Right) {
                // The pair holds whether the entry is invalid and the message to show; Left values
                // are ignored.
                binding.invalidAccountNumber.visibility = if (it.b.first) View.VISIBLE else View.GONE
                binding.invalidAccountNumber.text = it.b.second.getUiString(requireContext())
            }
        }
    }
}
