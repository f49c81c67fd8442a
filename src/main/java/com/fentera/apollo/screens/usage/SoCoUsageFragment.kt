package com.fentera.apollo.screens.usage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import arrow.core.Either
import com.fentera.apollo.base.SoCoBaseMvvmFragment
import com.fentera.apollo.databinding.FragmentSoCoUsageBinding
import com.fentera.apollo.utils.bindViewModel
import com.fentera.apollo.utils.showToastMessage
import org.kodein.di.DI
import org.kodein.di.instance

/**
 * The Usage tab: the selected account's billing periods, the latest first, over the usage jobs'
 * graphs and cards.
 */
class SoCoUsageFragment : SoCoBaseMvvmFragment<FragmentSoCoUsageBinding>() {

    override fun DI.Builder.configureKodein() {
        bindViewModel { SoCoUsageViewModel(instance(), instance(), instance()) }
    }

    override val viewModel: SoCoUsageViewModel by instance()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSoCoUsageBinding
        get() = FragmentSoCoUsageBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.live("Service Period") { servicePeriodResponse }.subscribe { result ->
            when (result) {
                is Either.Left -> onErrorSubmitted(result.a)
                is Either.Right -> {
                    val periods = result.b.data.map { it.key }
                    binding.monthsInput.setAdapter(ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, periods))
                    binding.monthsInput.setText(periods.firstOrNull().orEmpty(), false)
                    binding.txtBillingPeriod.text = periods.firstOrNull().orEmpty()
                }
            }
        }
        viewModel.live("Network Call Error") { networkCallError }.subscribe { result ->
            when (result) {
                is Either.Left -> onErrorSubmitted(result.a)
                is Either.Right -> result.b.showToastMessage(requireContext())
            }
        }
        viewModel.getServicePeriod()
    }
}
