/*
 * Lists the user's payable bill accounts so several can be selected and paid together, and gathers
 * the amount, payment method, PIN and payment date for each one. onViewCreated creates the date
 * format and subscribes to the view model's streams, which fill multipleBillList, attach payment
 * methods and next billing dates, and record PIN results. onResume wires the adapter's debounced
 * click and amount streams and the screen's buttons. Every handler changes the shared
 * MultipleBillAccounts objects in multipleBillList and then refreshes the adapter. Continue
 * validates the selected accounts, copies them into the view model's pay-now model and opens the
 * notification step.
 */
package com.fentera.apollo.screens.multiplebills

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import arrow.core.Either
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.fentera.apollo.R
import com.fentera.apollo.base.SoCoBaseMvvmFragment
import com.fentera.apollo.databinding.FragmentMultipleBillsLandingBinding
import com.fentera.apollo.models.AllBillsResponse
import com.fentera.apollo.models.AutoPayResponse
import com.fentera.apollo.models.MultipleBillAccounts
import com.fentera.apollo.models.PaymentMethodDataModel
import com.fentera.apollo.models.ResponseModel
import com.fentera.apollo.models.SoCoGetAccountDetails
import com.fentera.apollo.models.ValidatePinData
import com.fentera.apollo.screens.billdetails.history.DateSortBottomSheetFragment
import com.fentera.apollo.screens.dashboard.SoCoDashboardActivity
import com.fentera.apollo.screens.paynow.AddPaymentMethodBottomSheetDialogFragment
import com.fentera.apollo.screens.paynow.PayNowActivity
import com.fentera.apollo.settings.UserSettings
import com.fentera.apollo.utils.StringResource
import com.fentera.apollo.utils.amountFormatter
import com.fentera.apollo.utils.getMonthDayYearFormattedDate
import com.fentera.apollo.utils.showToastMessage
import com.uber.autodispose.AutoDispose
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.kodein.di.instance

/**
 * setSortedList matches the sort text against literal strings equal to these constant values, so a
 * change here must be made there as well.
 */
const val LOW_TO_HIGH: String = "Low to high"

const val HIGH_TO_LOW: String = "High to low"

const val NICKNAME_A_TO_Z: String = "A to Z"

const val NICKNAME_Z_TO_A: String = "Z to A"

const val MOST_RECENT: String = "Most Recent"

const val OLDEST: String = "Oldest"

/**
 * The host must be a MultipleBillsActivity, because cancel, continue, back handling and scrolling
 * all cast activity to that type.
 */
class MultipleBillsLandingFragment : SoCoBaseMvvmFragment<FragmentMultipleBillsLandingBinding>() {


    private val userSettings: UserSettings by instance()
    /**
     * Lazy because requireContext only works once the fragment is attached, so the first access
     * must come after attachment.
     */
    internal val multipleBillsListAdapter by lazy {
        MultipleBillsListAdapter(
            requireContext(),
            userSettings
        )
    }
    /**
     * One sheet instance is reused for every Sort tap, so each tap subscribes again to the same
     * value stream.
     */
    private val multipleBillsSortingBottomSheetDialog: MultipleBillsSortingBottomSheetDialog by lazy {
        MultipleBillsSortingBottomSheetDialog()
    }
    /**
     * Holds the current subscription to the sort sheet so that the next Sort tap can drop it from
     * disposables before subscribing again; otherwise one choice would trigger one sort per
     * earlier tap.
     */
    private var sortDisposable: Disposable? = null

    /**
     * Holds the last sort text chosen; the empty default falls to the else branch of
     * setSortedList, which orders by description.
     */
    var sort: String = ""
    /**
     * The list behind the adapter. Sorting and item edits change it in place and then call
     * notifyDataSetChanged.
     */
    private val multipleBillList =
        ArrayList<MultipleBillAccounts>()
    private val prePayAccountList =
        ArrayList<MultipleBillAccounts>()
    internal val multipleBillsViewModel: MultipleBillsViewModel by instance()
    /**
     * Set in onViewCreated before setObserver runs, because the observers, the click handlers and
     * SelectedDateHandler parse or format with it.
     */
    internal lateinit var dateFormat: SimpleDateFormat
    private var calendar: Calendar = Calendar.getInstance()
    /**
     * A single builder shared by every date picker; showDatePicker replaces its validator each
     * time it opens.
     */
    private val constraintsBuilderRange = CalendarConstraints.Builder()

    override val bindingInflater: (
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ) -> FragmentMultipleBillsLandingBinding = FragmentMultipleBillsLandingBinding::inflate

    /**
     * Each stream sends Left to onErrorSubmitted and handles Right here. This is called once, from
     * onViewCreated.
     */
    private fun setObserver() {
        // Splits the accounts into three groups: payable accounts with a bill marked eligible
        // (shown in the list), open prepay accounts, and ineligible accounts (only toggle a
        // button).
        multipleBillsViewModel.live<AllBillsResponse>("Account List Response") { accountListResponse }
            .subscribe { either ->
                when (either) {
                    is Either.Left -> onErrorSubmitted(either.a)
                    is Either.Right -> run {
                        val response: AllBillsResponse = either.b
                        if (response.accounts.isNullOrEmpty().not()) {
                            // Cleared before refilling so that a repeated response does not
                            // duplicate rows.
                            multipleBillList.clear()
                            response.accounts!!.filter {
                                it.bill != null && it.bill?.isEligibleToPay == true
                            }.let {
                                if (it.isNotEmpty()) {
                                    binding.groupNoAccount.visibility = GONE
                                    multipleBillList.addAll(it)
                                    // The layout manager and adapter are attached only when at
                                    // least one payable account exists.
                                    binding.recyclerViewMultipleBills.layoutManager =
                                        LinearLayoutManager(requireContext())
                                    binding.recyclerViewMultipleBills.adapter =
                                        multipleBillsListAdapter
                                    multipleBillsListAdapter.submitList(multipleBillList)
                                } else {
                                    // With no payable accounts, the empty group is shown, the list
                                    // is hidden and sorting is disabled.
                                    binding.groupNoAccount.visibility = VISIBLE
                                    binding.recyclerViewMultipleBills.visibility = GONE
                                    binding.buttonSortBy.isEnabled = false
                                    binding.buttonSortBy.setTextColor(
                                        resources.getColor(
                                            R.color.soco_primary_blue
                                        )
                                    )
                                }
                            }
                            // The prepay list is replaced only when matches exist; with none, only
                            // the button is hidden.
                            response.accounts!!.filter { it.isPrePay && !it.isClosedPrePay }.let {
                                if (it.isNotEmpty()) {
                                    prePayAccountList.clear()
                                    prePayAccountList.addAll(it)
                                    binding.buttonViewPrepayAccounts.visibility = VISIBLE
                                } else {
                                    binding.buttonViewPrepayAccounts.visibility = GONE
                                }
                            }
                            // && binds tighter than ||, so an account counts here if it has no
                            // bill and is a closed prepay with billPrePay.dollarsRemaining <= 0,
                            // or if it has a bill marked not eligible to pay.
                            response.accounts!!.filter { it.bill == null && it.isPrePay && it.isClosedPrePay && it.billPrePay != null && it.billPrePay!!.dollarsRemaining <= 0.0 || it.bill != null && it.bill?.isEligibleToPay == false }
                                .let {
                                    if (it.isNotEmpty()) {
                                        binding.buttonViewIneligibleAccounts.visibility = VISIBLE
                                    } else {
                                        binding.buttonViewIneligibleAccounts.visibility = GONE
                                    }
                                }

                        } else {
                            binding.groupNoAccount.visibility = VISIBLE
                            binding.recyclerViewMultipleBills.visibility = GONE
                            binding.buttonSortBy.isEnabled = false
                            binding.buttonSortBy.setTextColor(resources.getColor(R.color.soco_primary_blue))
                        }
                    }
                }
            }

        // The account is found by the accountNumber of the first payment method, so the whole
        // response is attached to one account, the first match in multipleBillList.
        multipleBillsViewModel.live<ArrayList<PaymentMethodDataModel>>("Payment Method List Response") { paymentMethodList }
            .subscribe { either ->
                when (either) {
                    is Either.Left -> onErrorSubmitted(either.a)
                    is Either.Right -> run {
                        val response = either.b
                        if (response.isNotEmpty()) {
                            val accountNumber = response.first().accountNumber
                            multipleBillList.filter { it.accountNumber == accountNumber }
                                .let {
                                    // A fresh list replaces any methods fetched earlier, so a
                                    // reload after adding a method does not duplicate entries.
                                    it.first().paymentMethodList = arrayListOf()
                                    it.first().paymentMethodList.addAll(response)
                                    multipleBillsListAdapter.notifyDataSetChanged()
                                }
                        }
                    }
                }
            }

        multipleBillsViewModel.live<StringResource>("Account List Call Error") { accountListError }
            .subscribe { either ->
                when (either) {
                    is Either.Left -> onErrorSubmitted(either.a)
                    is Either.Right -> run {
                        val response: StringResource = either.b
                        response.showToastMessage(requireContext())
                        binding.groupNoAccount.visibility = VISIBLE
                    }
                }
            }



        // Only the text before the first '-' in nextBillDate is parsed with the month/day/year
        // format. The result goes to the first account with a matching number and is read later by
        // the date picker and the due-date sort.
        multipleBillsViewModel.live<ResponseModel<AutoPayResponse>>("Estimated Draft Info Data") { estimatedDraftInfo }
            .subscribe { either ->
                when (either) {
                    is Either.Left -> onErrorSubmitted(either.a)
                    is Either.Right -> run {
                        val response: ResponseModel<AutoPayResponse> = either.b
                        response.data?.accountNumber?.toLong().let { accountNumber ->
                            multipleBillList.filter { account ->
                                account.accountNumber == accountNumber
                            }.let { list ->
                                val nextBillingDate =
                                    response.data?.nextBillDate?.split("-")?.let { parts ->
                                        parts.first()?.let { datePart ->
                                            dateFormat.parse(datePart)
                                        }
                                    }
                                list.first().nextBillingDate = nextBillingDate
                            }
                        }
                    }
                }
            }
        // The pair carries the PIN result and the account number it was checked for.
        multipleBillsViewModel.live<Pair<ValidatePinData, String>>("Validate Pin") { validatePinResponse }
            .subscribe { either ->
                when (either) {
                    is Either.Left -> onErrorSubmitted(either.a)
                    is Either.Right -> run {
                        val repsonse = either.b
                        validatePinResponse(
                            repsonse.first,
                            repsonse.second
                        )
                    }
                }
            }
        multipleBillsViewModel.live<SoCoGetAccountDetails>("Account Details") { accountDetails }
            .subscribe { either ->
                when (either) {
                    is Either.Left -> onErrorSubmitted(either.a)
                    is Either.Right -> run {
                        // The flag is set before PayNowActivity starts so that the dashboard knows
                        // to reload.
                        SoCoDashboardActivity.reloadFromManageAccount = true
                        PayNowActivity.start(requireContext())
                    }
                }
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before setObserver, because the observer callbacks parse dates with this
        // format.
        dateFormat = SimpleDateFormat(getString(R.string.month_date_year_format), Locale.US)
        setObserver()

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume. The adapter streams are disposed through scopeProvider, and the
        // button listeners are simply set again.
        setOnClickListener()
    }

    @SuppressLint("AutoDispose", "CheckResult")
    private fun setOnClickListener() {
        // debounce passes on only the last click in any 300 ms window, which drops rapid repeat
        // taps. Each view's tag carries its MultipleBillAccounts.
        multipleBillsListAdapter.onClickListener.debounce(300, TimeUnit.MILLISECONDS,
            AndroidSchedulers.mainThread()).`as`(AutoDispose.autoDisposable(scopeProvider)).subscribe {
            when (it.id) {
                R.id.button_add_account -> {
                    val account = it.tag as MultipleBillAccounts
                    val addPaymentMethodBottomSheet =
                        AddPaymentMethodBottomSheetDialogFragment.newInstance(
                            true,
                            null,
                            false,
                            account.accountNumber.toString()
                        )
                    addPaymentMethodBottomSheet.show(
                        parentFragmentManager,
                        addPaymentMethodBottomSheet.tag
                    )
                    // Reload the account's payment methods once a new one has been added
                    addPaymentMethodBottomSheet.paymentDataModelProcessor.subscribe { _ ->
                        multipleBillsViewModel.getPaymentMethodList(account.accountNumber.toString())
                    }

                    // If the add-payment sheet asks to leave the flow, the whole host activity is
                    // finished.
                    addPaymentMethodBottomSheet.exitPayNowFlow.subscribe { _ ->
                        requireActivity().finish()
                    }
                }
                R.id.button_submit -> {
                    val account = it.tag as MultipleBillAccounts
                    // Account type 0 maps to "R"; every other value, including a null type, maps
                    // to "C".
                    val customerType = if (account.accountType?.toInt() == 0) {
                        "R"
                    } else {
                        "C"
                    }
                    // The PIN is checked only when one has been entered; an empty or null PIN does
                    // nothing.
                    account.enteredPin?.takeIf { it.isNotEmpty() }?.let { enteredPin ->
                        multipleBillsViewModel.validateCustomerPin(
                            customerType,
                            enteredPin,
                            account.accountNumber.toString()
                        )
                    }
                }
                // When selected, payment methods and draft info are fetched only if they have not
                // been loaded yet, so selecting again does not repeat the calls.
                R.id.button_select_account -> {
                    val account = it.tag as MultipleBillAccounts
                    if (account.isSelected) {
                        binding.textviewNoAccountSelectedError.visibility = GONE
                    }
                    if (account.isSelected && account.paymentMethodList == null) {
                        multipleBillsViewModel.getPaymentMethodList(account.accountNumber.toString())
                    }
                    if (account.isSelected && account.nextBillingDate == null) {
                        multipleBillsViewModel.getEstimatedDraftInfo(account.accountNumber.toString())
                    }

                }
                R.id.view_payment_date -> {
                    val account = it.tag as MultipleBillAccounts
                    // The initial picker date is chosen in order: nextBillingDate when totalDue <=
                    // 0, then the arrangement due date (reformatted, then parsed), then payDueDate
                    // parsed directly, and null when there is no bill.
                    val date = if (account.nextBillingDate != null && account.bill?.totalDue!! <= 0.0) {
                        account.nextBillingDate
                    } else if (account.bill != null && account.bill!!.hasPaymentArrangement) {
                        account.bill?.pmtArrDueDate?.let { date ->
                            getMonthDayYearFormattedDate(date)
                        }?.let { date ->
                            dateFormat.parse(date)
                        }
                    } else if (account.bill != null) {
                        account.bill?.payDueDate?.let {
                            dateFormat.parse(it)
                        }
                    } else {
                        null
                    }
                    showDatePicker(date, account)
                }
            }
        }
        // Sums paymentAmount over the selected accounts that have an amount. For example, "12.50"
        // and "7.50" give 20.0 and show the card; a total of 0 hides it.
        multipleBillsListAdapter.amountChangeListener.debounce(300, TimeUnit.MILLISECONDS,
            AndroidSchedulers.mainThread()).`as`(AutoDispose.autoDisposable(scopeProvider)).subscribe {
            var paymentTotal = 0.0
            multipleBillList.forEach {
                if (it.isSelected && it.paymentAmount.isNotEmpty()) {
                    paymentTotal += it.paymentAmount.toDouble()
                }
            }
            if (paymentTotal > 0.00) {
                binding.cardViewPaymentTotal.visibility = VISIBLE
                binding.textviewPaymentAmount.text = paymentTotal.amountFormatter(true)
            } else {
                binding.cardViewPaymentTotal.visibility = GONE
            }
        }

        binding.buttonSortBy.setOnClickListener {
            val fragmentTransaction = parentFragmentManager
            val dateSortBottomSheetFragment = multipleBillsSortingBottomSheetDialog
            dateSortBottomSheetFragment.show(
                fragmentTransaction,
                DateSortBottomSheetFragment::class.java.simpleName
            )
            // Removes the previous subscription to the shared sheet so that only this tap's
            // subscription sorts the list.
            sortDisposable?.let { disposables.remove(it) }
            val sortSubscription = dateSortBottomSheetFragment.value.subscribe { sortType ->
                sort = sortType
                setSortedList()
            }
            sortDisposable = sortSubscription
            disposables += sortSubscription
        }

        binding.buttonCancel.setOnClickListener {
            // In effect, the exit dialog appears only when an account is selected; every other
            // case goes straight back through the activity.
            if (multipleBillList.isEmpty() || multipleBillList.any { it.isSelected }) {
                val activity = activity as MultipleBillsActivity
                if (multipleBillList.any { it.isSelected }) {
                    activity.showConfirmExitDialog()
                } else {
                    activity.onBackPress()
                }
            } else {
                (activity as MultipleBillsActivity).onBackPress()
            }
        }

        binding.buttonContinue.setOnClickListener {
            // Continue needs at least one selected account; otherwise only the error text is
            // shown.
            if (multipleBillList.isEmpty() || multipleBillList.none { it.isSelected }) {
                binding.textviewNoAccountSelectedError.visibility = VISIBLE
            } else {
                // A selected account is flagged when it has no selectedPaymentMethod or its
                // paymentAmount is exactly the text "0.00".
                multipleBillList.filter { it.isSelected }.forEach {
                    it.showValidationErrorMessage =
                        !(it.selectedPaymentMethod != null && it.paymentAmount != "0.00")
                }
                val validationErrorList =
                    multipleBillList.filter { it.showValidationErrorMessage && it.isSelected }
                if (validationErrorList.isNotEmpty()) {
                    // The list index is used as a RecyclerView child index. That child's y plus
                    // the RecyclerView's own y gives the offset the activity scrolls to.
                    val firstValidationIndex = multipleBillList.indexOf(validationErrorList.first())
                    val scrollToPosition =
                        binding.recyclerViewMultipleBills.y + binding.recyclerViewMultipleBills.getChildAt(
                            firstValidationIndex
                        ).y
                    multipleBillsListAdapter.notifyDataSetChanged()
                    (activity as MultipleBillsActivity).smoothScrollTo(scrollToPosition.toInt())
                } else {
                    binding.textviewNoAccountSelectedError.visibility = GONE
                    // The pay-now model is cleared before the selected accounts are added, and the
                    // total is taken from the displayed text, so it is the formatted string.
                    multipleBillsViewModel.multipleBillPayNowDataModel.accounts.clear()
                    multipleBillsViewModel.multipleBillPayNowDataModel.accounts.addAll(multipleBillList.filter { it.isSelected })
                    multipleBillsViewModel.multipleBillPayNowDataModel.paymentTotal =
                        binding.textviewPaymentAmount.text.toString()
                    (activity as MultipleBillsActivity).navigateToNextFragment(
                        MultipleBillNotificationFragment::class.java.simpleName,
                        MultipleBillNotificationFragment()
                    )
                }
            }
        }
        binding.buttonViewPrepayAccounts.setOnClickListener {
            val prePayBottomSheetDialogFragment = PrePayBottomSheetDialogFragment()
            prePayBottomSheetDialogFragment.show(
                parentFragmentManager,
                prePayBottomSheetDialogFragment.tag
            )
            // Selections from the prepay sheet go to AccountDetailsSelectedListener with this
            // fragment; the subscription is added to disposables.
            disposables += prePayBottomSheetDialogFragment.value.subscribe(AccountDetailsSelectedListener(this))
        }
        binding.buttonViewIneligibleAccounts.setOnClickListener {
            val ineligibleBottomSheetDialogFragment = IneligibleBottomSheetDialogFragment()
            ineligibleBottomSheetDialogFragment.show(
                parentFragmentManager,
                ineligibleBottomSheetDialogFragment.tag
            )
        }
    }


    /**
     * Uses the same decision as Cancel, but finishes the activity instead of stepping back.
     */
    fun onBackPress() {
        if (multipleBillList.isEmpty() || multipleBillList.any { it.isSelected }) {
            val activity = activity as MultipleBillsActivity
            if (multipleBillList.any { it.isSelected }) {
                activity.showConfirmExitDialog()
            } else {
                activity.finish()
            }
        } else {
            (activity as MultipleBillsActivity).finish()
        }
    }

    /**
     * Each named sort sets the arrow icon and label on the button and builds a sorted copy. The
     * copy is then written back into multipleBillList in place and the adapter is notified. Any
     * other value, including the initial "", sorts by description and leaves the button as it is.
     */
    internal fun setSortedList() {
        val sortedList: List<MultipleBillAccounts> = when (sort) {
            "Oldest" -> {
                binding.buttonSortBy.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_arrow_sort_down,
                    0
                )
                binding.buttonSortBy.compoundDrawablePadding = 8
                binding.buttonSortBy.text = getString(R.string.sorted_by_due_date)
                // "Oldest" uses descending nextBillingDate and "Most Recent" uses ascending, each
                // through sortByDueDate.
                sortByDueDate(false)
            }
            "Most Recent" -> {
                binding.buttonSortBy.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_arrow_sort_up,
                    0
                )
                binding.buttonSortBy.compoundDrawablePadding = 8
                binding.buttonSortBy.text = getString(R.string.sorted_by_due_date)
                sortByDueDate(true)
            }
            "Z to A" -> {
                binding.buttonSortBy.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_arrow_sort_down,
                    0
                )
                binding.buttonSortBy.compoundDrawablePadding = 8
                binding.buttonSortBy.text = getString(R.string.sorted_by_nickname)
                multipleBillList.sortedWith(SetSortedListByDescriptionDescending())
            }
            "Low to high" -> {
                binding.buttonSortBy.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_arrow_sort_up,
                    0
                )
                binding.buttonSortBy.compoundDrawablePadding = 8
                binding.buttonSortBy.text = getString(R.string.sorted_by_total_due)
                multipleBillList.sortedWith(SetSortedListByTotalDueAscending())
            }
            "High to low" -> {
                binding.buttonSortBy.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_arrow_sort_down,
                    0
                )
                binding.buttonSortBy.compoundDrawablePadding = 8
                binding.buttonSortBy.text = getString(R.string.sorted_by_total_due)
                multipleBillList.sortedWith(SetSortedListByTotalDueDescending())
            }
            "A to Z" -> {
                binding.buttonSortBy.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_arrow_sort_up,
                    0
                )
                binding.buttonSortBy.compoundDrawablePadding = 8
                binding.buttonSortBy.text = getString(R.string.sorted_by_nickname)
                multipleBillList.sortedWith(SetSortedListByDescriptionAscending())
            }
            else -> multipleBillList.sortedWith(SetSortedListByDescriptionAscendingCopy())
        }
        multipleBillList.clear()
        multipleBillList.addAll(sortedList)
        multipleBillsListAdapter.notifyDataSetChanged()
    }

    /**
     * compareValues puts null before any date. Ascending therefore lists accounts without a
     * nextBillingDate first, and descending lists them last.
     */
    private fun sortByDueDate(isAscending: Boolean): List<MultipleBillAccounts> {
        return multipleBillList.sortedWith { o1, o2 ->
            if (isAscending) {
                compareValues(o1.nextBillingDate, o2.nextBillingDate)
            } else {
                compareValues(o2.nextBillingDate, o1.nextBillingDate)
            }
        }
    }

    /**
     * The account is matched by comparing its number as text with the number returned alongside
     * the PIN result.
     */
    private fun validatePinResponse(validatePinResponse: ValidatePinData, accountNumber: String) {
        val account =
            multipleBillList.find { it.accountNumber.toString() == accountNumber }
        if (validatePinResponse.Data) {
            // Appends this account number to the stored accountsThatPinValidated value.
            userSettings.accountsThatPinValidated = userSettings.accountsThatPinValidated + (accountNumber)
            account?.isPinValidated = true
            account?.pinErrorMessage = ""
            // On success the error and the entered PIN are cleared, so the row no longer holds the
            // PIN.
            account?.enteredPin = ""
        } else {
            if (validatePinResponse.additionalData.pinAttemptResult.accountLocked) {
                account?.isLocked = true
                SoCoDashboardActivity.reloadFromManageAccount = true
            } else {
                val attemptsLeft =
                    3 - validatePinResponse.additionalData.pinAttemptResult.pinAttempts
                val left = if (attemptsLeft > 1) {
                    "$attemptsLeft ${getString(R.string.attempts_left)}"
                } else {
                    "$attemptsLeft ${getString(R.string.attempt_left)}"
                }
                account?.pinErrorMessage = left
            }
        }
        // One full refresh covers all three outcomes, since each only changes fields on the
        // account.
        multipleBillsListAdapter.notifyDataSetChanged()
    }

    /**
     * Limits the picker to a range from today up to nextBillingDate when that date is still in the
     * future, or up to now otherwise. The initial selection is the account's earlier pick, or the
     * current time if there is none.
     */
    private fun showDatePicker(nextBillingDate: Date?, account: MultipleBillAccounts) {

        calendar = Calendar.getInstance()

        // Holds every row with this account number; SelectedDateHandler and the initial selection
        // use only the first one.
        val accountList =
            multipleBillList.filter { it.accountNumber == account.accountNumber }
        val today = DateValidatorPointForward.now()

        val tomorrow = calendar.timeZone

        if (nextBillingDate != null && Date().before(nextBillingDate)) {
            nextBillingDate?.let { date ->
                calendar.time = date
            }
        } else {
            calendar.time = Date()
        }
        // The zone offset is added to the local time. In a zone five hours behind UTC this adds
        // -18000000 ms, which moves the upper limit five hours earlier.
        val maxDate = DateValidatorPointBackward.before(
            calendar.timeInMillis + tomorrow.getOffset(calendar.timeInMillis)
        )
        // The validator is replaced on the shared builder, so limits from the last opening do not
        // carry over.
        constraintsBuilderRange.setValidator(
            CompositeDateValidator.allOf(arrayListOf<CalendarConstraints.DateValidator>(today, maxDate))
        )

        // A fresh calendar gives the current time, used as the default selection.
        calendar = Calendar.getInstance()
        val picker = MaterialDatePicker.Builder.datePicker()
            .setTitleText(getString(R.string.select_date))
            .setSelection(
                if (accountList.first().selectedDate == null) calendar.timeInMillis else accountList.first().selectedDate
            )
            .setCalendarConstraints(constraintsBuilderRange.build())
            .setTheme(R.style.materialDatePicker)
            .build()


        picker.show(parentFragmentManager, "DATE_PICKER")
        // The selection is stored per account as UTC-midnight millis, with the payment date it
        // gives, and shown on the adapter refresh.
        picker.addOnPositiveButtonClickListener(SelectedDateHandler(accountList, this)::invoke)
    }

}
