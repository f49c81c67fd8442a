/*
 * Shows the user's open prepay accounts in a bottom sheet, lets them submit a PIN for each one,
 * and passes the account picked for payment to whoever subscribes to `value`. onCreateView
 * inflates the binding and wires the click handling. onViewCreated then subscribes to three
 * view-model streams: the bill list, PIN validation results and loader state. PIN results change
 * fields on the account objects in prePayAccountList and then redraw the adapter. Errors from any
 * of the three streams go to onErrorSubmitted.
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
import com.fentera.apollo.databinding.FragmentPrePayBottomSheetDialogBinding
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
import io.reactivex.Maybe
import io.reactivex.MaybeEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance
import java.util.concurrent.TimeUnit

class PrePayBottomSheetDialogFragment : BaseBottomSheetDialogFragment(), DIAware, LiveDataOwner {

    private lateinit var binding: FragmentPrePayBottomSheetDialogBinding
    /**
     * viewModel and userSettings below are resolved lazily from this container through `by
     * instance()`.
     */
    override val di: DI = closestKodein(this)
    private val viewModel: MultipleBillsViewModel by instance()
    private val userSettings: UserSettings by instance()
    /**
     * The fragment itself is the lifecycle that the subscribe calls in onViewCreated are bound to.
     */
    override val lifecycleOwner: LifecycleOwner = this
    /**
     * Cleared in onCreateView, refilled on each non-empty bill-list emission, and searched by
     * account number when a PIN result arrives.
     */
    private val prePayAccountList = arrayListOf<MultipleBillAccounts>()
    /**
     * Lazy because requireContext() needs an attached fragment; it is first touched by
     * setOnClickListener during onCreateView.
     */
    private val prePayAccountListAdapter: PrePayAccountListAdapter by lazy {
        PrePayAccountListAdapter(requireContext(), userSettings)
    }

    /**
     * Stays null until `value` is subscribed; a later subscription overwrites it, so only the
     * latest subscriber receives the account.
     */
    private var valueEmitter: MaybeEmitter<MultipleBillAccounts>? = null
    /**
     * Succeeds only through the Make Payment button; closing the sheet with the cancel button
     * emits nothing, so the Maybe stays pending.
     */
    val value: Maybe<MultipleBillAccounts> = Maybe.create { onSubscribe ->
        // keep the emitter to deliver the account picked with the make payment button
        valueEmitter = onSubscribe
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The sheet's container is made fully transparent so only the inflated layout's own
        // background is visible.
        val parent = view.parent as View
        parent.backgroundTintMode = PorterDuff.Mode.CLEAR
        parent.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
        parent.setBackgroundColor(Color.TRANSPARENT)
        // getOrPut stores the LiveData in the view model under this key, so a recreated view
        // reuses it; defer reads accountListResponse only at subscription. The cast is unchecked.
        val billListResponse = viewModel.getOrPut("Bill List Response") {
            PublisherLiveData(
                Flowable.defer {
                    viewModel.accountListResponse
                }
            )
        } as PublisherLiveData<Either<UIError, AllBillsResponse>>
        subscribe(billListResponse) {
            when (it) {
                is Either.Right -> {
                    val response = it.b
                    if (!response.accounts.isNullOrEmpty()) {
                        // Example: from [open prepay, closed prepay, postpaid] only the first is
                        // kept. If nothing survives the filter, the previous list and adapter are
                        // left untouched.
                        val filteredArray = response.accounts.filter { it.isPrePay && !it.isClosedPrePay }
                        if (filteredArray.isNotEmpty()) {
                            prePayAccountList.clear()
                            prePayAccountList.addAll(filteredArray)
                            //set pin error message and entered pin to blank for all accounts
                            prePayAccountList.forEach {
                                it.pinErrorMessage = ""
                                it.enteredPin = ""
                            }
                            setPrePayAccountList()  // show the prepay accounts
                            // With three or more accounts the content is stretched by
                            // setupFullHeight; one or two accounts keep the layout's own height.
                            if (prePayAccountList.size > 2) {
                                setupFullHeight()
                            }
                        }
                    }
                }
                is Either.Left -> onErrorSubmitted(it.a)
            }
        }

        val validatePinResponse = viewModel.getOrPut("Validate Pin Response") {
            PublisherLiveData(
                Flowable.defer {
                    viewModel.validatePinResponse
                }
            )
        } as PublisherLiveData<Either<UIError, Pair<ValidatePinData, String>>>
        subscribe(validatePinResponse) {
            when (it) {
                // update the account with the pin validation result
                is Either.Right -> validatePinResponse(it.b.first, it.b.second)
                is Either.Left -> onErrorSubmitted(it.a)
            }
        }

        //Observe for API loader
        val loaderState = viewModel.getOrPut("API Loader state") {
            PublisherLiveData(
                    Flowable.defer {
                        viewModel.shouldShowLoader
                    }
            )
        } as PublisherLiveData<Either<UIError, Boolean>>
        subscribe(loaderState) {
            when (it) {
                is Either.Right -> {
                    if (it.b) {
                        //If loader is required then we are showing loader over entire screen using loadingSpinnerLayout
                        binding.loadingSpinnerLayout.visibility = View.VISIBLE
                    } else {
                        binding.loadingSpinnerLayout.visibility = View.GONE
                    }
                }
                is Either.Left -> onErrorSubmitted(it.a)
            }
        }

        //set state to expanded
        (dialog as BottomSheetDialog).behavior.apply {
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    //set the dialog height to 92% of the screen height
    private fun setupFullHeight() {
        val params = binding.linearLayout.layoutParams
        val displayHeightPercentage: Int =
            DisplayMetricsUtils.getScreenSize(requireContext())[1] * 92 / 100
        params.height = displayHeightPercentage
        binding.linearLayout.layoutParams = params
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentPrePayBottomSheetDialogBinding.inflate(inflater, container, false)
        // Drops accounts left from an earlier view, so rows only appear after the next bill-list
        // emission.
        prePayAccountList.clear()
        // ADJUST_PAN on the host activity's window pans the screen so the focused PIN field stays
        // above the keyboard instead of resizing the layout.
        requireActivity().window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        setOnClickListener()
        return binding.root
    }

    private fun validatePinResponse(result: ValidatePinData, account: String) {
        //Find the account the pin was validated for
        val myAccount = prePayAccountList.firstOrNull { it.accountNumber.toString() == account }
        if (result.Data) {
            // Pin accepted
            // Add Account number in validated accounts
            userSettings.accountsThatPinValidated += account
            //Set the validation Pin validated true for the account
            myAccount?.isPinValidated = true
            myAccount?.pinErrorMessage = ""
            myAccount?.enteredPin = ""
        } else {
            //Pin is wrong
            //Gather the PIN attempt result
            if (result.additionalData.pinAttemptResult.accountLocked) {
                //Mark the account as locked
                myAccount?.isLocked = true
                //Set reload Dashboard true as the account is locked
                SoCoDashboardActivity.reloadFromManageAccount = true
            } else {
                //Change string of attempt left
                val message = (3 - result.additionalData.pinAttemptResult.pinAttempts).let {
                    if (it > 1) {
                        "$it ${getString(R.string.attempts_left)}"
                    } else {
                        "$it ${getString(R.string.attempt_left)}"
                    }
                }
                // set the new account error for wrong pin
                myAccount?.pinErrorMessage = message
            }
        }
        // The list itself is unchanged and only fields of its items were mutated, so a full redraw
        // is requested.
        prePayAccountListAdapter.notifyDataSetChanged()
    }

    @SuppressLint("AutoDispose", "CheckResult")
    private fun setOnClickListener() {
        // Taps arriving within 300 ms of each other collapse into the last one, which is delivered
        // on the main thread.
        prePayAccountListAdapter.onClickListener.debounce(300, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
        .subscribe { view ->
            when (view.id) {

                //Make Payment button clicked, emit the chosen account
                R.id.button_make_payment -> {
                    // Each row's button carries its account as the view tag.
                    val account = view.tag as MultipleBillAccounts
                    valueEmitter?.onSuccess(account)
                    dismiss()
                }

                //Submit button clicked
                R.id.button_submit -> {
                    val account = view.tag as MultipleBillAccounts
                    //Validate Pin
                    val accountType = when (account.accountType) {
                        // accountType 0 maps to "R" and every other value maps to "C".
                        0 -> "R"
                        else -> "C"
                    }
                    // A null or empty PIN makes the tap do nothing, and no validation request is
                    // sent.
                    if (!account.enteredPin.isNullOrEmpty()) {
                        viewModel.validateCustomerPin(accountType, account.enteredPin.toString(), account.accountNumber.toString(), true)
                    }
                }
            }
        }

        //Cancel button clicked
        binding.imageviewCancel.setOnClickListener {
            dismiss()
        }
    }

    private fun setPrePayAccountList() {
        // The layout manager and adapter are set again on every bill-list emission before the list
        // is submitted.
        binding.recyclerViewPrePayAccounts.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerViewPrePayAccounts.adapter = prePayAccountListAdapter
        prePayAccountListAdapter.submitList(prePayAccountList)
    }
}
