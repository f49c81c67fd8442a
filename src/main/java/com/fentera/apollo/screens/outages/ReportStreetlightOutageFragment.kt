/*
 * Runs the street light outage form on ReportOutagesViewModel: four Yes/No light questions,
 * location and notes fields, and contact fields with live email and phone checks. Submit copies
 * everything into reportOutageStreetDataModel and calls submitStreetlightOutage. A Right result
 * stores the confirmation code and moves to StreetLightOutageReportDetailsFragment. Leaving goes
 * through observeReportNavigator, and checkUnsavedTextField hands the form's current state to the
 * view model on back.
 */
package com.fentera.apollo.screens.outages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import arrow.core.Either
import com.fentera.apollo.R
import com.fentera.apollo.base.SoCoBaseMvvmFragment
import com.fentera.apollo.databinding.FragmentReportStreetlightOutageBinding
import com.fentera.apollo.datastore.OperatingCompany
import com.fentera.apollo.models.StreetLightInputData
import com.fentera.apollo.settings.UserSettings
import org.kodein.di.instance

/**
 * The street light report: where the light is, what it does, and who reports it.
 */
class ReportStreetlightOutageFragment : SoCoBaseMvvmFragment<FragmentReportStreetlightOutageBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentReportStreetlightOutageBinding
        get() = FragmentReportStreetlightOutageBinding::inflate

    override val viewModel: ReportOutagesViewModel by instance()
    /**
     * Supplies the operating company that is sent with each report.
     */
    private val userSettings: UserSettings by instance()

    /**
     * The exit hook sets this just before the back press; it is read from outside through
     * isExitScreen().
     */
    private var isExitScreen = false

    fun isExitScreen() = isExitScreen

    /**
     * Rebuilt from binding on each access, in this order; submit and the back check take entries 0
     * to 3.
     */
    private val questions
        get() = with(binding) { listOf(queLightBlinking, queLightStayOnAllDay, queLightBrightDim, queLightCompletelyOut) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        questions.zip(listOf(R.string.outage_question_light_blinking, R.string.outage_question_light_on_all_day,
            R.string.outage_question_light_bright_dim, R.string.outage_question_light_out)) { q, t -> q.setUpQuestion(t) }
        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        // Each keystroke is checked, and the answers arrive on the validation streams below.
        binding.emailInput.doAfterTextChanged { viewModel.performEmailValidation(it.toString()) }
        binding.phoneNumberInput.doAfterTextChanged { viewModel.performPhoneValidation(it.toString()) }
        viewModel.live("Email Validation") { emailValidateField }.subscribe {
            if (it is Either.Right) binding.invalidEmail.visibility = if (it.b) View.GONE else View.VISIBLE
        }
        viewModel.live("Phone Validation") { phoneValidateField }.subscribe {
            if (it is Either.Right) binding.invalidPhoneNumber.visibility = if (it.b) View.GONE else View.VISIBLE
        }
        viewModel.live("Report Streetlight Outage") { reportStreetOutage }.subscribe {
            if (it is Either.Right) {
                // Stored on the view model before moving on, because the details screen reads it
                // from there.
                viewModel.streetOutageConfirmationCode = it.b.data
                (requireActivity() as ReportOutagesActivity).navigateToNextFragment(
                    StreetLightOutageReportDetailsFragment::class.java.simpleName, StreetLightOutageReportDetailsFragment()
                )
            }
        }
        observeReportNavigator(viewModel) { isExitScreen = true }
        binding.buttonSubmit.setOnClickListener { submit() }
    }

    private fun submit() {
        // Answers are sent as the shown label text, not as 1/2/-1 codes: Yes becomes the localized
        // Yes label, and an unanswered question becomes an empty string.
        val answers = questions.map { q -> if (q.answer != -1) q.dropDownText.toString() else "" }
        viewModel.reportOutageStreetDataModel.apply {
            contactName = binding.nameInput.text.toString()
            contactPhoneNumber = binding.phoneNumberInput.text.toString()
            contactPhoneExt = binding.extInput.text.toString()
            email = binding.emailInput.text.toString()
            outageCity = binding.outageCityInput.text.toString()
            outageAddress = binding.nearestStreetInput.text.toString()
            q1Answers = answers[0]; q2Answers = answers[1]; q3Answers = answers[2]; q4Answers = answers[3]
            directions = binding.lightDirectionToOutageInput.text.toString()
            comments = binding.lightCommentsInput.text.toString()
            // opCoName turns the stored operating company into the name the report carries.
            opco = OperatingCompany.opCoName(userSettings.opCo)
        }
        // The request reads the model filled just above, so it must come after the fill.
        viewModel.submitStreetlightOutage()
    }

    /**
     * Back asks first when the form holds input.
     */
    fun checkUnsavedTextField() {
        // The back check takes the numeric codes, with -1 for unanswered, not the labels that
        // submit sends.
        val a = questions.map { it.answer }
        with(binding) {
            viewModel.onBackPressedForStreetLightning(StreetLightInputData(
                lightDirectionToOutageInput.text.toString(), lightCommentsInput.text.toString(), outageCityInput.text.toString(),
                nearestStreetInput.text.toString(), nameInput.text.toString(), emailInput.text.toString(),
                phoneNumberInput.text.toString(), extInput.text.toString(), a[0], a[1], a[2], a[3]))
        }
    }
}
