/*
 * Shows a list of accounts, one row per account, and hands edit and remove taps back to the owner
 * through the two lambdas given to the constructor. The owner pushes each new list through
 * submitList, which replaces the old list and redraws the rows. Each bind sets the row's text and
 * badges from that one account and rewires the row's click listeners.
 */
package com.fentera.apollo.screens.settings.account.manageaccount

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fentera.apollo.databinding.ListItemManageAccountsBinding
import com.fentera.apollo.models.Accounts

/**
 * The accounts on the profile, each with its nickname, number and service address, whether it is
 * the primary one, and buttons to edit or remove it. An account that needs its PIN, or is locked,
 * says so.
 */
class ManageAccountsAdapter(
    private val onEdit: (Accounts) -> Unit,
    private val onRemove: (Accounts) -> Unit
) : RecyclerView.Adapter<ManageAccountsAdapter.ViewHolder>() {

    /**
     * Replaced wholesale by submitList. It starts empty, so getItemCount is zero until the first
     * list arrives.
     */
    private var accounts: List<Accounts> = emptyList()

    fun submitList(list: List<Accounts>) {
        accounts = list
        // No diffing is done, so every visible row rebinds even when only one account changed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ListItemManageAccountsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = accounts.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(accounts[position])

    inner class ViewHolder(private val binding: ListItemManageAccountsBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(account: Accounts) = with(binding) {
            textviewAccountName.text = account.description
            // The display form of the number is preferred; the raw number is printed through
            // toString only when that display form is null.
            textviewAccountNumber.text = account.accountNumberDisplay ?: account.accountNumber.toString()
            // A null address line or city is dropped before the join. For example "1 Main St" and
            // "Macon" with state "GA" and zip "31201" give "1 Main St, Macon GA 31201".
            textviewAddress.text = listOfNotNull(account.localAddress.addressLine1, account.localAddress.city)
                .joinToString(", ") + " ${account.localAddress.state} ${account.localAddress.zip}"
            // The badge shows only for the exact string "Y"; any other value hides it.
            textviewPrimary.visibility = if (account.primaryAccount == "Y") View.VISIBLE else View.GONE
            buttonLocked.visibility = if (account.isLocked) View.VISIBLE else View.GONE
            // Locked wins: a locked account never shows the PIN button, and an unlocked one shows
            // it only while its PIN is required and not yet validated.
            buttonPinRequired.visibility =
                if (!account.isLocked && account.isPinRequired && !account.isPinValidated) View.VISIBLE else View.GONE
            buttonEditAccount.setOnClickListener { onEdit(account) }
            // The PIN button reuses the edit callback, so the owner handles both taps the same
            // way.
            buttonPinRequired.setOnClickListener { onEdit(account) }
            buttonDeleteAccount.setOnClickListener { onRemove(account) }
        }
    }
}
