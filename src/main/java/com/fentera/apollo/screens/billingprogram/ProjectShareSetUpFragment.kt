/*
 * First step of the bill enrollment flow. It shows the account number, lets the user enter a
 * dollar amount, and writes the cleaned amount into the shared view model as it is typed. The
 * amount card swaps between a read-only label (txtAmount) and an editor (edittextAmount).
 * setAmountField and removeAmountFocus perform that swap, and setButtonState re-checks the Next
 * button after each change and publishes its state as a fragment result. A collapsible description
 * gets bold, clickable contact text only when opCoName returns "APC".
 */
package com.fentera.apollo.screens.billingprogram

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult

import com.fentera.apollo.R
import com.fentera.apollo.base.SoCoBaseMvvmFragment
import com.fentera.apollo.databinding.FragmentProjectShareSetupBinding
import com.fentera.apollo.datastore.OperatingCompany
import com.fentera.apollo.logging.analytics.AnalyticsReporter
import com.fentera.apollo.screens.billdetails.history.PlaceHolderActivity
import com.fentera.apollo.settings.UserSettings
import com.fentera.apollo.utils.DollarFormatter
import com.fentera.apollo.utils.addFilteringListener
import com.fentera.apollo.utils.hideKeyboard
import com.fentera.apollo.utils.setClickableSpan
import com.fentera.apollo.utils.setAccessibilityContent
import com.fentera.apollo.utils.setSelectedBackground
import com.fentera.apollo.utils.setSelectedTextColor
import com.fentera.apollo.utils.setUnSelectedBackground
import com.fentera.apollo.utils.setUnSelectedTextColor

import org.kodein.di.DIAware
import org.kodein.di.instance

/**
 * The host must be ProjectShareEnrollmentActivity, because the step counter and the Next button
 * cast activity to it; any other host throws ClassCastException.
 */
class ProjectShareSetUpFragment : SoCoBaseMvvmFragment<FragmentProjectShareSetupBinding>(), DIAware {
    // The steps share the flow's view model (the amount chosen here is enrolled in the review step).
    override val viewModel: BillEnrollmentViewModel by instance()

    /**
     * These are lazy because requireContext and requireActivity throw before attachment; they are
     * first read from click handlers and view setup, after the view exists.
     */
    private val imageExpandDrawable: Drawable? by lazy { ContextCompat.getDrawable(requireContext(), R.drawable.ic_history_up) }
    private val imageCollapseDrawable: Drawable? by lazy { ContextCompat.getDrawable(requireContext(), R.drawable.ic_history_down) }
    private val semiBoldTypeface: Typeface by lazy { requireActivity().resources.getFont(R.font.bernina_sans_semibold) }
    private val regularTypeface: Typeface by lazy { requireActivity().resources.getFont(R.font.bernina_sans_regular) }

    private val userSettings: UserSettings by instance()
    private val analyticsReporter: AnalyticsReporter by instance()
    override val bindingInflater: (layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) -> FragmentProjectShareSetupBinding
        get() = FragmentProjectShareSetupBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as ProjectShareEnrollmentActivity).updateSteps(1)
        initView()
        setOnWidgetClickListener()
    }

    private fun initView() {
        hideKeyboard()

        binding.textviewAccountNumber.text = userSettings.accountNumberForDisplay
        // Restores the amount held in the view model, so coming back from the review step shows
        // the earlier entry.
        binding.edittextAmount.setText(viewModel.projectShareModel.amount)
        binding.edittextAmount.addFilteringListener(DollarFormatter)
        binding.edittextAmount.setKeyboardDismissedListener {
            removeAmountFocus()
        }
        // The card starts showing the label, but without the edit icon or selected styling.
        removeAmountFocus(setEditIcon = false)
        setButtonState()
        setUpSpannableText()
    }

    private fun setOnWidgetClickListener() {
        // The content description names the action the next tap performs: "expand" after
        // collapsing, "collapse" after expanding.
        binding.textviewTitle.setOnClickListener {
            if (binding.groupBillDescription.isVisible) {
                binding.imageviewDropdown.setImageDrawable(imageCollapseDrawable)
                binding.groupBillDescription.visibility = View.GONE
                binding.textviewTitle.contentDescription = getString(R.string.content_desc_expand_button, binding.textviewTitle.text.toString())
            } else {
                binding.groupBillDescription.visibility = View.VISIBLE
                binding.textviewTitle.contentDescription = getString(R.string.content_desc_collapse_button, binding.textviewTitle.text.toString())
                binding.imageviewDropdown.setImageDrawable(imageExpandDrawable)
            }
        }
        // removeAmountFocus hides the cursor, so it is turned back on when focus returns. The
        // caret then moves to the end so typing adds to the existing digits.
        binding.edittextAmount.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus && !binding.edittextAmount.isCursorVisible) {
                binding.edittextAmount.isCursorVisible = true
            }
            binding.edittextAmount.text?.length?.let {
                binding.edittextAmount.setSelection(it)
            }
        }
        binding.edittextAmount.addTextChangedListener(object : TextWatcher {
            // Strips the currency string and commas before storing, so "$1,250" is saved as
            // "1250". Entries of "-" or "." are not stored and the model keeps its previous value.
            // Clearing the field stores "". setButtonState reads the field, not the model, so it
            // may run first.
            override fun afterTextChanged(s: Editable?) {
                setButtonState()
                if (binding.edittextAmount.text.toString().isNotEmpty()) {
                    val amount = s.toString().replace(getString(R.string.dollar_currency), "").replace(",", "")
                    if (amount.isValidAmount() && amount != viewModel.projectShareModel.amount) {
                        viewModel.projectShareModel.amount = amount
                    }
                } else {
                    viewModel.projectShareModel.amount = ""
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // do nothing
            }
        })
        // An empty or leading-zero entry ("0", "05") puts the card in its error state instead of
        // collapsing it. Returning false leaves the event unconsumed, so default Done handling
        // still runs.
        binding.edittextAmount.setOnEditorActionListener { _, i, _ ->
            if (i == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard()
                if (binding.edittextAmount.text.toString().isNotEmpty() && !enteredAmountWithZero())
                    removeAmountFocus()
                else {
                    setAmountField(isSelected = false, isErrorState = true)
                }
            }
            false
        }
        // Tapping the card hides the zero-amount message and reselects the card, which may open
        // the editor.
        binding.viewAmount.setOnClickListener {
            hideKeyboard()
            binding.amountInputErrorMessage.visibility = View.GONE
            setAmountField(isSelected = true)
            setButtonState()
        }
        // No amount is passed here; the review step reads the value the TextWatcher already stored
        // in the view model.
        binding.buttonNext.setOnClickListener {
            hideKeyboard()
            (activity as ProjectShareEnrollmentActivity).navigateToNextFragment(ProjectShareReviewFragment::class.java.simpleName, ProjectShareReviewFragment())
            analyticsReporter.trackBillingProgramProjectShareLearnMoreNext()
        }
        binding.buttonCancel.setOnClickListener {
            hideKeyboard()
            activity?.finish()
        }

    }

    /**
     * For APC the text becomes the description, a space, then the customer service string. The
     * bold span starts at the old length, so it covers that space and the appended text.
     */
    private fun setUpSpannableText() {
        if (OperatingCompany.opCoName(userSettings.opCo) == "APC") {
            val spannableTextView = SpannableStringBuilder()
                .append(getString(R.string.project_share_desc))
            var startIndex: Int = spannableTextView.length
            val bold: StyleSpan = StyleSpan(Typeface.BOLD)
            spannableTextView.append(" ${getString(R.string.customer_service)}")
            spannableTextView.setSpan(
                bold, startIndex,
                spannableTextView.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            binding.textviewDescription.text = spannableTextView
            // The Pair only names the span text and its callback. The callback opens the contact
            // screen and records the analytics event.
            val (clicketSpanText, callBack) = Pair(getString(R.string.customer_service)) {
                PlaceHolderActivity.start(
                    requireContext(),
                    getString(R.string.contact_us)
                )
                analyticsReporter.trackBillingProgramProjectShareLearnMoreCustomerService()
            }
            binding.textviewDescription.setClickableSpan(clicketSpanText, callBack)
        } else {
            binding.textviewDescription.text = getString(R.string.project_share_desc)
        }
    }

    /**
     * Collapses the editor into the label. The label copies the editor text as is when it already
     * contains the currency string; otherwise it formats the text with amount_with_dollar.
     * isFocusableInTouchMode stays true so the editor can take focus again when it is shown.
     */
    private fun removeAmountFocus(setEditIcon: Boolean = true) {
        binding.edittextAmount.clearFocus()
        binding.edittextAmount.isCursorVisible = false
        binding.edittextAmount.isFocusableInTouchMode = true
        binding.edittextAmount.visibility = View.GONE
        binding.txtAmount.visibility = View.VISIBLE

        binding.txtAmount.text = if (binding.edittextAmount.text.toString().contains(getString(R.string.dollar_currency))) {
            binding.edittextAmount.text
        } else {
            getString(R.string.amount_with_dollar, binding.edittextAmount.text)
        }
        if (setEditIcon) {
            binding.txtAmount.setEditIcon(true)
            binding.txtAmount.setSelectedTextColor(requireContext())
            binding.txtAmount.typeface = semiBoldTypeface
        }
        setButtonState()

        // Announces the card as selected, with the title and amount joined.
        binding.viewAmount.setAccessibilityContent(true, getString(R.string.selected, binding.txtAmountTitle.text.toString() + binding.txtAmount.text))
    }

    /**
     * isSelected chooses between highlighting the card, which may open the editor, and restyling
     * it as unselected or in error. isErrorState is only read on the unselected path.
     */
    private fun setAmountField(isSelected: Boolean, isFocusable: Boolean = true, isErrorState: Boolean = false) {
        if (isSelected) {
            binding.viewAmount.setSelectedBackground(requireContext())
            binding.txtAmountTitle.setSelectedTextColor(requireContext())
            binding.txtAmountTitle.typeface = semiBoldTypeface

            // The editor opens only when the amount label is shown or still holds zero
            if ((!binding.txtAmount.isVisible &&
                binding.txtAmount.text.toString().replace(getString(R.string.dollar_currency), "") != getString(R.string.zero)) ||
                !isFocusable
            ) {
                binding.txtAmount.visibility = View.VISIBLE
                binding.txtAmount.setSelectedTextColor(requireContext())
                binding.txtAmount.typeface = semiBoldTypeface
                binding.edittextAmount.visibility = View.GONE
                binding.txtAmount.setEditIcon(true)
                binding.viewAmount.setAccessibilityContent(true, getString(R.string.selected, binding.txtAmountTitle.text.toString() + binding.txtAmount.text))
            } else {
                binding.viewAmount.setAccessibilityContent(true, getString(R.string.selected, binding.txtAmountTitle.text.toString()))
                binding.txtAmount.visibility = View.GONE
                binding.edittextAmount.visibility = View.VISIBLE
                // The editor gets the label text minus the currency string, so a visible label of
                // "$25" with "$" as the currency string opens the editor with "25".
                binding.edittextAmount.setText(binding.txtAmount.text.toString().replace(getString(R.string.dollar_currency), ""))

                // The field is focused before showSoftInput, because the keyboard is requested for
                // that view.
                binding.edittextAmount.requestFocus()
                val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(binding.edittextAmount, 0)
            }

        } else {
            if (isErrorState) {
                binding.viewAmount.background = ContextCompat.getDrawable(requireContext(), R.drawable.error_project_share_card_background)
                // The message appears only for a leading zero. An empty entry still gets the error
                // background, but the message stays hidden, since "" does not start with "0".
                if (enteredAmountWithZero()) {
                    binding.amountInputErrorMessage.visibility = View.VISIBLE
                } else {
                    binding.amountInputErrorMessage.visibility = View.GONE
                }
            } else {
                binding.viewAmount.setUnSelectedBackground(requireContext())
            }

            binding.txtAmountTitle.setUnSelectedTextColor(requireContext())
            binding.txtAmount.setUnSelectedTextColor(requireContext())
            binding.txtAmount.visibility = View.VISIBLE
            binding.txtAmount.setEditIcon(false)
            // The label is rebuilt from the view model, not the editor. If "." was typed, the
            // model was never updated, so the label shows the last stored amount.
            binding.txtAmount.text = getString(R.string.amount_with_dollar, viewModel.projectShareModel.amount)

            binding.edittextAmount.visibility = View.GONE
            binding.txtAmountTitle.typeface = regularTypeface
            binding.txtAmount.typeface = regularTypeface
            binding.viewAmount.setAccessibilityContent(false, getString(R.string.not_selected, binding.txtAmountTitle.text.toString() + binding.txtAmount.text))
        }
    }

    /**
     * Sets the edit icon as the end compound drawable, or clears it, and hides the keyboard on
     * each call. The first call sizes the drawable to its intrinsic bounds, which the second call
     * keeps.
     */
    private fun TextView.setEditIcon(isVisible: Boolean) {
        val img = if (isVisible) ContextCompat.getDrawable(requireContext(), R.drawable.ic_edit_blue) else null
        this@ProjectShareSetUpFragment.hideKeyboard()
        this.setCompoundDrawablesWithIntrinsicBounds(null, null, img, null)
        this.setCompoundDrawables(null, null, img, null)
    }

    /**
     * Enabled only when the text is non-empty, is not just the currency string, has no leading
     * zero, and parses to a number above zero. "$1,250" becomes 1250 and enables Next; "$" or
     * "007" disables it.
     */
    private fun setButtonState() {
        if (binding.edittextAmount.text.toString().isNotEmpty() &&
            binding.edittextAmount.text.toString() != getString(R.string.dollar_currency) &&
            !enteredAmountWithZero()
        ) {
            setButtonEnabledState(binding.edittextAmount.text.toString().replace(getString(R.string.dollar_currency), "").replace(",", "").toInt() > 0)
        } else {
            setButtonEnabledState(false)
        }
    }

    /**
     * True for "0", "0.5" or "$0" after the currency string and commas are removed; false for
     * empty text.
     */
    private fun enteredAmountWithZero() = binding.edittextAmount.text.toString().replace(getString(R.string.dollar_currency), "").replace(",", "").startsWith("0")

    /**
     * Publishes on every call, so a listener for "isNextReady" always receives the latest
     * "isNextButtonActive" value.
     */
    private fun setButtonEnabledState(isEnabled: Boolean) {
        binding.buttonNext.isEnabled = isEnabled
        val result = Bundle().apply { putBoolean("isNextButtonActive", isEnabled) }
        setFragmentResult("isNextReady", result)
    }

    /**
     * Rejects only the exact strings "-" and "." and empty text, so "1." or "12.5" pass.
     */
    private fun String.isValidAmount(): Boolean {
        return this != "-" && this.isNotEmpty() && this != "."
    }
}
