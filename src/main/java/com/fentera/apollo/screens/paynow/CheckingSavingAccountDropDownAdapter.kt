/*
 * Turns a mutable list of bank-account models into drop-down rows, where each row's single
 * TextView both shows the account and takes the tap. A tap records the account as selected, hands
 * it to onClickItem and redraws every row. getView then styles the chosen row semibold blue, the
 * others light gray, with matching spoken state.
 */
package com.fentera.apollo.screens.paynow

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.fentera.apollo.R
import com.fentera.apollo.models.PaymentMethodDataModel
import com.fentera.apollo.utils.setAccessibilityContent

/**
 * The drop-down of saved bank accounts, in the form of EmailDropDownAdapter: each row shows the
 * account's display text (with its account type when showAccountType is set), the selected row
 * in the highlight style.
 */
class CheckingSavingAccountDropDownAdapter(
    private val mContext: Context,
    private val mLayoutResourceId: Int,
    private val showAccountType: Boolean,
    private val accountList: MutableList<PaymentMethodDataModel>,
    selectedItem: PaymentMethodDataModel?,
    private val onClickItem: (account: PaymentMethodDataModel) -> Unit
) : ArrayAdapter<Any>(mContext, mLayoutResourceId, accountList) {
    /**
     * Compared with == against each row's account, so highlighting follows the model's equals.
     * Null highlights no row.
     */
    private var mSelectedItem: PaymentMethodDataModel? = selectedItem

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Recycled rows are reused. Inflating needs mContext to be an Activity, or the cast
        // throws.
        val view = convertView ?: (mContext as Activity).layoutInflater.inflate(mLayoutResourceId, parent, false)
        // The row layout must contain item_button, or the !! throws.
        val itemButton = view.findViewById<TextView>(R.id.item_button)!!
        val account = getItem(position)
        itemButton.text = accountTitle(account)
        // The listener is replaced on every bind, so a recycled row always acts on its current
        // account.
        itemButton.setOnClickListener {
            mSelectedItem = account
            onClickItem(account)
            notifyDataSetChanged()
        }
        val selected = mSelectedItem == account
        itemButton.setAccessibilityContent(selected, context.getString(if (selected) R.string.selected else R.string.not_selected, itemButton.text))
        itemButton.typeface = itemButton.resources.getFont(if (selected) R.font.bernina_sans_semibold else R.font.bernina_sans_light)
        itemButton.setTextColor(ContextCompat.getColor(itemButton.context, if (selected) R.color.soco_primary_blue else R.color.soco_primary_gray))
        return view
    }

    private fun accountTitle(account: PaymentMethodDataModel): String {
        // Without lookupDisplay, the title is the bank name and masked number. trim drops the
        // spare space when one part is missing: a null bank name with 6789 gives 6789.
        val title = account.lookupDisplay ?: "${account.bankName.orEmpty()} ${account.bankAccountNumberMasked.orEmpty()}".trim()
        // The type is appended only when requested and present, e.g. Bank 6789 (C).
        return if (showAccountType && !account.accountType.isNullOrEmpty()) "$title (${account.accountType})" else title
    }

    /**
     * getItem and getCount both read accountList directly, so every row shown comes from that
     * list, whatever state the superclass holds.
     */
    override fun getItem(position: Int): PaymentMethodDataModel = accountList[position]

    override fun getCount(): Int = accountList.size
}
