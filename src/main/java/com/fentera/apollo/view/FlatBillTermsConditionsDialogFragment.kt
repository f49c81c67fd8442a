/*
 * Presents one of several Flat Bill or Budget Bill text panels in a full-screen dialog with no
 * title bar, chosen by an integer given to newInstance and kept in the arguments under
 * Intent.EXTRA_TEXT. onViewCreated wires the close button, reads that integer and picks the
 * content. Most types become a list of title and description pairs shown through
 * BillTermsConditionAdapter. FLAT_BILL_LEARN_MORE_GPC instead styles the title and subtitle and
 * shows plain strings through BillLearnMoreAdapter. budgetBillLearnMore and setLearnMore also
 * write to title views, so they depend on the binding and are only called from onViewCreated.
 */
package com.fentera.apollo.view

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.fentera.apollo.R
import com.fentera.apollo.base.SoCoBaseMvvmDialogFragment
import com.fentera.apollo.databinding.FragmentFlatBillTermsDialogBinding
import com.fentera.apollo.screens.paymentarrangements.BillLearnMoreAdapter
import com.fentera.apollo.screens.paymentarrangements.BillTermsConditionAdapter
import kotlin.Pair

/**
 * Dialog showing Flat Bill / Budget Bill terms or learn-more content, selected by the type argument.
 */
class FlatBillTermsConditionsDialogFragment :
    SoCoBaseMvvmDialogFragment<FragmentFlatBillTermsDialogBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentFlatBillTermsDialogBinding =
        FragmentFlatBillTermsDialogBinding::inflate

    companion object {
        fun newInstance(type: Int): FlatBillTermsConditionsDialogFragment {
            val args = Bundle()
            // The key must match the one read in onViewCreated. Keeping the type in the arguments
            // rather than a field lets it survive the fragment being recreated.
            args.putInt(Intent.EXTRA_TEXT, type)
            val fragment = FlatBillTermsConditionsDialogFragment()
            fragment.arguments = args
            return fragment
        }

        /**
         * Type values accepted by newInstance. FLAT_BILL_TERMS_APC has no branch of its own in
         * onViewCreated and is reached through the else branch, as is any unlisted value.
         */
        const val FLAT_BILL_TERMS_APC = 0
        const val FLAT_BILL_TERMS_GPC = 1
        const val FLAT_BILL_LEARN_MORE_GPC = 2
        const val BUDGET_BILL_LEARN_MORE = 3
        const val FLAT_BILL_TERMS_GPC_BM = 4
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is built, which is why it sits in onCreate. The
        // light no-title theme makes the dialog fill the window without a title bar.
        setStyle(
            DialogFragment.STYLE_NORMAL,
            android.R.style.Theme_Light_NoTitleBar
        )
    }

    /**
     * Builds the same eight sections, in the same order, as the full-page terms fragment.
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

    private fun budgetBillLearnMore(): ArrayList<Pair<String, String>> {
        // Besides returning the two sections, this replaces the dialog title, so it must only run
        // after the binding is inflated.
        binding.styledDialogTitle.text = getString(R.string.budget_bill_learn_more_title)
        val termData: ArrayList<Pair<String, String>> = ArrayList()

        termData.add(
            Pair(
                "",
                getString(R.string.budget_bill_learn_more_desc1)
            )
        )

        termData.add(
            Pair(
                getString(R.string.budget_bill_learn_more_sub_title_2),
                getString(R.string.budget_bill_learn_more_desc2)
            )
        )

        return termData
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setOnClickListener()
        // getInt yields 0 for a missing key, which equals FLAT_BILL_TERMS_APC. The elvis fallback
        // only matters when there are no arguments at all.
        val type = arguments?.getInt(Intent.EXTRA_TEXT)
            ?: FLAT_BILL_TERMS_APC
        // For example, type 3 builds the budget list and sets the title, type 4 gives one GPC BM
        // entry, and an unlisted value such as 7 falls to the APC list.
        val termData = when (type) {
            BUDGET_BILL_LEARN_MORE -> {
                budgetBillLearnMore()
            }

            FLAT_BILL_LEARN_MORE_GPC -> {
                setLearnMore()
                // Returning here skips the adapter setup below, because setLearnMore has already
                // installed its own adapter over a list of plain strings.
                return
            }

            FLAT_BILL_TERMS_GPC_BM -> {
                // The GPC variants show a single entry with an empty title and one description
                // string.
                ArrayList<Pair<String, String>>().also {
                    it.add(
                        Pair(
                            "",
                            getString(R.string.bm_flatBill_gpc_tc)
                        )
                    )
                }
            }

            FLAT_BILL_TERMS_GPC -> {
                ArrayList<Pair<String, String>>().also {
                    it.add(
                        Pair(
                            "",
                            getString(R.string.flat_bill_terms_condition_desc)
                        )
                    )
                }
            }

            else -> {
                flatBillTermsAPC()
            }
        }

        // Reached by every type except FLAT_BILL_LEARN_MORE_GPC, each using the layout's own list
        // height.
        binding.recyclerViewBill.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerViewBill.adapter = BillTermsConditionAdapter(termData)
    }

    private fun setLearnMore() {
        // Colours character ranges 9 to 14 and 19 to 23 of the resource text, with end indices
        // exclusive. The text must be at least 23 characters long, or setSpan throws. Changing the
        // string means checking these offsets again.
        SpannableStringBuilder().append(getString(R.string.high_low_flat_bill)).also { string ->
            string.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorRed
                    )
                ), 9, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            string.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.soco_primary_blue
                    )
                ), 19, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.styledDialogTitle.text = string
        }


        // The subtitle is only made visible on this path, so the other types keep the layout's
        // default visibility.
        binding.styledDialogSubTitle.text = getString(R.string.enroll_flat_bill_title)
        binding.styledDialogSubTitle.visibility = View.VISIBLE
        val termData: ArrayList<String> = ArrayList()
        termData.add(getString(R.string.learn_more_bill_monthly))
        termData.add(getString(R.string.learn_more_bill_no_rising))
        termData.add(getString(R.string.learn_more_bill_settlement))
        binding.recyclerViewBill.layoutManager = LinearLayoutManager(requireContext())
        // Only this path sizes the list to its content. The change is made in onViewCreated,
        // before the first layout pass.
        binding.recyclerViewBill.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.recyclerViewBill.adapter =
            BillLearnMoreAdapter(termData)
    }

    private fun setOnClickListener() {
        // Wired before the type is read so the close button also works on the early-return path.
        binding.closeButton.setOnClickListener {
            dismiss()
        }
    }
}
