/*
 * Builds the payment choices from two independent streams: account details say whether the account
 * is prepay, and bill details bring the amount due, due date and wallet configuration.
 * offerWallets runs after each stream but acts only when both have arrived and the bank account is
 * still the only choice. The extras are therefore added at most once, whatever order the streams
 * arrive in. Tapping a row selects it and enables Continue, which stores the choice's flags and
 * title in payNowDataModel and opens the card, bank-account or wallet step.
 */
package com.fentera.apollo.screens.paynow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import arrow.core.Either
import com.cydedex.sdk.sealedEnums.PaymentMethod
import com.fentera.apollo.R
import com.fentera.apollo.base.SoCoBaseMvvmFragment
import com.fentera.apollo.databinding.FragmentPayNowPaymentMethodBinding
import com.fentera.apollo.databinding.ListItemSelectPaymentMethodBinding
import com.fentera.apollo.models.DigitalWalletConfigurationModel
import com.fentera.apollo.settings.UserSettings
import com.fentera.apollo.utils.amountFormatter
import org.kodein.di.instance

/**
 * The first screen of pay now: the bill due and the ways to pay it. A bank account goes on to the
 * account step; a prepay account may also pay with the digital wallets its company takes; a debit
 * or credit card, when the configuration turns BillMatrix on, goes on to the card step.
 */
class PayNowPaymentMethodFragment : SoCoBaseMvvmFragment<FragmentPayNowPaymentMethodBinding>() {

    private val payNowViewModel: PayNowViewModel by instance()
    private val userSettings: UserSettings by instance()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPayNowPaymentMethodBinding
        get() = FragmentPayNowPaymentMethodBinding::inflate

    /** The choices shown: a title and, for a wallet, its SDK payment method (none for a bank account). */
    private val choices = arrayListOf<Pair<Int, PaymentMethod?>>(R.string.bank_account_checking to null)
    /**
     * Null until a row is tapped, and Continue does nothing while it is null. Pairs compare by
     * value, so a row is marked when its pair equals this one.
     */
    private var selected: Pair<Int, PaymentMethod?>? = null
    /**
     * Set by the bill stream; while null, offerWallets returns early.
     */
    private var walletConfiguration: DigitalWalletConfigurationModel? = null
    /**
     * Set by the account stream; offerWallets waits for it as well.
     */
    private var accountIn = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.paymentMethodRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.paymentMethodRecyclerView.adapter = ChoiceAdapter()
        binding.continueButton.isEnabled = false
        payNowViewModel.live("Account Details Data") { getAccountDetails() }.subscribe {
            when (it) {
                is Either.Right -> {
                    // Stored before offerWallets reads it for the wallet decision.
                    payNowViewModel.payNowDataModel.isPrePayAccount = it.b.accountDetails.isPrePay
                    accountIn = true
                    offerWallets()
                }
                is Either.Left -> onErrorSubmitted(it.a)
            }
        }
        payNowViewModel.live("Bill Details With Digital Wallet Config") { getBillDetailsWithDigitalWalletConfig() }.subscribe {
            when (it) {
                is Either.Right -> {
                    val bill = it.b.first.data
                    binding.txtRegularBill.text = bill.totalDue.amountFormatter(true)
                    payNowViewModel.payNowDataModel.dueDate = bill.payDueDate
                    walletConfiguration = it.b.second.data
                    offerWallets()
                }
                is Either.Left -> onErrorSubmitted(it.a)
            }
        }
        binding.imageviewSelectPaymentMethodTooltip.setOnClickListener {
            binding.cardviewSelectPaymentMethodTooltip.visibility = View.VISIBLE
        }
        binding.continueButton.setOnClickListener {
            val choice = selected ?: return@setOnClickListener
            val activity = activity as PayNowActivity
            // A card is recognised by its title because, like the bank account, it carries no SDK
            // method.
            val isCard = choice.first == R.string.debit_credit_card
            payNowViewModel.payNowDataModel.apply {
                paymentMethod = choice.second
                // Exactly one kind is flagged: digital wallet when an SDK method is set, ACH for
                // the bank account, and neither for a card.
                isDigitalWallet = choice.second != null
                isACHPayment = choice.second == null && !isCard
                selectedPaymentMethod = getString(choice.first)
            }
            // The two card branches must come before the null-method test, because a card also has
            // no SDK method and would otherwise go to the bank-account step.
            if (isCard && payNowViewModel.payNowDataModel.isPrePayAccount) {
                activity.navigateToNextFragment(PrepayCardsPaymentDetailsFragment::class.java.simpleName, PrepayCardsPaymentDetailsFragment())
            } else if (isCard) {
                activity.navigateToNextFragment(PayNowCardsSummaryFragment::class.java.simpleName, PayNowCardsSummaryFragment())
            } else if (choice.second == null) {
                activity.navigateToNextFragment(PayNowSelectAccountFragment::class.java.simpleName, PayNowSelectAccountFragment())
            } else {
                activity.navigateToNextFragment(
                    PrepayDigitalWalletPaymentDetailsFragment::class.java.simpleName, PrepayDigitalWalletPaymentDetailsFragment()
                )
            }
        }
    }

    /**
     * Wallets are offered for prepay accounts, which pay through the wallet screen, and after them a
     * card when the configuration turns BillMatrix on, once both the account and the configuration
     * are in.
     */
    private fun offerWallets() {
        // Returns until both streams have arrived, and also once anything beyond the bank account
        // has been added. This size check keeps a repeated emission from adding duplicates.
        val wallets = walletConfiguration?.takeIf { accountIn && choices.size == 1 } ?: return
        // Wallets need both a prepay account and residential wallets turned on. Each enabled flag
        // then adds its wallet, in the listed order.
        if (payNowViewModel.payNowDataModel.isPrePayAccount && wallets.isDigitalWalletsEnabledForResidential) {
            listOf(
                Triple(wallets.isPaypalEnabled, R.string.digital_wallet_paypal, PaymentMethod.PAYPAL_ACCOUNT),
                Triple(wallets.isVenmoEnabled, R.string.digital_wallet_venmo, PaymentMethod.VENMO),
                Triple(wallets.isGooglePayEnabled, R.string.digital_wallet_google_pay, PaymentMethod.GPAY),
                Triple(wallets.isAmazonPayEnabled, R.string.digital_wallet_amazon_pay, PaymentMethod.AMAZON_PAY)
            ).filter { wallet -> wallet.first }.forEach { wallet -> choices += wallet.second to wallet.third }
        }
        // The card choice does not depend on prepay and is always added last, after any wallets.
        if (userSettings.useBillMatrixSDK) choices += R.string.debit_credit_card to null
        // Redraws the list so the new rows appear.
        binding.paymentMethodRecyclerView.adapter?.notifyDataSetChanged()
    }

    /** A touch anywhere closes the tooltip. */
    fun dispatchEvent(motionEvent: MotionEvent?) {
        // Does nothing while there is no view, so binding is only touched while the view exists.
        if (view != null && motionEvent?.action == MotionEvent.ACTION_DOWN) {
            binding.cardviewSelectPaymentMethodTooltip.visibility = View.GONE
        }
    }

    /**
     * Uses an anonymous ViewHolder and re-binds the row layout from itemView on each bind.
     */
    private inner class ChoiceAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(ListItemSelectPaymentMethodBinding.inflate(layoutInflater, parent, false).root) {}

        override fun getItemCount() = choices.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = ListItemSelectPaymentMethodBinding.bind(holder.itemView)
            val choice = choices[position]
            item.txtPaymentMethodTitle.setText(choice.first)
            item.paymentMethodLayout.isSelected = choice == selected
            item.root.setOnClickListener {
                selected = choice
                binding.continueButton.isEnabled = true
                // Redraws all rows so the previous selection loses its highlight.
                notifyDataSetChanged()
            }
        }
    }
}
