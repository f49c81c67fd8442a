package com.fentera.apollo.screens.paymentarrangements

import android.view.LayoutInflater
import android.view.ViewGroup
import com.fentera.apollo.base.SoCoBaseMvvmFragment
import com.fentera.apollo.databinding.FragmentNotEligiblePaymentArrangementBinding

/**
 * Shown when the account can have no arrangement (nothing past due): the layout's explanation and
 * a way back.
 */
class NotEligiblePaymentArrangementFragment : SoCoBaseMvvmFragment<FragmentNotEligiblePaymentArrangementBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentNotEligiblePaymentArrangementBinding
        get() = FragmentNotEligiblePaymentArrangementBinding::inflate

    override fun onStart() {
        super.onStart()
        binding.btnGoBackToHome.setOnClickListener { requireActivity().finish() }
    }
}
