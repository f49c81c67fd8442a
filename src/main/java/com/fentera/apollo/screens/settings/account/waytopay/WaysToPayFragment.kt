/*
 * Explains how to pay a bill under four headings that expand and collapse, with buttons to pay
 * now, view the bill, call support, or look for more locations. Account details and the bill
 * summary come from streams kept on the dashboard view model. When the details arrive, the account
 * address is geocoded and locations are requested from WaysToPayViewModel; the first location
 * returned fills the in-person office block. That block shows only while In Person is open and an
 * office name is present, and it is rechecked after every toggle and every result. The stored
 * details and the total due feed the find-locations screen.
 */
package com.fentera.apollo.screens.settings.account.waytopay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.Group
import arrow.core.Either
import com.fentera.apollo.R
import com.fentera.apollo.base.SoCoBaseMvvmFragment
import com.fentera.apollo.base.UIError
import com.fentera.apollo.databinding.FragmentWaysToPayBinding
import com.fentera.apollo.models.AccountDetails
import com.fentera.apollo.models.BillSummary
import com.fentera.apollo.models.Data
import com.fentera.apollo.models.SoCoGetAccountDetails
import com.fentera.apollo.screens.dashboard.NavigationItem
import com.fentera.apollo.screens.dashboard.SoCoDashboardActivity
import com.fentera.apollo.screens.dashboard.SoCoDashboardViewModel
import com.fentera.apollo.utils.LocationUtils
import com.fentera.apollo.utils.bindViewModel
import com.fentera.apollo.utils.formatAddress
import com.fentera.apollo.utils.formatState
import com.fentera.apollo.utils.livedata.PublisherLiveData
import com.fentera.apollo.utils.showToastMessage
import com.fentera.apollo.view.CallSupportDialogFragment
import io.reactivex.Flowable
import org.kodein.di.DI
import org.kodein.di.instance

/**
 * The ways to pay a bill: online, by phone, by mail and in person, each opened by its heading. In
 * person shows the payment location nearest the account's address and leads to the others.
 */
class WaysToPayFragment : SoCoBaseMvvmFragment<FragmentWaysToPayBinding>() {

    /**
     * Injected; supplies the account-details and bill-summary streams that setObserver reads.
     */
    private val dashboardViewModel: SoCoDashboardViewModel by instance()

    override val viewModel: WaysToPayViewModel by instance()

    /**
     * The cast only holds while the dashboard hosts this fragment.
     */
    private val dashboardActivity by lazy { activity as SoCoDashboardActivity }

    /**
     * Both stay null until their streams deliver, and startFindLocationActivity does nothing while
     * accountDetails is null.
     */
    private var accountDetails: AccountDetails? = null
    private var billSummaryData: Data? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentWaysToPayBinding
        get() = FragmentWaysToPayBinding::inflate

    override fun DI.Builder.configureKodein() {
        bindViewModel { WaysToPayViewModel(instance(), instance(), instance()) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        expandOnClick(binding.textviewOnline, binding.groupOnlineExpand)
        expandOnClick(binding.textviewByPhone, binding.groupByPhoneExpand)
        expandOnClick(binding.textviewMail, binding.groupMailExpand)
        expandOnClick(binding.textviewInPerson, binding.groupInPersonExpand)
        binding.buttonPayNowForPaymentOptions.setOnClickListener { dashboardActivity.payNowFlowFromBannerClick() }
        // View bill switches to the tab at MY_BILL's ordinal, so the dashboard's tab order must
        // follow that enum's order.
        binding.buttonViewBill.setOnClickListener { dashboardActivity.setTabAt(NavigationItem.MY_BILL.ordinal) }
        binding.buttonResidentialContactNo.setOnClickListener { callSupport(getString(R.string.residential_contact_no)) }
        binding.buttonBusinessContactNo.setOnClickListener { callSupport(getString(R.string.business_contact_no)) }
        binding.buttonFindAnotherLocations.setOnClickListener { startFindLocationActivity() }
        // Hidden until an office arrives, because showOfficeLocation is not called before then.
        binding.groupInPersonOfficeLocation.visibility = View.GONE
        setObserver()
    }

    /**
     * Every heading tap flips its group and then rechecks the office block, since that block
     * depends on In Person being open.
     */
    private fun expandOnClick(heading: View, group: Group) {
        heading.setOnClickListener {
            group.visibility = if (group.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            showOfficeLocation()
        }
    }

    /** The nearest office shows in the open In Person section, once one is found. */
    private fun showOfficeLocation() {
        binding.groupInPersonOfficeLocation.visibility =
            if (binding.groupInPersonExpand.visibility == View.VISIBLE && binding.textviewOfficeName.text.isNotEmpty()) View.VISIBLE else View.GONE
    }

    private fun callSupport(phoneNumber: String) {
        CallSupportDialogFragment(phoneNumber).show(parentFragmentManager, null)
    }

    /**
     * Each stream is looked up by its key and created only when absent. The unchecked casts assume
     * that any entry already stored under that key carries the same element type.
     */
    @Suppress("UNCHECKED_CAST")
    private fun setObserver() {
        (dashboardViewModel.getOrPut("Account Details") {
            // defer reads the accountDetails property only at subscription time, not when this
            // lambda is built.
            PublisherLiveData(Flowable.defer { dashboardViewModel.accountDetails })
        } as PublisherLiveData<Either<UIError, SoCoGetAccountDetails>>).subscribe {
            when (it) {
                is Either.Right -> {
                    accountDetails = it.b.accountDetails
                    // The one-line account address is geocoded; it is empty when the details have
                    // no local address.
                    val (latitude, longitude) =
                        LocationUtils.getCoordinatesFromAddress(accountDefaultAddress(), requireContext())
                    // false leaves authorized payment locations out of the single office shown
                    // here.
                    viewModel.getLocations(latitude, longitude, false)
                }
                is Either.Left -> onErrorSubmitted(it.a)
            }
        }
        (dashboardViewModel.getOrPut("BillSummary") {
            PublisherLiveData(Flowable.defer { dashboardViewModel.billSummary })
        } as PublisherLiveData<Either<UIError, BillSummary>>).subscribe {
            when (it) {
                is Either.Right -> billSummaryData = it.b.data
                is Either.Left -> onErrorSubmitted(it.a)
            }
        }
        // Only the first location is shown, so the order of the list decides which one. An empty
        // list leaves the block unchanged.
        viewModel.live("Office Locations") { officeLocations }.subscribe {
            when (it) {
                is Either.Right -> it.b.firstOrNull()?.let { office ->
                    binding.textviewOfficeName.text = office.officeName
                    binding.textviewAddress.text =
                        "${office.addressLine1}, ${office.city}, ${office.state} ${office.zipCode}"
                    binding.textviewDistance.text = getString(R.string.miles_away, office.distance.toString())
                    binding.textviewOfficeStatus.text =
                        getString(if (office.isOpen) R.string.open else R.string.closed)
                    // Area code and number are joined with a dash, for example "404" and "5550100"
                    // give "404-5550100".
                    binding.textviewPhoneNumber.text = "${office.phoneAreaCode}-${office.phoneNumber}"
                    // Rechecked here, because a filled office name is what allows the block to
                    // show.
                    showOfficeLocation()
                }
                is Either.Left -> onErrorSubmitted(it.a)
            }
        }
        viewModel.live("Network Call Error") { dataErrorResponse }.subscribe {
            when (it) {
                is Either.Right -> it.b.showToastMessage(requireActivity())
                is Either.Left -> onErrorSubmitted(it.a)
            }
        }
    }

    private fun startFindLocationActivity() {
        val details = accountDetails ?: return
        // Total due becomes "" when the summary has not arrived or has no total. The arrangement
        // flag is true only when the home-link type name equals that literal exactly, and a null
        // anywhere in that chain gives false. The multiple-service-points value is passed as is,
        // so it is null when enrollment status is missing.
        FindAnotherLocationActivity.start(
            requireContext(),
            accountDefaultAddress(),
            "${billSummaryData?.totalDue ?: ""}",
            details.paymentArrangements?.accountHomeLink?.acctHomeTypeName == "ActivePmtArr",
            details.enrollmentStatus?.hasMultipleServicePoints
        )
    }

    /**
     * The account's service address on one line, e.g. "1 Main St. Atlanta, GA 30301".
     */
    private fun accountDefaultAddress(): String = accountDetails?.localAddress?.run {
        // No separators are appended here, so spacing and punctuation come from formatAddress and
        // formatState; the state alone gets an explicit trailing space. A null localAddress gives
        // "".
        StringBuilder()
            .append(addressLine1.trim().formatAddress())
            .append(addressLine2.trim().formatAddress())
            .append(city.trim())
            .append(state.trim().formatState()).append(" ")
            .append(zip.trim())
            .toString()
    }.orEmpty()
}
