/*
 * Shows a bottom sheet listing the accounts that cannot be paid right now, and lets the user
 * unlock each one by entering a PIN. onViewCreated subscribes to three streams kept in the shared
 * MultipleBillsViewModel. The bill list is filtered into inEligibleAccountList and handed to the
 * adapter. PIN results update the matching account and refresh the adapter, and a loader flag
 * toggles the spinner. Submit clicks from the adapter are debounced and sent to
 * viewModel.validateCustomerPin, and its result returns through the PIN stream. onCreateView runs
 * before onViewCreated, so binding and the click subscription exist before any stream emits.
 */
package com.fentera.apollo.screens.multiplebills

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import arrow.core.Either
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fentera.apollo.R
import com.fentera.apollo.base.BaseBottomSheetDialogFragment
import com.fentera.apollo.base.UIError
import com.fentera.apollo.databinding.FragmentIneligibleBottomSheetDialogBinding
import com.fentera.apollo.models.AllBillsResponse
import com.fentera.apollo.models.MultipleBillAccounts
import com.fentera.apollo.models.ValidatePinData
import com.fentera.apollo.screens.dashboard.SoCoDashboardActivity
import com.fentera.apollo.settings.UserSettings
import com.fentera.apollo.utils.DisplayMetricsUtils
import com.fentera.apollo.utils.closestKodein
import com.fentera.apollo.utils.livedata.LiveDataOwner
import com.fentera.apollo.utils.livedata.PublisherLiveData
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance

class IneligibleBottomSheetDialogFragment : BaseBottomSheetDialogFragment(), DIAware,
    LiveDataOwner {

    override val di: DI = closestKodein(this)
    private val viewModel: MultipleBillsViewModel by instance()
    private val userSettings: UserSettings by instance()
    /**
     * Built lazily because requireContext needs an attached fragment. It is first used by
     * setOnClickListener during onCreateView.
     */
    private val inEligibleAccountListAdapter by lazy {
        InEligibleAccountListAdapter(requireContext(), userSettings)
    }
    private lateinit var binding: FragmentIneligibleBottomSheetDialogBinding
    override val lifecycleOwner: LifecycleOwner = this
    /**
     * The same list instance is given to the adapter. validatePinResponse changes its elements in
     * place, which is why it must call notifyDataSetChanged afterwards.
     */
    private val inEligibleAccountList = ArrayList<MultipleBillAccounts>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Clears the tint and colour of the sheet's parent container, so only the inflated
        // layout's own background is drawn.
        val parentLayout = view.parent as View
        (parentLayout).backgroundTintMode = PorterDuff.Mode.CLEAR
        (parentLayout).backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
        (parentLayout).setBackgroundColor(Color.TRANSPARENT)
        (viewModel.getOrPut("Bill List Response") {
            // getOrPut stores the stream under this key, and the lambda only builds it when the
            // key is missing. Flowable.defer reads viewModel.accountListResponse at subscribe
            // time, not when the stream is built.
            PublisherLiveData(Flowable.defer { viewModel.accountListResponse })
        } as PublisherLiveData<Either<UIError, AllBillsResponse>>)
            .subscribe {
                it.fold(::onErrorSubmitted) { response ->
                    val inEligibleList = ArrayList<MultipleBillAccounts>()
                    response.accounts?.let { it1 ->
                        // Closed prepay accounts with nothing left, or bills that cannot be paid
                        for (account in it1) {
                            val prepay = account.billPrePay
                            val bill = account.bill
                            // A prepay account with no bill is listed only when it is closed and
                            // has 0.0 or fewer dollars left. A billed account is listed only when
                            // it is not eligible to pay. An account with no bill that is not
                            // prepay is never listed.
                            if (bill == null && account.isPrePay) {
                                if (account.isClosedPrePay && prepay != null && prepay.dollarsRemaining <= 0.0) {
                                    inEligibleList.add(account)
                                }
                            } else if (bill != null && !bill.isEligibleToPay) {
                                inEligibleList.add(account)
                            }
                        }
                    }
                    // An empty result leaves the previous list and the UI unchanged.
                    if (inEligibleList.isNotEmpty()) {
                        inEligibleAccountList.clear()
                        inEligibleAccountList.addAll(inEligibleList)
                        for (account in inEligibleAccountList) {
                            // Clears leftover PIN text and errors, so a fresh list starts with
                            // empty inputs.
                            account.pinErrorMessage = ""
                            account.enteredPin = ""
                        }
                        setIneligibleAccountList()
                        // Three or more accounts trigger the taller layout. One or two keep the
                        // default height.
                        if (inEligibleAccountList.size > 2) {
                            setupFullHeight()
                        }
                    }
                }
            }
        (viewModel.getOrPut("Validate Pin Response") {
            PublisherLiveData(Flowable.defer { viewModel.validatePinResponse })
        } as PublisherLiveData<Either<UIError, Pair<ValidatePinData, String>>>).subscribe {
            it.fold(::onErrorSubmitted) { (validatePin: ValidatePinData, accountNumber: String) ->
                validatePinResponse(
                    validatePin,
                    accountNumber
                )
            }
        }
        (viewModel.getOrPut("API Loader state") {
            PublisherLiveData(Flowable.defer { viewModel.shouldShowLoader })
        } as PublisherLiveData<Either<UIError, Boolean>>).subscribe {
            it.fold(::onErrorSubmitted) { isLoader: Boolean ->
                if(isLoader) {
                    binding.loadingSpinnerLayout.visibility = View.VISIBLE
                } else {
                    binding.loadingSpinnerLayout.visibility = View.GONE
                }
            }
        }
        // Opens the sheet fully expanded and skips the collapsed state, so it never rests
        // half-open.
        val bottomSheetDialog: BottomSheetDialog = dialog as BottomSheetDialog
        (bottomSheetDialog.behavior).skipCollapsed = true
        (bottomSheetDialog.behavior).state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun setupFullHeight() {
        val layoutParams: ViewGroup.LayoutParams = ( binding.linearLayout).layoutParams
        // Integer math: an index-1 value of 2000 gives 2000 * 92 / 100 = 1840.
        layoutParams.height = (DisplayMetricsUtils.getScreenSize(requireContext())[1] * 92) / 100
        binding.linearLayout.layoutParams = layoutParams
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentIneligibleBottomSheetDialogBinding.inflate(inflater, container, false)

        // Clears the list, so a re-created view never shows accounts from an earlier load.
        inEligibleAccountList.clear()
        requireActivity().window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setOnClickListener()

        return binding.root
    }

    private fun validatePinResponse(validatePin: ValidatePinData, accountNumber: String) {
        // Compares the string form of accountNumber. If nothing matches, the ?. calls below do
        // nothing, but on success the number is still added to userSettings.
        val account = inEligibleAccountList.find {
            it.accountNumber.toString() == accountNumber
        }
        if (validatePin.Data) {
            userSettings.accountsThatPinValidated =
                userSettings.accountsThatPinValidated + accountNumber
            account?.isPinValidated = true
            account?.pinErrorMessage = ""
            account?.enteredPin = ""
        } else {

            if (validatePin.additionalData.pinAttemptResult.accountLocked) {
                account?.isLocked = true
                // Sets a flag on SoCoDashboardActivity's companion so the dashboard can react to a
                // locked account.
                SoCoDashboardActivity.reloadFromManageAccount = true
            } else {
                // Remaining attempts are 3 minus the attempts reported. For example, 1 gives "2"
                // with attempts_left, and 2 gives "1" with attempt_left. Any result of 1 or less
                // uses the singular string.
                val pinAttempts = 3 - validatePin.additionalData.pinAttemptResult.pinAttempts
                val message: String = if (pinAttempts > 1) {
                    "$pinAttempts ${getString(R.string.attempts_left)}"
                } else {
                    "$pinAttempts ${getString(R.string.attempt_left)}"
                }
                account?.pinErrorMessage = message
            }
        }
        // A full refresh is needed because the items were changed in place, so the adapter would
        // not see any change in the list itself.
        inEligibleAccountListAdapter.notifyDataSetChanged()
    }


    @SuppressLint("AutoDispose", "CheckResult")
    private fun setOnClickListener() {
        // debounce on the main thread passes only the last click of a burst once 300 ms pass with
        // no further click. This keeps one PIN request per burst.
        val observable =
            inEligibleAccountListAdapter.onClickListener.debounce(300, TimeUnit.MILLISECONDS,
                AndroidSchedulers.mainThread()
            )
        observable.subscribe { view ->
            when (view.id) {
                R.id.button_submit -> {
                    val account = view.tag as MultipleBillAccounts
                    // accountType 0 maps to "R". Any other value, including null, maps to "C".
                    val accountType =
                        if (account.accountType != null && account.accountType == 0) "R" else "C"
                    val pin = account.enteredPin
                    // No request is sent for a null or empty PIN.
                    if (!pin.isNullOrEmpty()) {
                        viewModel.validateCustomerPin(accountType, pin, account.accountNumber.toString(), true)
                    }
                }
            }
        }
        binding.imageviewCancel.setOnClickListener {
            dismiss()
        }
    }

    private fun setIneligibleAccountList() {
        binding.recyclerViewIneligibleAccounts.layoutManager =
            LinearLayoutManager(requireContext())
        binding.recyclerViewIneligibleAccounts.adapter = inEligibleAccountListAdapter
        // Passes the shared list instance, not a copy. Later in-place changes reach the adapter
        // only through notifyDataSetChanged.
        inEligibleAccountListAdapter.submitList(inEligibleAccountList)
    }
}
