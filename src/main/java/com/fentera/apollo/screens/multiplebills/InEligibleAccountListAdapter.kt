/*
 * Turns a list of MultipleBillAccounts into three row kinds. getItemViewType picks the kind from
 * the account's PIN flags and the set of PIN-validated accounts in UserSettings.
 * onCreateViewHolder builds the matching holder, and onBindViewHolder hands the item to that
 * holder's bind. Every PIN row built here pushes its submit clicks into the one onClickListener
 * subject.
 */
package com.fentera.apollo.screens.multiplebills

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.fentera.apollo.R
import com.fentera.apollo.databinding.ItemIneligibleAccountListBinding
import com.fentera.apollo.databinding.ItemMultipleBillListAccountLockedBinding
import com.fentera.apollo.databinding.ItemMultipleBillListPinRequiredBinding
import com.fentera.apollo.models.MultipleBillAccounts
import com.fentera.apollo.settings.UserSettings
import com.fentera.apollo.utils.addCharAtIndex
import io.reactivex.subjects.PublishSubject

/**
 * The accounts that cannot be paid here, in the ineligible sheet: a PIN row until the account's
 * PIN is validated, a locked row once it is locked, else the account and its address.
 */
class InEligibleAccountListAdapter(private val context: Context, private val userSettings: UserSettings) :
    ListAdapter<MultipleBillAccounts, MultipleBillsListAdapter.BaseViewHolder>(MultipleBillsListAdapterDiffUtil()) {

    /**
     * Any view type other than 0 and 2 falls to the else branch and builds a PIN holder.
     */
    private val GENERAL_ACCOUNT_VIEW_TYPE = 0
    private val PIN_ACCOUNT_VIEW_TYPE = 1
    private val LOCKED_ACCOUNT_VIEW_TYPE = 2

    /** Every row's clicks, as the clicked view tagged with its account. */
    val onClickListener: PublishSubject<View> by lazy { PublishSubject.create<View>() }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultipleBillsListAdapter.BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // For the PIN holder, false and true are isForPrepay and isForBottomSheet, so it drops
        // card margins and shows dividers; itemCount is taken when the holder is created and used
        // to hide the last row's divider.
        return when (viewType) {
            GENERAL_ACCOUNT_VIEW_TYPE -> InEligibleAccountViewHolder(ItemIneligibleAccountListBinding.inflate(inflater, parent, false))
            LOCKED_ACCOUNT_VIEW_TYPE -> MultipleBillsListAccountLockedViewHolder(
                ItemMultipleBillListAccountLockedBinding.inflate(inflater, parent, false), context, false, true, itemCount
            )
            else -> MultipleBillsListPinRequiredViewHolder(
                ItemMultipleBillListPinRequiredBinding.inflate(inflater, parent, false), context, onClickListener, false, true, itemCount
            )
        }
    }

    override fun onBindViewHolder(holder: MultipleBillsListAdapter.BaseViewHolder, position: Int) {
        val item = getItem(holder.absoluteAdapterPosition)!!
        when (holder) {
            is InEligibleAccountViewHolder -> holder.bind(item)
            is MultipleBillsListPinRequiredViewHolder -> holder.bind(item)
            is MultipleBillsListAccountLockedViewHolder -> holder.bind(item)
        }
    }

    /** The same rule as the multi-bill list: PIN before locked, else the plain row. */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // Example: a PIN-required, unvalidated, unlocked account whose number is not in
        // accountsThatPinValidated gets the PIN row. Once its number is saved there, it gets the
        // plain row. A PIN-required locked account gets the locked row, but a locked account
        // without the PIN flag stays plain.
        return if (item.isPinRequired && !item.isPinValidated && !item.isLocked &&
            !userSettings.accountsThatPinValidated.contains(item.accountNumber.toString())
        ) PIN_ACCOUNT_VIEW_TYPE
        else if (item.isPinRequired && item.isLocked) LOCKED_ACCOUNT_VIEW_TYPE
        else GENERAL_ACCOUNT_VIEW_TYPE
    }

    inner class InEligibleAccountViewHolder(val binding: ItemIneligibleAccountListBinding) :
        MultipleBillsListAdapter.BaseViewHolder(binding.root) {

        fun bind(item: MultipleBillAccounts) {
            // The last row hides its divider.
            binding.viewDivider.visibility = if (absoluteAdapterPosition == itemCount - 1) View.GONE else View.VISIBLE
            binding.textviewAccountDescription.text = item.description
            // A null accountNumberDisplay is passed as null into the format argument.
            binding.textviewAccountNumber.text = context.getString(
                R.string.multiple_bill_account_no, item.accountNumberDisplay?.addCharAtIndex('-', 5)
            )
            // Only the two address lines of localAddress fill the placeholder, passed as they are
            // without trimming.
            binding.textviewAddress.text = context.getString(
                R.string.multiple_bill_address_placeholder,
                item.localAddress.addressLine1,
                item.localAddress.addressLine2
            )
        }
    }
}
