/*
 * Shows prepaid bill accounts in a list, choosing one of three row layouts per account: a row with
 * a payment button, a PIN-entry row or a locked row. getItemViewType picks the layout from the
 * account's PIN and lock flags and the accounts saved in user settings as PIN-validated.
 * onCreateViewHolder inflates the binding for that type, and onBindViewHolder casts the holder
 * back by the same type. Payment and PIN clicks are pushed as Views through one shared subject
 * that callers subscribe to.
 */
package com.fentera.apollo.screens.multiplebills

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.fentera.apollo.R
import com.fentera.apollo.databinding.ItemMultipleBillListAccountLockedBinding
import com.fentera.apollo.databinding.ItemMultipleBillListPinRequiredBinding
import com.fentera.apollo.databinding.ItemPrePayAccountListBinding
import com.fentera.apollo.models.MultipleBillAccounts
import com.fentera.apollo.settings.UserSettings
import com.fentera.apollo.utils.addCharAtIndex
import com.fentera.apollo.utils.amountFormatter

import io.reactivex.subjects.PublishSubject

class PrePayAccountListAdapter(private val context: Context, private val userSettings: UserSettings) :
  ListAdapter<MultipleBillAccounts, MultipleBillsListAdapter.BaseViewHolder>(PrePayAccountListAdapterDiffUtil()) {

  private var GENERAL_ACCOUNT_VIEW_TYPE = 0
  private val PIN_ACCOUNT_VIEW_TYPE = 1
  private val LOCKED_ACCOUNT_VIEW_TYPE = 2

  /**
   * Created on first access and given to every PIN row holder, so payment and PIN clicks share one
   * stream; for payment clicks the emitted button carries the bound account in its tag.
   */
  val onClickListener by lazy {
    PublishSubject.create<View>()
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultipleBillsListAdapter.BaseViewHolder {
    when (viewType) {
      GENERAL_ACCOUNT_VIEW_TYPE -> {
        val binding = ItemPrePayAccountListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PrePayAccountListViewHolder(binding)
      }

      LOCKED_ACCOUNT_VIEW_TYPE -> {
        val binding = ItemMultipleBillListAccountLockedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MultipleBillsListAccountLockedViewHolder(binding, context, true, true, itemCount)
      }

      else -> {
        // Any type other than general or locked, in practice the PIN type, gets the PIN-entry row
        // wired to the shared click subject.
        val binding = ItemMultipleBillListPinRequiredBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MultipleBillsListPinRequiredViewHolder(binding, context, onClickListener, true, true, itemCount)
      }
    }
  }

  override fun onBindViewHolder(holder: MultipleBillsListAdapter.BaseViewHolder, position: Int) {
    // Branches on the type the holder was created with, so each cast matches the class
    // onCreateViewHolder returned for that type.
    when (holder.itemViewType) {
      GENERAL_ACCOUNT_VIEW_TYPE -> {
        val prePayAccountListViewHolder = holder as PrePayAccountListViewHolder
        prePayAccountListViewHolder.bind(getItem(prePayAccountListViewHolder.absoluteAdapterPosition)!!)
      }

      PIN_ACCOUNT_VIEW_TYPE -> {
        val multipleBillsListPinRequiredViewHolder = holder as MultipleBillsListPinRequiredViewHolder
        multipleBillsListPinRequiredViewHolder.bind(getItem(multipleBillsListPinRequiredViewHolder.absoluteAdapterPosition)!!)
      }

      LOCKED_ACCOUNT_VIEW_TYPE -> {
        val multipleBillsListAccountLockedViewHolder = holder as MultipleBillsListAccountLockedViewHolder
        multipleBillsListAccountLockedViewHolder.bind(getItem(multipleBillsListAccountLockedViewHolder.absoluteAdapterPosition)!!)
      }
    }
  }

  override fun getItemViewType(position: Int): Int {
    val item = getItem(position)
    // Example: a PIN-required, locked account fails this test because of the lock and becomes the
    // locked row; a PIN-required, unvalidated, unlocked account whose number is already in
    // accountsThatPinValidated falls through to the general row.
    return if (item.isPinRequired && !item.isPinValidated && !item.isLocked &&
      !userSettings.accountsThatPinValidated.contains(item.accountNumber.toString())
    )
      PIN_ACCOUNT_VIEW_TYPE
    else if (item.isPinRequired && item.isLocked)
      LOCKED_ACCOUNT_VIEW_TYPE
    else
      GENERAL_ACCOUNT_VIEW_TYPE
  }

  @SuppressLint("CheckResult")
  inner class PrePayAccountListViewHolder(val binding: ItemPrePayAccountListBinding) :
    MultipleBillsListAdapter.BaseViewHolder(binding.root) {
    private lateinit var dataItem: MultipleBillAccounts

    /**
     * Set once per holder; dataItem is read at click time, so the tag holds the account from the
     * latest bind.
     */
    init {
      binding.buttonMakePayment.setOnClickListener {
        binding.buttonMakePayment.tag = dataItem
        onClickListener.onNext(it)
      }
    }

    fun bind(item: MultipleBillAccounts) {
      // Hides the divider under the last row only.
      if (absoluteAdapterPosition == itemCount - 1) {
        binding.viewDivider.visibility = View.GONE
      } else {
        binding.viewDivider.visibility = View.VISIBLE
      }

      this.dataItem = item
      binding.textviewAccountDescription.text = item.description
      binding.textviewAccountNumber.text =
        context.getString(
          R.string.multiple_bill_account_no,
          item.accountNumberDisplay?.addCharAtIndex('-', 5)
        )
      binding.textviewAddress.text = context.getString(
        R.string.multiple_bill_address_placeholder,
        item.localAddress.addressLine1,
        item.localAddress.addressLine2
      )
      // A null balance counts as 0.0 for the sign test, then yields an empty string; e.g. -12.5
      // becomes "-12.5", drops to 12.5 and fills the negative resource, while 0.0 uses the plain
      // resource.
      binding.textviewDollarsRemaining.text =
        if (item.billPrePay?.dollarsRemaining ?: 0.0 < 0.0) {
          // Strip the leading minus sign; the string resource supplies it
          context.getString(
            R.string.negative_amount_with_dollar,
            item.billPrePay?.dollarsRemaining.toString().drop(1)
              .toDouble().amountFormatter()
          )
        } else if (item.billPrePay?.dollarsRemaining == null) {
          ""
        } else {
          context.getString(
            R.string.amount_with_dollar,
            item.billPrePay?.dollarsRemaining?.amountFormatter()
          )
        }
    }
  }
}
