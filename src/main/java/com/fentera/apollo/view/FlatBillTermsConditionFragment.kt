/*
 * Shows the Flat Bill terms and conditions as a vertical list of titled sections. Once the view
 * exists, setUpRecyclerview gives the RecyclerView a linear layout manager and a
 * BillTermsConditionAdapter fed by flatBillTermsAPC. That method builds eight title and
 * description pairs from string resources, in display order. Nothing is kept in fields, so the
 * list is rebuilt each time the view is created.
 */
package com.fentera.apollo.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.fentera.apollo.R
import com.fentera.apollo.base.SoCoBaseMvvmFragment
import com.fentera.apollo.databinding.FragmentFlatBillTermsBinding
import com.fentera.apollo.screens.paymentarrangements.BillTermsConditionAdapter
import kotlin.Pair
import android.os.Bundle
import android.view.View
import org.kodein.di.DIAware

/**
 * Flat Bill "Terms and Conditions" page.
 */
class FlatBillTermsConditionFragment :
    SoCoBaseMvvmFragment<FragmentFlatBillTermsBinding>(), DIAware {

    /**
     * Gives the base type the generated inflate function for this fragment's layout, which
     * produces the binding whose recyclerViewTerms is used below.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentFlatBillTermsBinding =
        FragmentFlatBillTermsBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super so the view and binding already exist when the list is attached.
        setUpRecyclerview()
    }

    private fun setUpRecyclerview() {
        // A RecyclerView lays out and draws no items without a layout manager, so this must be set
        // along with the adapter.
        binding.recyclerViewTerms.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerViewTerms.adapter = BillTermsConditionAdapter(flatBillTermsAPC())
    }

    /**
     * Each pair is (title, description) and list order is display order, so a new section goes in
     * at the point where it should appear. getString resolves through the fragment's context, so
     * this may only be called while the fragment is attached, as it is from onViewCreated.
     */
    private fun flatBillTermsAPC(): ArrayList<Pair<String, String>> {
        val termData: ArrayList<Pair<String, String>> = ArrayList()

        termData.add(
            Pair(
                getString(R.string.tc_availability_title),
                getString(R.string.tc_availability_description)
            )
        )

        termData.add(
            Pair(
                getString(R.string.tc_applicability_title),
                getString(R.string.tc_applicability_description)
            )
        )

        termData.add(
            Pair(
                getString(R.string.tc_character_of_service_title),
                getString(R.string.tc_character_of_service_description)
            )
        )

        termData.add(
            Pair(
                getString(R.string.tc_term_of_contract_title),
                getString(R.string.tc_term_of_contract_description)
            )
        )

        termData.add(
            Pair(
                getString(R.string.tc_bill_formula_title),
                getString(R.string.tc_bill_formula_description)
            )
        )

        termData.add(
            Pair(
                getString(R.string.tc_definitions_title),
                getString(R.string.tc_definitions_description)
            )
        )

        termData.add(
            Pair(
                getString(R.string.tc_bill_of_determination_title),
                getString(R.string.tc_bill_of_determination_description)
            )
        )

        termData.add(
            Pair(
                getString(R.string.tc_general_terms_conditions_title),
                getString(R.string.tc_general_terms_conditions_description)
            )
        )
        return termData
    }
}
