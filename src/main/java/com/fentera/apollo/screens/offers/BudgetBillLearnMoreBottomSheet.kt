/*
 * Shows fixed Budget Billing text in a bottom sheet. onCreateView sets the four strings and the
 * close button, and onViewCreated opens the sheet fully expanded.
 */
package com.fentera.apollo.screens.offers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fentera.apollo.R
import com.fentera.apollo.base.BaseBottomSheetDialogFragment
import com.fentera.apollo.databinding.FragmentBudgetBillLearnMoreBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * What Budget Billing is and how its amount is set, opened fully expanded.
 */
class BudgetBillLearnMoreBottomSheet : BaseBottomSheetDialogFragment() {

    private lateinit var binding: FragmentBudgetBillLearnMoreBottomSheetBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBudgetBillLearnMoreBottomSheetBinding.inflate(inflater, container, false)
        binding.textAboutBudgetBilling.text = getString(R.string.budget_bill_learn_more_title)
        binding.textBudgetBillingDetails.text = getString(R.string.budget_bill_learn_more_desc1)
        binding.textBudgetBillingHowItWorks.text = getString(R.string.budget_bill_learn_more_sub_title_2)
        binding.textBudgetBillingInfoDetails.text = getString(R.string.budget_bill_learn_more_desc2)
        binding.imgCancel.setOnClickListener { dismiss() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as BottomSheetDialog).behavior.apply {
            // With skipCollapsed, dragging down from expanded hides the sheet instead of stopping
            // at the collapsed height.
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
