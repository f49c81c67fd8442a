/*
 * Renders a locked account as a card showing its description, account number and address, with an
 * optional prepay label. The constructor flags choose between two layouts: a flat row for a bottom
 * sheet or a raised card for the main list. bind applies the layout first and then fills the text.
 * itemCount is used to decide whether this row is the last one in the sheet.
 */
package com.fentera.apollo.screens.multiplebills

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import com.fentera.apollo.R
import com.fentera.apollo.databinding.ItemMultipleBillListAccountLockedBinding
import com.fentera.apollo.models.MultipleBillAccounts
import com.fentera.apollo.utils.toPx

/**
 * Extends the adapter's BaseViewHolder, so the list adapter can hold it alongside its other row
 * types.
 */
@StabilityInferred(parameters = 0)
class MultipleBillsListAccountLockedViewHolder(
    private val binding: ItemMultipleBillListAccountLockedBinding,
    private val context: Context,
    private val isForPrepay: Boolean = false,
    private val isForBottomSheet : Boolean = false,
    private val itemCount : Int
) : MultipleBillsListAdapter.BaseViewHolder(binding.root) {

    /**
     * Keeps the last item bound to this holder; bind replaces it each time.
     */
    private var dataItem: MultipleBillAccounts? = null

    fun bind(item: MultipleBillAccounts) {
        // The layout is reapplied on every bind, because holders are reused across positions.
        setLayoutParams()
        if (isForPrepay) binding.textviewEnrolledInPrepay.visibility =
            View.VISIBLE else binding.textviewEnrolledInPrepay.visibility = View.GONE
        dataItem = item

        with(binding) {
            textviewAccountDescription.text = item.description
            textviewAccountNumber.text = context.getString(
                R.string.multiple_bill_account_no, item.accountNumberDisplay
            )
            textviewAddress.text = context.getString(
                R.string.multiple_bill_address_placeholder,
                item.localAddress.addressLine1,
                item.localAddress.addressLine2
            )
        }
    }

    /**
     * The margins object is changed in place and then assigned back to layoutParams, because
     * assigning it is what makes the view lay out again.
     */
    private fun setLayoutParams()
    {
        if(isForBottomSheet) {
            with (binding.root.layoutParams as ViewGroup.MarginLayoutParams) {
                topMargin = 0
                leftMargin = 0
                rightMargin = 0
                bottomMargin = 0
                binding.root.layoutParams = this
            }
            binding.root.cardElevation = 0.toPx.toFloat()
            binding.root.radius = 0.toPx.toFloat()
            // In the sheet, the divider is hidden only on the row whose absoluteAdapterPosition
            // equals itemCount minus 1, so no divider appears below the last row.
            if(absoluteAdapterPosition == itemCount-1) binding.viewDivider.visibility = View.GONE
            else binding.viewDivider.visibility = View.VISIBLE
            binding.spaceTop.visibility = View.VISIBLE
        } else {
            with (binding.root.layoutParams as ViewGroup.MarginLayoutParams) {
                // Card margins of 10, 16, 16 and 6 are passed through toPx.
                topMargin = 10.toPx
                leftMargin = 16.toPx
                rightMargin = 16.toPx
                bottomMargin = 6.toPx
                binding.root.layoutParams = this
            }
            binding.root.cardElevation = 1.toPx.toFloat()
            binding.root.radius = 4.toPx.toFloat()
            binding.viewDivider.visibility = View.GONE
            binding.spaceTop.visibility = View.GONE
        }
    }
}
