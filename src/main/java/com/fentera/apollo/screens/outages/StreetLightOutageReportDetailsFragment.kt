/*
 * Shows the street light report just sent, read once when the view is created: the confirmation
 * code from streetOutageConfirmationCode, and the street, city and notes from
 * reportOutageStreetDataModel. It also offers the way home or to the outage map.
 */
package com.fentera.apollo.screens.outages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fentera.apollo.base.SoCoBaseMvvmFragment
import com.fentera.apollo.databinding.FragmentStreetLightOutageReportDetailsBinding
import org.kodein.di.instance

/**
 * What was reported about a street light: its confirmation number, where it is and the notes sent.
 */
class StreetLightOutageReportDetailsFragment : SoCoBaseMvvmFragment<FragmentStreetLightOutageReportDetailsBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentStreetLightOutageReportDetailsBinding
        get() = FragmentStreetLightOutageReportDetailsBinding::inflate

    override val viewModel: ReportOutagesViewModel by instance()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val model = viewModel.reportOutageStreetDataModel
        // The code is kept on the view model rather than in the street model; the report form
        // stores it there on success.
        binding.confirmationCode.text = viewModel.streetOutageConfirmationCode
        binding.street.text = model.outageAddress
        binding.city.text = model.outageCity
        binding.comments.text = model.comments
        binding.directionToOutageLocation.text = model.directions
        // The cast requires the fragment to be hosted by ReportOutagesActivity.
        binding.goBackToHome.setOnClickListener { (requireActivity() as ReportOutagesActivity).navigateToOutagesLanding() }
        binding.viewFullOutageMapButton.setOnClickListener { viewModel.getOutagesMapUrl() }
        // The empty exit hook still wires map-link results and network errors.
        observeReportNavigator(viewModel) {}
    }
}
