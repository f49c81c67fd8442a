/*
 * Shows a list of bill accounts for paying several bills at once, choosing one of three row
 * layouts per account from its PIN and lock flags and the accounts stored in UserSettings. Only
 * the general row is defined here: the user selects the account, types an amount, opens the
 * payment date and picks a payment method. Edits are written straight into the bound
 * MultipleBillAccounts item, so the item list is the shared state the screen reads back. Events
 * leave through two PublishSubjects: onClickListener carries the tapped view with its item in the
 * view's tag, and amountChangeListener tells the screen to re-read amounts or selections.
 */
package com.fentera.apollo.screens.multiplebills

import android.annotation.SuppressLint
import android.content.Context
import android.text.Html
import android.text.InputFilter
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AutoCompleteTextView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.fentera.apollo.R
import com.fentera.apollo.databinding.ItemMultipleBillListAccountLockedBinding
import com.fentera.apollo.databinding.ItemMultipleBillListPinRequiredBinding
import com.fentera.apollo.databinding.ItemMultipleBillsListBinding
import com.fentera.apollo.models.Bill
import com.fentera.apollo.models.ModelBannerDataModel
import com.fentera.apollo.models.MultipleBillAccounts
import com.fentera.apollo.models.PaymentMethodDataModel
import com.fentera.apollo.screens.paynow.CheckingSavingAccountDropDownAdapter
import com.fentera.apollo.settings.UserSettings
import com.fentera.apollo.utils.AmountMinMaxInputFilter
import com.fentera.apollo.utils.CtaBannerUtil
import com.fentera.apollo.utils.DollarWithCentsFormatter
import com.fentera.apollo.utils.SpannedUtils
import com.fentera.apollo.utils.addCharAtIndex
import com.fentera.apollo.utils.addFilteringListener
import com.fentera.apollo.utils.amountFormatter
import com.fentera.apollo.utils.formatHeaderStringToDate
import com.fentera.apollo.utils.getColorMap
import com.fentera.apollo.utils.getMonthDayYearFormattedDate
import com.fentera.apollo.utils.getPaymentMethodName
import com.fentera.apollo.utils.toPx
import com.fentera.apollo.utils.hideKeyboard
import com.fentera.apollo.utils.isCurrentDatePassed
import com.fentera.apollo.utils.setAccessibilityContent
import com.fentera.apollo.utils.styleHtml

import io.reactivex.subjects.PublishSubject

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Rows are diffed by MultipleBillsListAdapterDiffUtil, so updates come through submitList; the
 * selection toggle also calls notifyItemChanged because it changes the item in place.
 */
class MultipleBillsListAdapter(
    private val context: Context,
    private val userSettings: UserSettings
) :
    ListAdapter<MultipleBillAccounts, MultipleBillsListAdapter.BaseViewHolder>(
        MultipleBillsListAdapterDiffUtil()
    ) {
    /**
     * Uses Locale.US and the pattern from month_date_year_format, both to format the default
     * payment date and to parse due dates in setSelectedItemViews. SimpleDateFormat.parse throws
     * ParseException when the string does not begin in this pattern, and nothing in bind catches
     * it.
     */
    private val dateFormat: SimpleDateFormat by lazy {
        SimpleDateFormat(context.getString(R.string.month_date_year_format), Locale.US)
    }
    /**
     * Subscribers read the item from the emitted view's tag. Being a PublishSubject, it drops
     * events sent before anyone subscribes. The PIN row gets this same subject, so its taps arrive
     * on the same stream.
     */
    val onClickListener: PublishSubject<View> by lazy { PublishSubject.create<View>() }
    /**
     * Carries no value, so a subscriber must recompute totals from the items themselves.
     */
    val amountChangeListener: PublishSubject<Unit> by lazy { PublishSubject.create<Unit>() }
    /**
     * One Calendar is shared by every row and is used only to turn the server date into
     * milliseconds.
     */
    private var calendar = Calendar.getInstance()

    /**
     * Each tap first takes the tapped row's own state: 0 when its description is shown, 180 when
     * not. Adding 180 then gives 360, which passes 359, so the description expands and the value
     * resets to 0; or 180, which collapses it again.
     */
    private var rotation: Float = 180F
    /**
     * Given in dp and converted with toPx; applied only when the list has more than four payment
     * methods.
     */
    private val DROPDOWN_MAX_HEIGHT = 172
    /**
     * Upper bound of the amount input filter; the lower bound is 0.0.
     */
    private val MAX_AMOUNT_INPUT = 9999999.99

    /**
     * The three view type values returned by getItemViewType and checked in onCreateViewHolder and
     * onBindViewHolder.
     */
    private var GENERAL_ACCOUNT_VIEW_TYPE = 0
    private val PIN_ACCOUNT_VIEW_TYPE = 1
    private val LOCKED_ACCOUNT_VIEW_TYPE = 2

    /**
     * Any view type other than the general and PIN values gets the locked layout. itemCount is
     * read when the holder is created, so later list size changes do not reach holders already
     * made.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {

        val holder: BaseViewHolder
        if (viewType == GENERAL_ACCOUNT_VIEW_TYPE) {
            val binding = ItemMultipleBillsListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            holder = MultipleBillsListViewHolder(binding)
        } else if (viewType == PIN_ACCOUNT_VIEW_TYPE) {
            val binding = ItemMultipleBillListPinRequiredBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            holder = MultipleBillsListPinRequiredViewHolder(
                binding,
                context,
                onClickListener,
                false,
                false,
                itemCount
            )
        } else {
            val binding = ItemMultipleBillListAccountLockedBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            holder = MultipleBillsListAccountLockedViewHolder(
                binding,
                context,
                false,
                false,
                itemCount
            )
        }
        return holder
    }

    /**
     * Chooses PIN only when a PIN is required, neither the item nor the stored settings list marks
     * it validated, and the account is not locked. Locked needs both a PIN requirement and the
     * lock flag; every other case, including a locked account with no PIN requirement, is general.
     * Example: PIN required, not validated, not locked, but account number "123" is in
     * accountsThatPinValidated gives the general row.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return if (item.isPinRequired && !item.isPinValidated && !item.isLocked
            && userSettings.accountsThatPinValidated.contains(item.accountNumber.toString()) == false
        ) {
            PIN_ACCOUNT_VIEW_TYPE
        } else if (item.isPinRequired && item.isLocked) {
            LOCKED_ACCOUNT_VIEW_TYPE
        } else {
            GENERAL_ACCOUNT_VIEW_TYPE
        }
    }

    /**
     * Casts by holder.itemViewType, which was fixed when the holder was created. The item is read
     * at absoluteAdapterPosition, not at the position argument.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val viewType = holder.itemViewType;
        if (viewType == GENERAL_ACCOUNT_VIEW_TYPE) {
            (holder as MultipleBillsListViewHolder).bind(getItem(holder.absoluteAdapterPosition)!!)
        } else if (viewType == PIN_ACCOUNT_VIEW_TYPE) {
            (holder as MultipleBillsListPinRequiredViewHolder).bind(getItem(holder.absoluteAdapterPosition)!!)
        } else if (viewType == LOCKED_ACCOUNT_VIEW_TYPE) {
            (holder as MultipleBillsListAccountLockedViewHolder).bind(getItem(holder.absoluteAdapterPosition)!!)
        }
    }

    /**
     * Common supertype, so one adapter can hold the three unrelated holder classes.
     */
    open class BaseViewHolder(v: View) : RecyclerView.ViewHolder(v)

    /**
     * Inner, so it reaches the adapter's context, subjects and notifyItemChanged. The listeners
     * are attached once in init and reused across binds; each bind only swaps dataItem.
     */
    @SuppressLint("CheckResult")
    inner class MultipleBillsListViewHolder(val binding: ItemMultipleBillsListBinding) :
        BaseViewHolder(binding.root) {
        /**
         * Set at the start of each bind after the banner; a listener firing before the first bind
         * would throw UninitializedPropertyAccessException.
         */
        private lateinit var dataItem: MultipleBillAccounts

        init {
            // Setting paymentAmount to "0" makes the next bind fill in the default due amount,
            // because setSelectedItemViews treats "0" as unset. notifyItemChanged rebinds the row
            // before the two events go out, so subscribers see the new selection.
            binding.buttonSelectAccount.setOnClickListener {
                binding.buttonSelectAccount.tag = dataItem
                dataItem.isSelected = !dataItem.isSelected
                dataItem.showValidationErrorMessage = false
                dataItem.paymentAmount = "0"
                notifyItemChanged(absoluteAdapterPosition)
                onClickListener.onNext(it)
                amountChangeListener.onNext(Unit)
            }
            binding.buttonAddAccount.setOnClickListener {
                binding.buttonAddAccount.tag = dataItem
                onClickListener.onNext(it)
            }
            // The flag read here is written in setSelectedItemViews, so a past-due date with a
            // positive amount swallows the tap.
            binding.viewPaymentDate.setOnClickListener {
                if (dataItem.isPaymentDateSelectable) {
                    binding.viewPaymentDate.tag = dataItem
                    onClickListener.onNext(it)
                }
            }
            // The row stays in step with its own visibility: expanded sets the image rotation to
            // 0, collapsed sets it to 180, and the content description is swapped to match.
            binding.layoutMultiBillBanner.imgToggle.setOnClickListener {
                rotation = if (binding.layoutMultiBillBanner.tvBannerDesc.visibility == View.VISIBLE) 0F else 180F
                rotation += 180F
                if (rotation > 359F) {
                    binding.layoutMultiBillBanner.tvBannerDesc.visibility = View.VISIBLE
                    binding.layoutMultiBillBanner.imgToggle.contentDescription =
                        context.getString(R.string.content_desc_collapse_btn)
                    rotation = 0F
                } else {
                    binding.layoutMultiBillBanner.tvBannerDesc.visibility = View.GONE
                    binding.layoutMultiBillBanner.imgToggle.contentDescription =
                        context.getString(R.string.content_desc_expand_btn)
                }
                binding.layoutMultiBillBanner.imgToggle.rotation = rotation
            }

            // Strips the currency symbol and commas, so paymentAmount holds a plain number, for
            // example "$1,234.50" becomes "1234.50". Messages are updated only for positive
            // amounts; zero is left to the Done action and to validation in setSelectedItemViews.
            binding.paymentAmount.addFilteringListener(
                DollarWithCentsFormatter
            ) {
                if (it != null) {
                    val formattedValue =
                        DollarWithCentsFormatter.format(it).replace(context.getString(R.string.dollar_currency), "").replace(",","")
                    dataItem.paymentAmount = formattedValue
                    amountChangeListener.onNext(Unit)
                    if (formattedValue.toDouble() > 0) {
                        binding.paymentAmount.background = ContextCompat.getDrawable(
                            context,
                            R.drawable.amount_input_background
                        )
                        // With a payment arrangement the arrangement's current due is the
                        // reference amount; otherwise the bill total. A missing bill counts as 0,
                        // which turns off every comparison below.
                        val totalDue =
                            if (dataItem.bill?.hasPaymentArrangement == true) {
                                dataItem.bill?.pmtArrCurrentDueAmount ?: 0.0
                            } else {
                                dataItem.bill?.totalDue ?: 0.0
                            }
                        // Example: reference due 120.00 and typed 100 shows the blue "different
                        // amount" note. With an arrangement the service interruption warning also
                        // appears, with the arrangement due date, because 100 is below 120; typing
                        // 150 shows only the note.
                        if (totalDue > 0 && formattedValue.toDouble() != totalDue) {
                            binding.imgInfo.visibility = View.VISIBLE
                            binding.textviewPaymentAmountError.visibility = View.VISIBLE
                            binding.textviewPaymentAmountError.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.soco_primary_blue
                                )
                            )
                            binding.textviewPaymentAmountError.text = context.getString(
                                R.string.multiple_bill_payment_amount_is_different,
                                totalDue.amountFormatter(true)
                            )
                            if (dataItem.bill?.hasPaymentArrangement == true && formattedValue.toDouble() < totalDue) {
                                binding.imgError.visibility = View.VISIBLE
                                binding.textviewServiceInterruptionError.visibility = View.VISIBLE
                                binding.textviewServiceInterruptionError.text = context.getString(
                                    R.string.multiple_bill_avoid_service_interruption,
                                    dataItem.bill?.pmtArrDueDate?.let { getMonthDayYearFormattedDate(it) }
                                )
                            } else {
                                binding.imgError.visibility = View.GONE
                                binding.textviewServiceInterruptionError.visibility = View.GONE
                            }
                        } else {
                            binding.imgInfo.visibility = View.GONE
                            binding.textviewPaymentAmountError.visibility = View.GONE
                            binding.imgError.visibility = View.GONE
                            binding.textviewServiceInterruptionError.visibility = View.GONE
                        }
                    }
                }
            }
            // Runs on both gaining and losing focus. It shows the cursor only when focus arrives,
            // and always moves the cursor to the end of the text.
            binding.paymentAmount.setOnFocusChangeListener { view, hasFocus ->
                if (hasFocus && !binding.paymentAmount.isCursorVisible) {
                    binding.paymentAmount.isCursorVisible = true
                }
                val index = binding.paymentAmount.text?.length
                if (index != null) {
                    binding.paymentAmount.setSelection(index)
                }
            }
            // A non-empty, positive amount just drops focus. Empty text or zero shows the red
            // required-amount error and hides the info and interruption messages. Returning false
            // leaves the action unconsumed, so default IME handling still runs after this.
            binding.paymentAmount.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    context.hideKeyboard()
                    if (binding.paymentAmount.text.toString().isNotEmpty() && binding.paymentAmount.text.toString().replace(context.getString(R.string.dollar_currency), "").replace(",","").toDouble() > 0) {
                        removePaymentAmountInputFieldFocus()
                    } else {
                        binding.paymentAmount.background = ContextCompat.getDrawable(
                            context,
                            R.drawable.edit_text_error_background
                        )
                        binding.imgInfo.visibility = View.GONE
                        binding.textviewPaymentAmountError.visibility = View.VISIBLE
                        binding.textviewPaymentAmountError.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.colorRed
                            )
                        )
                        binding.textviewPaymentAmountError.text =
                            context.getString(R.string.payment_amount_error_msg)
                        binding.imgError.visibility = View.GONE
                        binding.textviewServiceInterruptionError.visibility = View.GONE
                    }
                }
                false
            }

            // When the keyboard is dismissed without Done, focus and cursor are dropped the same
            // way.
            binding.paymentAmount.setKeyboardDismissedListener {
                removePaymentAmountInputFieldFocus()
            }

            // Assigning filters replaces the array as a whole. The range filter keeps values
            // within 0 to MAX_AMOUNT_INPUT; 13 characters is exactly the length of
            // "$9,999,999.99".
            binding.paymentAmount.filters = arrayOf(
                AmountMinMaxInputFilter(0.0, MAX_AMOUNT_INPUT),
                InputFilter.LengthFilter(13)
            )
        }

        /**
         * Order matters: the banner is set up first, then dataItem, so the listeners act on this
         * item from here on. Then come text fields, the due date state, the total, the selected or
         * unselected look, the arrangement label and finally the payment method dropdown.
         */
        fun bind(item: MultipleBillAccounts) {
            multiBillBanner(item)
            dataItem = item
            binding.textviewAccountDescription.text = item.description
            binding.textviewAccountNumber.text = context.getString(
                R.string.multiple_bill_account_no,
                item.accountNumberDisplay?.addCharAtIndex('-', 5)
            )
            binding.textviewAddress.text = context.getString(
                R.string.multiple_bill_address_placeholder,
                item.localAddress.addressLine1,
                item.localAddress.addressLine2
            )

            // With an arrangement its due date is reformatted through
            // getMonthDayYearFormattedDate; otherwise the bill's payDueDate string is used as is.
            // Null when there is no bill.
            val paymentDueDate = if (item.bill?.hasPaymentArrangement == true) {
                item.bill?.pmtArrDueDate?.let { getMonthDayYearFormattedDate(it) }
            } else {
                item.bill?.payDueDate
            }
            // The row shows past due only when the pair's first value is true, its second is 0 or
            // less and the bill total is positive. The past-due text then always shows payDueDate,
            // even when the check used the arrangement date.
            val isPastDue = paymentDueDate?.let { isCurrentDatePassed(it, context.getString(R.string.month_date_year_format)) }

            if (isPastDue != null && isPastDue.first && isPastDue.second.toInt() <= 0 && item.bill?.totalDue!! > 0) {
                binding.textviewDueDate.text = ""
                binding.textviewPastDueDate.visibility = View.VISIBLE
                binding.textviewPastDueDate.text =
                    context.getString(R.string.multiple_bill_past_due, item.bill?.payDueDate)
            } else {
                binding.textviewPastDueDate.visibility = View.GONE
                binding.textviewDueDate.text = if (item.bill?.hasPaymentArrangement == true) {
                    item.bill?.pmtArrDueDate?.let { getMonthDayYearFormattedDate(it) }
                } else {
                    item.bill?.payDueDate
                }
            }

            // The same due date string, handed to setSelectedItemViews for the payment date lock.
            val dueDate = if (item.bill?.hasPaymentArrangement == true) {
                item.bill?.pmtArrDueDate?.let { getMonthDayYearFormattedDate(it) }
            } else {
                item.bill?.payDueDate
            }
            // A negative total drops the leading minus from its string form and formats the
            // absolute value in the negative template, for example -25.5 becomes "25.5" and then
            // 25.5.
            val totalDue = item.bill?.totalDue!!
            binding.textviewTotalDue.text =
                if (totalDue < 0) {
                    context.getString(R.string.negative_amount_with_dollar, item.bill?.totalDue.toString().drop(1).toDouble().amountFormatter())
                } else {
                    context.getString(R.string.amount_with_dollar, item.bill?.totalDue?.amountFormatter())
                }

            // The unselected branch clears the chosen payment method, so selecting the row again
            // starts from the first method in the list.
            if (item.isSelected) {
                setSelectedItemViews(item, dueDate)
            } else {
                item.selectedPaymentMethod = null
                binding.cardView.strokeColor =
                    ContextCompat.getColor(context, R.color.soco_neutral_01)
                binding.cardView.strokeWidth = 0
                binding.buttonSelectAccount.text =
                    context.getString(R.string.add_acc_result_select_acc)
                binding.buttonSelectAccount.background =
                    ContextCompat.getDrawable(context, R.drawable.background_outline_button)
                binding.groupAccountSelected.visibility = View.GONE
                binding.imgInfo.visibility = View.GONE
                binding.textviewPaymentAmountError.visibility = View.GONE
                binding.textviewPaymentMethodError.visibility = View.GONE
                binding.imgError.visibility = View.GONE
                binding.textviewServiceInterruptionError.visibility = View.GONE
                binding.groupAccountNotSelected.visibility = View.VISIBLE
                // Only unselected rows with an arrangement show the arrangement's current due
                // amount; setSelectedItemViews hides it again.
                if (item.bill?.hasPaymentArrangement == true) {
                    binding.textviewAmountDueTitle.visibility = View.VISIBLE
                    binding.textviewAmountDue.visibility = View.VISIBLE

                    binding.textviewAmountDue.text = item.bill?.pmtArrCurrentDueAmount?.amountFormatter(true)
                } else {
                    binding.textviewAmountDueTitle.visibility = View.GONE
                    binding.textviewAmountDue.visibility = View.GONE
                }
            }

            if (item.bill != null && item.bill?.hasPaymentArrangement == true) {
                binding.textviewActivePaymentArrangement.visibility = View.VISIBLE
            } else {
                binding.textviewActivePaymentArrangement.visibility = View.GONE
            }

            // The dropdown appears only on selected rows that have methods. The stored choice is
            // kept across rebinds; otherwise the first method is used and written back to the item
            // by setupPaymentMethodDropDown.
            if (!item.paymentMethodList.isNullOrEmpty() && item.isSelected) {
                binding.paymentSpace.visibility = View.GONE
                binding.textviewPaymentMethodError.visibility = View.GONE
                binding.paymentMethodListDropDown.visibility = View.VISIBLE
                val selectedPaymentMethod =
                    if (item.selectedPaymentMethod != null) item.selectedPaymentMethod else item.paymentMethodList!!.first()
                setupPaymentMethodDropDown(selectedPaymentMethod!!, item.paymentMethodList!!, item)
            } else {
                binding.paymentSpace.visibility = View.VISIBLE
                binding.paymentMethodListDropDown.visibility = View.GONE
            }
        }

        /**
         * Sets the selected look, fills the amount, fixes the payment date state and shows any
         * validation or mismatch messages for the row.
         */
        private fun setSelectedItemViews(item: MultipleBillAccounts, dueDate: String?) {
            binding.textviewPastDueDate.visibility = View.GONE
            binding.cardView.strokeColor =
                ContextCompat.getColor(context, R.color.soco_primary_blue)
            binding.cardView.strokeWidth = 4f.toInt()
            binding.buttonSelectAccount.text =
                context.getString(R.string.add_acc_result_acc_selected)
            binding.buttonSelectAccount.background =
                ContextCompat.getDrawable(
                    context,
                    R.drawable.background_outline_filled_button
                )
            binding.paymentAmount.setBackground(
                ContextCompat.getDrawable(
                    context, R.drawable.amount_input_background
                )
            )
            binding.textviewPaymentAmountError.visibility = View.GONE
            binding.groupAccountSelected.visibility = View.VISIBLE
            binding.groupAccountNotSelected.visibility = View.GONE
            binding.textviewAmountDueTitle.visibility = View.GONE
            binding.textviewAmountDue.visibility = View.GONE
            val totalDueAmount =
                if (item.bill?.hasPaymentArrangement == true) {
                    item.bill?.pmtArrCurrentDueAmount ?: 0.0
                } else {
                    item.bill?.totalDue ?: 0.0
                }
            // A null or "0" amount defaults to the reference due with commas removed, and a
            // negative due becomes "0.00". Any other stored amount, typed earlier, is kept as is.
            val paymentAmount =
                if (item.paymentAmount == null || item.paymentAmount == "0") {
                    if (totalDueAmount < 0)
                        "0.00"
                    else
                        totalDueAmount.amountFormatter().replace(",","")
                } else {
                    item.paymentAmount!!
                }
            binding.imgError.visibility = View.GONE
            binding.textviewServiceInterruptionError.visibility = View.GONE
            binding.paymentAmount.setText(paymentAmount)
            // A missing payment date defaults to the server date, stored both as the display
            // string and as a Date.
            if (item.paymentDate.isNullOrEmpty()) {
                item.paymentDate = dateFormat.format(formatHeaderStringToDate(userSettings.serverDate))
                item.formattedPaymentDate = formatHeaderStringToDate(userSettings.serverDate)
            }
            binding.textviewPaymentDate.text = item.paymentDate
            // The date is locked when the server date is after the due date or prints the same,
            // and the amount is positive. Date.toString includes the time to the second, so the
            // equal case holds only when both fall on the same second. A null due date always
            // leaves it selectable.
            val dueDateAsDate = dueDate?.let(dateFormat::parse)
            calendar.time = formatHeaderStringToDate(userSettings.serverDate)
            val serverDate: Long = calendar.timeInMillis
            if (dueDateAsDate != null && (Date(serverDate).after(dueDateAsDate) || Date(serverDate).toString() == dueDateAsDate.toString()) && totalDueAmount > 0) {
                binding.viewPaymentDate.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.disable_card_background
                )
                binding.imgCalendar.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.drawable.ic_calendar_disable_solid
                    )
                )
                item.isPaymentDateSelectable = false
                binding.viewPaymentDate.isClickable = false
            } else {
                binding.viewPaymentDate.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.unselected_card_background
                )
                binding.imgCalendar.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.drawable.ic_calendar_blue_solid
                    )
                )
                item.isPaymentDateSelectable = true
                binding.viewPaymentDate.isClickable = true
                binding.viewPaymentDate.setAccessibilityContent(true, context.getString(R.string.selected, binding.textviewPaymentDate.text.toString()))
            }

            //set error messages if there is error
            if (item.showValidationErrorMessage) {
                if (item.paymentMethodList.isNullOrEmpty()) {
                    binding.textviewPaymentMethodError.visibility = View.VISIBLE
                } else {
                    binding.textviewPaymentMethodError.visibility = View.GONE
                }
                if (item.paymentAmount == "0.00") {
                    binding.textviewPaymentAmountError.visibility = View.VISIBLE
                    binding.paymentAmount.background = ContextCompat.getDrawable(
                        context,
                        R.drawable.edit_text_error_background
                    )
                    binding.textviewPaymentAmountError.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorRed
                        )
                    )
                    binding.textviewPaymentAmountError.text =
                        context.getString(R.string.payment_amount_error_msg)
                } else {
                    binding.paymentAmount.setBackground(
                        ContextCompat.getDrawable(
                            context, R.drawable.amount_input_background
                        )
                    )
                    // to show payment error
                    setPaymentError(totalDueAmount, paymentAmount)
                }
            } else {
                // Without a validation request the method error is hidden, but the mismatch note
                // still follows the amount.
                binding.textviewPaymentMethodError.visibility = View.GONE
                // to show payment error even though item.showValidationErrorMessage == false
                setPaymentError(totalDueAmount, paymentAmount)
            }
        }

        /**
         * Parses the amount string and shows the note with the formatted due when the due is
         * positive and the amount differs. It does not set the text colour.
         */
        private fun setPaymentError(totalDueAmount: Double, paymentAmount: String) {
            if (totalDueAmount > 0 && paymentAmount.toDouble() != totalDueAmount) {
                binding.imgInfo.visibility = View.VISIBLE
                binding.textviewPaymentAmountError.visibility = View.VISIBLE
                binding.textviewPaymentAmountError.text = context.getString(
                    R.string.multiple_bill_payment_amount_is_different,
                    totalDueAmount.amountFormatter(true)
                )
            } else {
                binding.imgInfo.visibility = View.GONE
                binding.textviewPaymentAmountError.visibility = View.GONE
            }
        }

        /**
         * Hiding the cursor lets the focus listener show it again on the next focus; focusable in
         * touch mode stays true so a tap can focus the field again.
         */
        fun removePaymentAmountInputFieldFocus() {
            if (binding.paymentAmount.isVisible) {
                binding.paymentAmount.clearFocus()
                binding.paymentAmount.isCursorVisible = false
                binding.paymentAmount.isFocusableInTouchMode = true
            }
        }

        /**
         * Stores the selection on the item first, so bind and the screen see it even if the user
         * never opens the list. A new adapter is built on every bind. Its callback writes the
         * picked method back, then refreshes title and error state and closes the list.
         */
        private fun setupPaymentMethodDropDown(
            selectedItem: PaymentMethodDataModel,
            paymentMethods: ArrayList<PaymentMethodDataModel>,
            billList: MultipleBillAccounts
        ) {
            billList.selectedPaymentMethod = selectedItem
            isAccountAlreadyUsed(selectedItem.isAlreadyUsed)
            getPaymentMethodTitle(selectedItem)
            if (paymentMethods.size > 4) {
                binding.paymentMethodInput.setDropDownHeight(DROPDOWN_MAX_HEIGHT.toPx)
            }
            val adapterDropDown = CheckingSavingAccountDropDownAdapter(
                context, R.layout.item_drop_down_bank_account, true, paymentMethods, selectedItem
            ) {
                billList.selectedPaymentMethod = it
                getPaymentMethodTitle(it)
                isAccountAlreadyUsed(it.isAlreadyUsed)
                binding.paymentMethodInput.dismissDropDown()
            }

            binding.paymentMethodInput.setDropDownBackgroundResource(R.drawable.round_corner_drop_dow)
            (binding.paymentMethodListDropDown.editText as? AutoCompleteTextView)?.setAdapter(
                adapterDropDown
            )
        }

        /**
         * A null flag counts as not already used, so only true shows the error.
         */
        fun isAccountAlreadyUsed(isAlreadyUsed: Boolean?) {
            if (isAlreadyUsed == true) {
                updateUIState(false, binding.paymentMethodInput, binding.invalidPaymentMethod)
            } else {
                updateUIState(true, binding.paymentMethodInput, binding.invalidPaymentMethod)
            }
        }

        /**
         * true gives the normal background and hides the error text; false gives the error
         * background and shows it.
         */
        private fun updateUIState(
            accountValidate: Boolean,
            autoCompleteTextView: AutoCompleteTextView,
            errorField: TextView
        ) {
            if (accountValidate) {
                autoCompleteTextView.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.edit_text_background_selector
                )
                errorField.visibility = View.GONE
            } else {
                autoCompleteTextView.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.edit_text_error_background
                )
                errorField.visibility = View.VISIBLE
            }
        }

        /**
         * A null tempFlag shows just the method name. true fills the title template with an empty
         * type, and false fills it with the one-time label.
         */
        fun getPaymentMethodTitle(item: PaymentMethodDataModel) {
            val paymentMethodTitle: String? = item.getPaymentMethodName(context)
            item.tempFlag?.let {
                val paymentType: String = if (it) "" else context.getString(R.string.add_payment_one_time)
                binding.paymentMethodInput.setText(context.getString(R.string.payment_method_dropdown_title, paymentType, paymentMethodTitle))
            } ?: binding.paymentMethodInput.setText(paymentMethodTitle)
        }

        /**
         * Status 9 or 18 shows the closed-account title; any other status hides the banner. A bill
         * with a disconnect or past-due message and no cnp flag then sets the disconnect title and
         * shows the toggle. Without one, the description and toggle are cleared and the rotation
         * is reset, while the banner container keeps its status-based visibility.
         */
        private fun multiBillBanner(item: MultipleBillAccounts) {
            val layoutBinding = binding.layoutMultiBillBanner
            // Lets links inside the banner description respond to taps.
            layoutBinding.tvBannerDesc.movementMethod = LinkMovementMethod.getInstance()

            if (item.billStatus == 9 || item.billStatus == 18) {
                if (item.billStatus == 9) {
                    layoutBinding.tvBannerTitle.text =
                        context.getString(R.string.account_is_closed)
                    layoutBinding.layoutMultiBillBanner.visibility = View.VISIBLE
                } else if (item.billStatus == 18) {
                    layoutBinding.tvBannerTitle.text =
                        context.getString(R.string.account_is_closed)
                    layoutBinding.layoutMultiBillBanner.visibility = View.VISIBLE
                }
            } else {
                layoutBinding.layoutMultiBillBanner.visibility = View.GONE
            }

            item.bill?.let { bill ->
                if (!bill.cnp && (bill.disconnect || bill.isPastDue) && !bill.disconnectMessage.isNullOrEmpty()) {
                    if (bill.disconnect && !bill.isPastDue) {
                        disconnectNoticeMessageFormatting(bill)
                        layoutBinding.imgToggle.visibility = View.VISIBLE
                        layoutBinding.layoutMultiBillBanner.visibility = View.VISIBLE
                    } else if (bill.isPastDue) {
                        disconnectNoticeMessageFormatting(bill)
                        layoutBinding.layoutMultiBillBanner.visibility = View.VISIBLE
                        layoutBinding.imgToggle.visibility = View.VISIBLE
                    } else {
                        layoutBinding.layoutMultiBillBanner.visibility = View.GONE
                        layoutBinding.imgToggle.visibility = View.GONE
                    }
                } else {
                    layoutBinding.tvBannerDesc.text = ""
                    layoutBinding.tvBannerDesc.visibility = View.GONE
                    layoutBinding.imgToggle.visibility = View.GONE
                    layoutBinding.imgToggle.rotation = 180F
                }
            }
        }

        /**
         * The message is styled with the colour map and parsed as HTML. CtaBannerUtil adds the
         * popup text under the "DisconnectPopupMessage" key, falling back to the plain HTML when
         * it returns null. removeURLSpan from SpannedUtils is applied to whichever result is used.
         */
        private fun disconnectNoticeMessageFormatting(bill: Bill) {
            binding.layoutMultiBillBanner.tvBannerTitle.text =
                context.getString(R.string.disconnect_notice)
            val bannerMessage =
                Html.fromHtml(
                    styleHtml(bill.disconnectMessage.orEmpty(), getColorMap(context)),
                    Html.FROM_HTML_MODE_LEGACY
                )
            binding.layoutMultiBillBanner.tvBannerDesc.text =
                with(SpannedUtils) { (
                    CtaBannerUtil.createSpannedBanner(
                        bannerMessage,
                        context,
                        ContextCompat.getColor(context, R.color.dark_red),
                        arrayListOf(
                            ModelBannerDataModel(
                                "DisconnectPopupMessage",
                                bill.disconnectPopupMessage.orEmpty()
                            )
                        )
                    ) ?: bannerMessage
                ).removeURLSpan() }
        }
    }
}
