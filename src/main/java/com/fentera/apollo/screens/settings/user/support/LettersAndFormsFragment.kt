/*
 * Shows a support screen of four letter and form cards whose headers expand or collapse a message,
 * and whose buttons open documents, web pages or an add-account dialog. onViewCreated wires the
 * header toggles, installs the button handlers, then subscribes to account details and bill
 * summary from the shared dashboard view model and caches them in the lateinit fields. The
 * handlers branch on whether userSettings has a display account number, and the account-details
 * result hides the credit letter card for some accounts and reinstalls the handlers. The dashboard
 * navigation bar is hidden while the screen is resumed and shown again on stop.
 */
package com.fentera.apollo.screens.settings.user.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import arrow.core.Either

import com.fentera.apollo.R
import com.fentera.apollo.base.SoCoBaseMvvmFragment
import com.fentera.apollo.base.UIError
import com.fentera.apollo.databinding.FragmentLettersandformsBinding
import com.fentera.apollo.datastore.OperatingCompany
import com.fentera.apollo.datastore.WebLocalUrls
import com.fentera.apollo.models.AccountDetails
import com.fentera.apollo.models.BillSummary
import com.fentera.apollo.models.Data
import com.fentera.apollo.models.SoCoGetAccountDetails
import com.fentera.apollo.screens.dashboard.SoCoDashboardActivity
import com.fentera.apollo.screens.dashboard.SoCoDashboardViewModel
import com.fentera.apollo.screens.settings.account.waytopay.FindAnotherLocationActivity
import com.fentera.apollo.screens.viewbillpdf.ViewPdfWebActivity
import com.fentera.apollo.screens.web.WebActivity
import com.fentera.apollo.settings.UserSettings
import com.fentera.apollo.utils.formatAddress
import com.fentera.apollo.utils.formatState
import com.fentera.apollo.utils.livedata.PublisherLiveData
import com.fentera.apollo.utils.setClickableSpanBoldText

import io.reactivex.Flowable

import org.kodein.di.DIAware
import org.kodein.di.instance

/**
 * Needs a SoCoDashboardActivity host, since the navigation bar calls, the dialogs and the lazy
 * dashboardActivity all cast the activity to it.
 */
class LettersAndFormsFragment: SoCoBaseMvvmFragment<FragmentLettersandformsBinding>(), DIAware {

    private val userSettings: UserSettings by di.instance()
    private val dashboardViewModel: SoCoDashboardViewModel by instance()
    /**
     * The cast runs on first use, inside a click handler, so a different host activity would throw
     * ClassCastException only then.
     */
    private val dashboardActivity : SoCoDashboardActivity by lazy { activity as SoCoDashboardActivity }
    /**
     * Set only by the account-details subscription; the click handlers and
     * startFindLocationActivity read it later, so most of them check isInitialized first.
     */
    private lateinit var soCoAccountDetails: AccountDetails
    /**
     * Set only by the bill-summary subscription and read by startFindLocationActivity for the
     * total due.
     */
    private lateinit var billSummaryData: Data

    /**
     * Gives the base fragment the generated binding's inflate function, which it uses to build
     * binding.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentLettersandformsBinding
        get() = FragmentLettersandformsBinding::inflate

    /**
     * Order matters: toggles and handlers are installed before any data arrives, and the
     * account-details result later calls setOnClickListener again, replacing those handlers.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setOnClickListener()
        setObserver()
    }

    /**
     * Paired with onStop, so the bar stays hidden only while this fragment is on screen.
     */
    override fun onResume(){
        super.onResume()
        (requireActivity() as SoCoDashboardActivity).hideNavicationBar(true)
    }

    override fun onStop(){
        super.onStop()
        (requireActivity() as SoCoDashboardActivity).hideNavicationBar(false)
    }
    /**
     * getOrPut returns a value that is cast to a typed PublisherLiveData, which the compiler
     * cannot check.
     */
    @Suppress("UNCHECKED_CAST")
    private fun setObserver() {
        (dashboardViewModel.getOrPut("Account Details") {
            // Flowable.defer postpones reading accountDetails until something subscribes; the
            // lambda builds this live data only when getOrPut needs one for the key.
            PublisherLiveData(Flowable.defer { dashboardViewModel.accountDetails })
        } as PublisherLiveData<Either<UIError, SoCoGetAccountDetails>>).subscribe {
                // Right carries the parsed account, Left a UIError handed to the base class's
                // onErrorSubmitted.
                when (it) {
                    is Either.Right -> {
                        soCoAccountDetails = it.b.accountDetails
                        // The credit letter card is hidden for prepay accounts, closed prepay
                        // accounts, and other accounts whose payByDay is 0. With payByDay 1, or a
                        // null enrollmentStatus (null == 0 is false), it keeps its current
                        // visibility. Nothing here makes it visible again.
                        if (!soCoAccountDetails.isPrePay) {
                            if (!soCoAccountDetails.isClosedPrePay) {
                                val enrollmentStatus = soCoAccountDetails.enrollmentStatus
                                if (enrollmentStatus?.payByDay == 0) {
                                    binding.creditLetterCard.visibility = View.GONE
                                }
                            } else {
                                binding.creditLetterCard.visibility = View.GONE
                            }
                        } else {
                            binding.creditLetterCard.visibility = View.GONE
                        }
                        // Reinstalls the buttons now that soCoAccountDetails is set, reading
                        // accountNumberForDisplay again.
                        setOnClickListener()
                    }
                    is Either.Left -> onErrorSubmitted(it.a)
                }
            }
        (dashboardViewModel.getOrPut("BillSummary") {
            PublisherLiveData(Flowable.defer { dashboardViewModel.billSummary })
        } as PublisherLiveData<Either<UIError, BillSummary>>)
            .subscribe {
                // Errors from the bill summary go to the same error handler as account details.
                when (it) {
                    is Either.Right -> billSummaryData = it.b.data
                    is Either.Left -> onErrorSubmitted(it.a)
                }
            }
    }

    /**
     * Each header toggles its own message view and the card_arrow image inside that header; the !!
     * throws if a header lacks card_arrow.
     */
    private fun initViews() {
        binding.creditLetter.setOnClickListener {
            toggle(binding.creditLetterMessage, binding.creditLetter.findViewById<ImageView>(R.id.card_arrow)!!)
        }
        binding.letterOfResidency.setOnClickListener {
            toggle(
                binding.letterOfResidencyMessage,
                binding.letterOfResidency.findViewById<ImageView>(R.id.card_arrow)!!
            )
        }
        binding.landlordAgreements.setOnClickListener {
            toggle(binding.landlordMessage, binding.landlordAgreements.findViewById<ImageView>(R.id.card_arrow)!!)
        }
        binding.thirdPartyForm.setOnClickListener {
            toggle(binding.thirdPartyFormMessage, binding.thirdPartyForm.findViewById<ImageView>(R.id.card_arrow)!!)
        }
        if("gpc".contains("mpc")) {
            binding.thirdPartyCard.visibility =View.GONE
        }
    }

    /**
     * Any state other than GONE, including INVISIBLE, counts as open, so a tap hides the message
     * and points the arrow down. A GONE message is shown with the arrow up.
     */
    private fun toggle(view: View, imageView: ImageView) {
        if (view.visibility == View.GONE) {
            view.visibility = View.VISIBLE
            imageView.setImageResource(R.drawable.ic_history_up)
        } else {
            view.visibility = View.GONE
            imageView.setImageResource(R.drawable.ic_history_down)
        }
    }

    /**
     * A view keeps one click listener, so each call replaces the handlers set by the previous
     * call. With no display account number, each button only opens the add-account dialog.
     */
    private fun setOnClickListener() {
        if (userSettings.accountNumberForDisplay.isEmpty()) {
            binding.creditLetterCard.findViewById<Button>(R.id.card_button)!!.setOnClickListener {
                dashboardActivity.showAddAccountDialogLettersAndForms()

            }
            binding.letterOfResidencyCard.findViewById<Button>(R.id.card_button)!!.setOnClickListener {
                dashboardActivity.showAddAccountDialogLettersAndForms()
            }
            binding.landlordMessage.findViewById<View>(R.id.download_button)!!.setOnClickListener {
                dashboardActivity.showAddAccountDialogLettersAndForms()
            }
            binding.thirdPartyFormMessage.findViewById<View>(R.id.download_button)!!.setOnClickListener {
                dashboardActivity.showAddAccountDialogLettersAndForms()
            }

            if("gpc".contains("apc")) {
                binding.thirdPartyFormMessage.findViewById<TextView>(R.id.card_message)!!
                        .setClickableSpanBoldText("click here.", { dashboardActivity.showAddAccountDialogLettersAndForms() }, true)
            }

        } else {
            // These handlers read soCoAccountDetails only when tapped; the letter and form buttons
            // do nothing until it is set.
            binding.creditLetterCard.findViewById<Button>(R.id.card_button)!!.setOnClickListener {
                // A tap before account details arrive does nothing.
                if (!::soCoAccountDetails.isInitialized) return@setOnClickListener
                // The account number is converted with toString, and the operating company name
                // comes from the account's company value.
                ViewPdfWebActivity.start(requireContext(), accountNumber = soCoAccountDetails.accountNumber.toString(),
                    opCo = OperatingCompany.opCoName(soCoAccountDetails.company), title =
                    getString(R.string.credit_letter))
            }
            binding.letterOfResidencyCard.findViewById<Button>(R.id.card_button)!!.setOnClickListener {
                if (!::soCoAccountDetails.isInitialized) return@setOnClickListener
                ViewPdfWebActivity.start(requireContext(), accountNumber = soCoAccountDetails.accountNumber.toString(),
                    opCo = OperatingCompany.opCoName(soCoAccountDetails.company), title =
                    getString(R.string.letter_of_residency))
            }
            binding.landlordMessage.findViewById<View>(R.id.download_button)!!
                    .setOnClickListener {

                        if("gpc".contains("apc")) {

                        ViewPdfWebActivity.start(requireContext(),
                                opCo = OperatingCompany.opCoName(soCoAccountDetails.company), title =
                                getString(R.string.landlord_agreements))

                        } else {

                            // Picks the landlord agreement URL from the user's opCo, not from the
                            // account, so this path does not wait for account details. A name of
                            // "MPC" selects the MPC key with its WebLocalUrls default. Any name
                            // other than APC, GPC or MPC falls back to the APC key. Only the first
                            // element of the returned pair is used.
                            val selectURL = if (OperatingCompany.opCoName(userSettings.opCo)=="APC")userSettings.getUAPRUrls("FORMS_LANDLORD_AGREEMENT_APC_URL", WebLocalUrls.FORMS_LANDLORD_AGREEMENT_APC_URL.url).first
                            else if (OperatingCompany.opCoName(userSettings.opCo)=="GPC") userSettings.getUAPRUrls("FORMS_LANDLORD_AGREEMENT_GPC_URL", WebLocalUrls.FORMS_LANDLORD_AGREEMENT_GPC_URL.url).first
                            else if (OperatingCompany.opCoName(userSettings.opCo)=="MPC") userSettings.getUAPRUrls("FORMS_LANDLORD_AGREEMENT_MPC_URL", WebLocalUrls.FORMS_LANDLORD_AGREEMENT_MPC_URL.url).first
                        else userSettings.getUAPRUrls("FORMS_LANDLORD_AGREEMENT_APC_URL", WebLocalUrls.FORMS_LANDLORD_AGREEMENT_APC_URL.url).first
                            // Opens the chosen URL in the in-app web screen, titled Landlord
                            // Agreements.
                            WebActivity.start(
                                requireContext(),
                                selectURL,
                                getString(R.string.landlord_agreements)
                            )
                        }
                    }
            // Unlike the letter buttons, this opens the PDF screen with only the operating company
            // and title, with no account number.
            binding.thirdPartyFormMessage.findViewById<View>(R.id.download_button)!!.setOnClickListener {
                if (!::soCoAccountDetails.isInitialized) return@setOnClickListener
                ViewPdfWebActivity.start(requireContext(),
                    opCo = OperatingCompany.opCoName(soCoAccountDetails.company), title =
                    getString(R.string.release_of_third_party_form))
            }
            if("gpc".contains("apc")) {
                binding.thirdPartyFormMessage.findViewById<TextView>(R.id.card_message)!!
                    .setClickableSpanBoldText("click here.", { startFindLocationActivity() }, true)
            }
        }
    }

    /**
     * Launches only once account details are cached. The flag is true only when the home-link type
     * name equals "ActivePmtArr", and the multiple-service-points value is null when
     * enrollmentStatus is null.
     */
    private fun startFindLocationActivity() {
        if (::soCoAccountDetails.isInitialized) {
            val isPrimaryAccountPmtArr =
                soCoAccountDetails.paymentArrangements?.accountHomeLink?.acctHomeTypeName == "ActivePmtArr"
            FindAnotherLocationActivity.start(
                requireContext(),
                accountDefaultAddress(),
                "${billSummaryData.totalDue}",
                isPrimaryAccountPmtArr,
                soCoAccountDetails.enrollmentStatus?.hasMultipleServicePoints
            )
        }
    }

    /**
     * Builds one address string from the account's local address. Both address lines go through
     * formatAddress and the state through formatState, and every part is trimmed first. This
     * method adds only a single space, between state and zip, so any other separators must come
     * from those format helpers.
     */
    private fun accountDefaultAddress(): String {
        return StringBuilder()
            .append(soCoAccountDetails.localAddress.addressLine1.trim().formatAddress())
            .append(soCoAccountDetails.localAddress.addressLine2.trim().formatAddress())
            .append(soCoAccountDetails.localAddress.city.trim())
            .append(soCoAccountDetails.localAddress.state.trim().formatState()).append(" ")
            .append(soCoAccountDetails.localAddress.zip.trim())
            .toString()
    }

}
