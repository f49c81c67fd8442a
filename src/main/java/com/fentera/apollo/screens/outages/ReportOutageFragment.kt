/*
 * Builds the electric and outdoor lighting outage report form and the helpers the report screens
 * share. The question helpers turn each OutagesQuestionView into a Yes/No drop-down and read it
 * back as a numeric code. observeReportNavigator wires the view model's exit, exit-warning,
 * map-link and network-error streams to a fragment. ReportOutageFragment takes its display values
 * and an optional search result from its arguments and picks the signed-in or search-result path
 * from that result. On submit it copies the form into reportOutageDataModel, and when the report
 * comes back it moves to OutageReportDetailsFragment.
 */
package com.fentera.apollo.screens.outages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import arrow.core.Either
import com.fentera.apollo.R
import com.fentera.apollo.base.BaseActivity
import com.fentera.apollo.base.SoCoBaseMvvmFragment
import com.fentera.apollo.databinding.FragmentReportOutageBinding
import com.fentera.apollo.models.ElectricInputData
import com.fentera.apollo.models.NavigationData
import com.fentera.apollo.models.SearchResult
import com.fentera.apollo.models.SoCoGetAccountDetails
import com.fentera.apollo.utils.numericFormatDateTime
import com.fentera.apollo.utils.showToastMessage
import com.fentera.apollo.view.DuplicateOutageReportDialogFragment
import com.fentera.apollo.view.GeneralStyledDialogFragment
import com.fentera.apollo.view.OutagesQuestionView
import io.reactivex.rxkotlin.plusAssign
import org.kodein.di.instance

/**
 * Sets up a question as a Yes/No drop-down under its title.
 */
internal fun OutagesQuestionView.setUpQuestion(title: Int) {
    // The title is resolved to a string once, here, in the locale in force at setup.
    outageTitle = context.getString(title)
    // The options are added Yes first, then No; answer compares against these same two strings.
    arrayAdapter = ArrayAdapter<Any>(context, android.R.layout.simple_list_item_1,
        listOf<Any>(context.getString(R.string.outage_answer_yes), context.getString(R.string.outage_answer_no)))
}

/**
 * The answer as the reports code it: 1 for Yes, 2 for No, -1 when unanswered.
 */
internal val OutagesQuestionView.answer: Int
    get() = when (dropDownText) {
        // Matching is by localized text, so any other drop-down text, including the empty
        // unanswered state, yields -1.
        context.getString(R.string.outage_answer_yes) -> 1
        context.getString(R.string.outage_answer_no) -> 2
        else -> -1
    }

/**
 * The back flow shared by the report forms: exitScreen leaves through the activity's back handler,
 * showExitWarning asks first, and the map link opens its page.
 */
internal fun SoCoBaseMvvmFragment<*>.observeReportNavigator(viewModel: ReportOutagesViewModel, onExit: () -> Unit) {
    // All four subscriptions hang off this one view model, so each report screen that calls this
    // gets the same exit, warning, map and error handling.
    val navigator = viewModel.navigator
    // onExit runs before the back press, so a flag the caller sets is already in place when the
    // press is dispatched.
    navigator.live { exitScreen }.subscribe {
        onExit()
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }
    navigator.live { showExitWarning }.subscribe {
        // The dialog is not cancelable, so it closes only through its buttons or the answer
        // subscription below.
        val dialog = GeneralStyledDialogFragment.Builder<Unit>()
            .setTitle(getString(R.string.discard_title))
            .setTopIcon(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_warning_red))
            .setDescription(getString(R.string.discard_message))
            .isCancelable(false)
            .setPositiveButton(getString(R.string.general_continue)) { d, _ -> d.dismiss() }
            .setNegativeButton(getString(R.string.general_cancel)) { d, _ -> d.dismiss() }
            .build()
        // The dialog's answer goes straight to handleConfirmExit. The subscription is kept in
        // disposables along with the fragment's others.
        disposables += dialog.answer.subscribe {
            viewModel.handleConfirmExit(it)
            dialog.dismiss()
        }
        dialog.show(parentFragmentManager, null)
    }
    // A Right carries the URL type and the string resource of the page title. A Left is a failure
    // and is passed to onErrorSubmitted.
    navigator.live { launchWebScreen }.subscribe {
        when (it) {
            is Either.Left -> onErrorSubmitted(it.a)
            is Either.Right -> (activity as? BaseActivity)?.navigationBrowserOrWebView(
                NavigationData(urlType = it.b.first, webViewTitle = getString(it.b.second))
            )
        }
    }
    // A Right here is a message shown as a toast. A Left goes to onErrorSubmitted, like the map
    // failure above.
    viewModel.live("Network Call Error") { networkCallError }.subscribe {
        when (it) {
            is Either.Left -> onErrorSubmitted(it.a)
            is Either.Right -> it.b.showToastMessage(requireContext())
        }
    }
}

/**
 * The outage report form. Signed in it reports at the selected account's address (electric, or
 * outdoor lighting where the account has it); from a search result it reports at the found
 * address with the contact details entered here.
 */
class ReportOutageFragment() : SoCoBaseMvvmFragment<FragmentReportOutageBinding>() {

    // The values travel in the arguments, so the system can rebuild the form on restore.
    constructor(
        outageStatus: String?,
        lastUpdatedTime: String?,
        statusDescription: String?,
        restoreTime: String?,
        restoreTimeText: String?,
        newReportOutageDataModel: SearchResult?,
        newReportOutageDataType: String?
    ) : this() {
        // The search result is read back with getParcelable, so it must stay Parcelable. These
        // keys must match the ones the lazy properties below read.
        arguments = bundleOf("outageStatus" to outageStatus, "lastUpdatedTime" to lastUpdatedTime, "statusDescription" to statusDescription,
            "restoreTime" to restoreTime, "restoreTimeText" to restoreTimeText, "newReportOutageDataModel" to newReportOutageDataModel,
            "newReportOutageDataType" to newReportOutageDataType)
    }

    /**
     * Each argument is read on first use and then kept for the life of the fragment instance.
     */
    private val outageStatus: String? by lazy { arguments?.getString("outageStatus") }
    private val lastUpdatedTime: String? by lazy { arguments?.getString("lastUpdatedTime") }
    private val statusDescription: String? by lazy { arguments?.getString("statusDescription") }
    private val restoreTime: String? by lazy { arguments?.getString("restoreTime") }
    private val restoreTimeText: String? by lazy { arguments?.getString("restoreTimeText") }
    private val newReportOutageDataModel: SearchResult? by lazy { arguments?.getParcelable("newReportOutageDataModel") }
    private val newReportOutageDataType: String? by lazy { arguments?.getString("newReportOutageDataType") }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentReportOutageBinding
        get() = FragmentReportOutageBinding::inflate

    override val viewModel: ReportOutagesViewModel by instance()

    /**
     * The exit hook sets this just before the back press; it is read from outside through
     * isExitScreen().
     */
    private var isExitScreen = false
    /**
     * Filled from the Account Details stream on the signed-in path. Submit needs it and does
     * nothing while it is null.
     */
    private var accountDetails: SoCoGetAccountDetails? = null

    fun isExitScreen() = isExitScreen

    /**
     * Read from the radio button at each use, so every caller sees the current choice.
     */
    private val isLighting get() = binding.electricLightningContainer.radioLighting.isChecked

    /**
     * Both question lists are rebuilt from binding on each access, always these four in this
     * order. Submit and the back check index them 0 to 3 as answers 1 to 4.
     */
    private val electricQuestions
        get() = with(binding) { listOf(queOutageHome, queNeighborsHavePower, queWiresDown, queHearLoudNoise) }

    private val lightingQuestions
        get() = with(binding.lightningContainer) { listOf(queLightBlinking, queLightStayOnAllDay, queLightBrightDim, queLightCompletelyOut) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // zip pairs each question with the title at the same index; both lists hold four entries.
        electricQuestions.zip(listOf(R.string.outage_question_throughout_home, R.string.outage_question_neighbors_have_power,
            R.string.outage_question_wires_down, R.string.outage_question_loud_noise)) { q, t -> q.setUpQuestion(t) }
        lightingQuestions.zip(listOf(R.string.outage_question_light_blinking, R.string.outage_question_light_on_all_day,
            R.string.outage_question_light_bright_dim, R.string.outage_question_light_out)) { q, t -> q.setUpQuestion(t) }
        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        // The electric/lighting choice stays hidden until the account type shows the account has
        // lighting, so the form starts as the electric one.
        binding.electricLightningContainer.electricLightningGroup.visibility = View.GONE
        binding.lightningContainer.root.visibility = View.GONE
        // Any change in the radio group switches between the electric questions and the lighting
        // container; both visibilities are read from isLighting.
        binding.electricLightningContainer.electricLightingGroup.setOnCheckedChangeListener { _, _ ->
            binding.electricOutageGroup.visibility = if (isLighting) View.GONE else View.VISIBLE
            binding.lightningContainer.root.visibility = if (isLighting) View.VISIBLE else View.GONE
        }
        // Shown as the Outages tab shows it; a value that is not a time stays as it came
        binding.electricLightningContainer.lastUpdated.text =
            lastUpdatedTime?.let { runCatching { numericFormatDateTime(it) }.getOrDefault(it) }
        // The description is shown first; the raw status is shown only when there is no
        // description.
        binding.electricLightningContainer.evaluating.text = statusDescription ?: outageStatus
        binding.electricLightningContainer.estimatedRepairTimeLabel.text = restoreTimeText
        binding.electricLightningContainer.estimatedRepairTime.text = restoreTime

        // A search result in the arguments means the report is for a found account rather than the
        // signed-in one.
        val searchResult = newReportOutageDataModel
        if (searchResult != null) {
            // These flags and the address record on the shared model which path the report took
            // and where it is.
            viewModel.reportOutageDataModel.isFromSearchResult = true
            viewModel.reportOutageDataModel.isResidentialAcctSearchResult = searchResult.isResidentialAccount
            viewModel.reportOutageDataModel.accountAddress = searchResult.fullAddress.orEmpty()
            binding.fullAddress.text = searchResult.fullAddress
            binding.contactInfoContainer.root.visibility = View.VISIBLE
            with(binding.contactInfoContainer) {
                // Each keystroke is checked, and the result comes back on the validation streams
                // below.
                nameInput.doAfterTextChanged { viewModel.performUiValidation(it.toString(), "name") }
                emailInput.doAfterTextChanged { viewModel.performEmailValidation(it.toString()) }
                phoneNumberInput.doAfterTextChanged { viewModel.performPhoneValidation(it.toString()) }
            }
            // A Right carries the field state. The error is cleared when the name is valid and set
            // to the required-field message otherwise.
            viewModel.live("Name Validation") { uiFieldValidation }.subscribe {
                if (it is Either.Right) binding.contactInfoContainer.nameInput.error = if (it.b.isFieldValid) null else getString(R.string.require_field)
            }
            viewModel.live("Email Validation") { emailValidateField }.subscribe {
                if (it is Either.Right) binding.contactInfoContainer.invalidEmail.visibility = if (it.b) View.GONE else View.VISIBLE
            }
            viewModel.live("Phone Validation") { phoneValidateField }.subscribe {
                if (it is Either.Right) binding.contactInfoContainer.invalidPhoneNumber.visibility = if (it.b) View.GONE else View.VISIBLE
            }
        } else {
            // When signed in, the contact details come from the account, so the contact block
            // stays hidden.
            binding.contactInfoContainer.root.visibility = View.GONE
            // The details are cached for submit and also put on the shared model; the address
            // shown is the first line of the local address.
            viewModel.live("Account Details") { accountDetails }.subscribe {
                if (it is Either.Right) {
                    accountDetails = it.b
                    viewModel.reportOutageDataModel.accountDetail = it.b
                    binding.fullAddress.text = it.b.accountDetails.localAddress.addressLine1
                }
            }
            // Only the value 3 reveals the choice. Any other value, or a Left, leaves the form
            // electric-only.
            viewModel.live("Account Type") { accountTypeForOutage }.subscribe {
                // 3: the account has outdoor lighting as well, so the user picks what is out
                if (it is Either.Right && it.b.data == 3)
                    binding.electricLightningContainer.electricLightningGroup.visibility = View.VISIBLE
            }
            // The three requests are made only after their result streams are subscribed above.
            viewModel.getAccountDetails()
            viewModel.accountTypeForOutage()
            viewModel.getEmailList()
        }

        // messageType 1 means a matching report already exists, so the duplicate dialog is shown.
        // Any other type carries the confirmation number in data, which is stored before moving
        // on.
        viewModel.live("Report Outage") { reportElectricOutage }.subscribe {
            if (it is Either.Right) {
                if (it.b.messageType == 1) showDuplicateReport(it.b.message)
                else {
                    viewModel.reportOutageDataModel.confirmationNumber = it.b.data
                    (requireActivity() as ReportOutagesActivity).navigateToNextFragment(
                        OutageReportDetailsFragment::class.java.simpleName, OutageReportDetailsFragment()
                    )
                }
            }
        }
        // The exit hook marks the form as leaving so that isExitScreen() reports it.
        observeReportNavigator(viewModel) { isExitScreen = true }
        // The search path checks the contact block first; the signed-in path submits at once.
        binding.buttonSubmit.setOnClickListener { if (newReportOutageDataModel == null) submit() else checkContactAndSubmit() }
    }

    /**
     * Copies the answers of whichever question set is showing into answer1 to answer4; for example
     * Yes, No, unanswered, Yes gives 1, 2, -1, 1. It then takes the comments and directions from
     * the matching inputs and sends the report by path and kind.
     */
    private fun submit() {
        val model = viewModel.reportOutageDataModel
        val answers = (if (isLighting) lightingQuestions else electricQuestions).map { it.answer }
        model.answer1 = answers[0]; model.answer2 = answers[1]; model.answer3 = answers[2]; model.answer4 = answers[3]
        val comments = (if (isLighting) binding.lightningContainer.lightCommentsInput else binding.commentsInput).text.toString()
        val directions = (if (isLighting) binding.lightningContainer.lightDirectionToOutageInput else binding.directionToOutageInput).text.toString()
        val searchResult = newReportOutageDataModel
        if (searchResult == null) {
            // With no account details yet, the tap does nothing.
            val details = accountDetails ?: return
            if (isLighting) viewModel.submitSelfLightningOutage(details, comments, directions)
            else viewModel.submitSelfElectricOutage(details, comments, directions)
            return
        }
        // On the search path the comments, directions, name and email are put on the model, where
        // the details screen reads them.
        val contact = binding.contactInfoContainer
        model.comment = comments
        model.direction = directions
        model.contactName = contact.nameInput.text.toString()
        model.selectedEmail = contact.emailInput.text.toString()
        // The lighting request takes only the account number and data type. The electric one also
        // sends the phone, the extension and the residential flag.
        if (isLighting) viewModel.submitSearchResulLightningOutage(searchResult.accountNumber, newReportOutageDataType)
        else viewModel.submitSearchResultElectricOutage(searchResult.accountNumber, newReportOutageDataType,
            contact.phoneNumberInput.text.toString(), contact.extInput.text.toString(), searchResult.isResidentialAccount)
    }

    /**
     * A report for a found account sends its contact details: each is checked and shows its error
     * when wrong, and the report goes only when none does.
     */
    private fun checkContactAndSubmit() {
        val contact = binding.contactInfoContainer
        // All three checks run on the current text, so fields that were never typed in are checked
        // too.
        viewModel.performUiValidation(contact.nameInput.text.toString(), "name")
        viewModel.performEmailValidation(contact.emailInput.text.toString())
        viewModel.performPhoneValidation(contact.phoneNumberInput.text.toString())
        // The checks answer on the main thread, so their errors are set before this runs
        contact.root.post {
            if (contact.nameInput.error == null && !contact.invalidEmail.isVisible && !contact.invalidPhoneNumber.isVisible) submit()
        }
    }

    /**
     * Each of the three buttons closes the dialog. The map button then asks for the map URL, and
     * the home button returns to the outages landing screen through ReportOutagesActivity.
     */
    private fun showDuplicateReport(message: String) {
        val dialog = DuplicateOutageReportDialogFragment.Builder<Unit>()
            .setPositiveButtonClickListener { d, _ -> d.dismiss() }
            .setOutageMessage(message)
            .setLastUpdatedTime(lastUpdatedTime.orEmpty())
            .build()
        disposables += dialog.answer.subscribe { dialog.dismiss() }
        disposables += dialog.viewOutageMapAnswer.subscribe { dialog.dismiss(); viewModel.getOutagesMapUrl() }
        disposables += dialog.returnHomeAnswer.subscribe {
            dialog.dismiss()
            (requireActivity() as ReportOutagesActivity).navigateToOutagesLanding()
        }
        dialog.show(parentFragmentManager, null)
    }

    /**
     * Back asks first when the form holds input.
     */
    fun checkUnsavedTextField() {
        // Both sets are read, though only the one for the branch taken is passed on.
        val e = electricQuestions.map { it.answer }
        val l = lightingQuestions.map { it.answer }
        val contact = binding.contactInfoContainer
        // Lighting is tested first, so a lighting report from a search result also takes the
        // lighting check, and its contact fields are not passed.
        when {
            isLighting -> viewModel.onBackPressedForLightning(binding.lightningContainer.lightDirectionToOutageInput.text.toString(),
                binding.lightningContainer.lightCommentsInput.text.toString(), l[0], l[1], l[2], l[3])
            newReportOutageDataModel != null -> viewModel.onBackPressedForSearchResultElectric(ElectricInputData(
                binding.directionToOutageInput.text.toString(), binding.commentsInput.text.toString(), e[0], e[1], e[2], e[3],
                contact.nameInput.text.toString(), contact.emailInput.text.toString(), contact.phoneNumberInput.text.toString(),
                contact.extInput.text.toString()))
            else -> viewModel.onBackPressedForElectric(binding.directionToOutageInput.text.toString(),
                binding.commentsInput.text.toString(), e[0], e[1], e[2], e[3])
        }
    }
}
