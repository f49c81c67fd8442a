/*
 * Shows saved bank accounts in a ListAdapter, whose item diffing is done by
 * AutoPayPaymentMethodListAdapterDiffUtil. Every row's edit and delete buttons feed one shared
 * PublishSubject. A subscriber receives the tapped View, tells edit from delete by the view
 * itself, and reads the row's PaymentMethodDataModel from its tag.
 */
package com.fentera.apollo.screens.settings.account

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.fentera.apollo.R
import com.fentera.apollo.databinding.ListItemPaymentMethodsBinding
import com.fentera.apollo.models.PaymentMethodDataModel
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * The saved bank accounts, each with its edit and delete buttons. A tap emits the button, its tag
 * the row's bank account.
 */
class PaymentMethodListAdapter(private val context: Context) :
    ListAdapter<PaymentMethodDataModel, PaymentMethodListAdapter.PaymentMethodViewHolder>(AutoPayPaymentMethodListAdapterDiffUtil()) {

    /**
     * A PublishSubject keeps nothing, so taps made before anyone subscribes to getOnClickListener
     * are dropped.
     */
    private val onClickListener: PublishSubject<View> = PublishSubject.create()

    fun getOnClickListener(): Observable<View> = onClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PaymentMethodViewHolder(ListItemPaymentMethodsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: PaymentMethodViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.binding) {
            // An empty description counts as missing, so "" falls back to the bank name.
            txtBankName.text = item.accountDescription?.takeIf { it.isNotEmpty() } ?: item.bankName
            bankAccountNumber.text = item.bankAccountNumberMasked
            // Compared ignoring case, so "s" and "S" both show savings; anything else shows
            // checking.
            accountType.text = context.getString(
                if (item.accountType.equals("S", true)) R.string.savings_account_type else R.string.checking_account_type
            )
            // A null flag is treated like false and hides the label.
            txtEnrolledInAutoPay.visibility = if (item.isAutoPayEnrolled == true) View.VISIBLE else View.GONE
            pendingDraftAmountGroup.visibility = if (item.isPending == true) View.VISIBLE else View.GONE
            // Tags and listeners are set again on every bind because recycled views would
            // otherwise still carry an earlier row's model.
            for (button in listOf(editAccountButton, deleteAccountButton)) {
                button.tag = item
                button.setOnClickListener { onClickListener.onNext(it) }
            }
        }
    }

    class PaymentMethodViewHolder(val binding: ListItemPaymentMethodsBinding) : RecyclerView.ViewHolder(binding.root)
}
