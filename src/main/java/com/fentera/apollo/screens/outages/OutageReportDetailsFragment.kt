/*
 * Shows a filled-in electric outage report from reportOutageDataModel on ReportOutagesViewModel,
 * read once when the view is created, and offers the way home or to the outage map, whose URL
 * result arrives through the report navigator.
 */
package com.fentera.apollo.screens.outages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fentera.apollo.R
import com.fentera.apollo.base.SoCoBaseMvvmFragment
import com.fentera.apollo.databinding.FragmentOutageReportDetailsBinding
import org.kodein.di.instance

/**
 * What was reported: the confirmation number, the address and the notes sent, where the
 * confirmation went, and the way back home or to the outage map.
 */
class OutageReportDetailsFragment : SoCoBaseMvvmFragment<FragmentOutageReportDetailsBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentOutageReportDetailsBinding
        get() = FragmentOutageReportDetailsBinding::inflate

    override val viewModel: ReportOutagesViewModel by instance()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read as the model stands at view creation; later changes to it are not reflected on
        // screen.
        val model = viewModel.reportOutageDataModel
        binding.confirmationCode.text = model.confirmationNumber
        binding.address.text = model.accountAddress
        binding.comments.text = model.comment
        binding.directionToOutageLocation.text = model.direction
        binding.confirmationSentTo.text = getString(R.string.outage_confirmation_sent_to, model.selectedEmail)
        // The cast requires the fragment to be hosted by ReportOutagesActivity.
        binding.goBackToHome.setOnClickListener { (requireActivity() as ReportOutagesActivity).navigateToOutagesLanding() }
        binding.viewFullOutageMapButton.setOnClickListener { viewModel.getOutagesMapUrl() }
        // There is nothing to record on exit, so the hook is empty; the call still wires the map
        // link and network error messages.
        observeReportNavigator(viewModel) {}
    }
}
