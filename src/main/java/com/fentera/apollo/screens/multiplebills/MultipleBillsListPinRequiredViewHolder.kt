package com.fentera.apollo.screens.multiplebills

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import com.fentera.apollo.R
import com.fentera.apollo.databinding.ItemMultipleBillListPinRequiredBinding
import com.fentera.apollo.models.MultipleBillAccounts
import com.fentera.apollo.utils.addCharAtIndex
import com.fentera.apollo.utils.toPx
import io.reactivex.subjects.PublishSubject

/**
 * A row for an account that asks for its PIN before it can be paid. The typed PIN is kept on the
 * account; submit emits the button, tagged with the account, on [onClickListener].
 */
class MultipleBillsListPinRequiredViewHolder(
    private val binding: ItemMultipleBillListPinRequiredBinding,
    private val context: Context,
    private val onClickListener: PublishSubject<View>,
    private val isForPrepay: Boolean = false,
    private val isForBottomSheet: Boolean = false,
    private val itemCount: Int
) : MultipleBillsListAdapter.BaseViewHolder(binding.root) {

    private var dataItem: MultipleBillAccounts? = null

    init {
        binding.editTextPin.doAfterTextChanged { dataItem?.enteredPin = it?.toString() }
        binding.buttonSubmit.setOnClickListener {
            binding.buttonSubmit.tag = dataItem
            onClickListener.onNext(it)
        }
    }

    fun bind(item: MultipleBillAccounts) {
        setLayoutParams()
        binding.textviewEnrolledInPrepay.visibility = if (isForPrepay) View.VISIBLE else View.GONE
        // Cleared before the text is set, so the stored PIN is not overwritten by the old row's.
        dataItem = null
        with(binding) {
            textviewAccountDescription.text = item.description
            textviewAccountNumber.text = context.getString(
                R.string.multiple_bill_account_no, item.accountNumberDisplay?.addCharAtIndex('-', 5)
            )
            editTextPin.setText(item.enteredPin)
            if (item.pinErrorMessage.isNullOrEmpty()) {
                textviewPinAttemptError.visibility = View.GONE
            } else {
                textviewPinAttemptError.text = item.pinErrorMessage
                textviewPinAttemptError.visibility = View.VISIBLE
            }
        }
        dataItem = item
    }

    private fun setLayoutParams() {
        with(binding.root.layoutParams as ViewGroup.MarginLayoutParams) {
            if (isForBottomSheet) {
                setMargins(0, 0, 0, 0)
            } else {
                setMargins(16.toPx, 10.toPx, 16.toPx, 6.toPx)
            }
            binding.root.layoutParams = this
        }
        binding.root.cardElevation = (if (isForBottomSheet) 0 else 1).toPx.toFloat()
        binding.root.radius = (if (isForBottomSheet) 0 else 4).toPx.toFloat()
        // In a sheet every row but the last is followed by a divider.
        binding.viewDivider.visibility =
            if (isForBottomSheet && absoluteAdapterPosition != itemCount - 1) View.VISIBLE else View.GONE
        binding.spaceTop.visibility = if (isForBottomSheet) View.VISIBLE else View.GONE
    }
}
