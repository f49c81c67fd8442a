/*
 * Shows budget-bill rows for a twelve-month window that ends at a bill date the caller passes in,
 * fetched through the shared dashboard view model. onCreate works out the window from the intent
 * extra and labels it. It asks the view model for the bill and payment history once. The result it
 * subscribes to is filtered to bill entries, sorted newest first and handed to the private
 * adapter. Each adapter row shows the budget amount, the actual amount, their difference and the
 * deferred balance.
 */
package com.fentera.apollo.screens.billdetails.history

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import arrow.core.Either
import com.fentera.apollo.base.SoCoBaseMvvmActivity
import com.fentera.apollo.databinding.ActivityBudgetBillHistoryBinding
import com.fentera.apollo.databinding.ListItemBudgetBillHistoryBinding
import com.fentera.apollo.models.BillAndPaymentData
import com.fentera.apollo.screens.dashboard.SoCoDashboardViewModel
import com.fentera.apollo.service.AuthService
import com.fentera.apollo.service.AuthServiceHost
import com.fentera.apollo.service.cydedex.CydedexViewModel
import com.fentera.apollo.service.impl.AppAuthAuthService
import com.fentera.apollo.settings.UserSettings
import com.fentera.apollo.utils.LoadingSpinnerDecorator
import com.fentera.apollo.utils.amountFormatter
import com.fentera.apollo.utils.bindViewModel
import com.fentera.apollo.utils.numericFormatDateTime
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.singleton
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The budget-billed account's bills of the twelve months up to its last bill date: for each, the
 * budget bill, the actual bill, their difference and the deferred balance.
 */
class BudgetBillHistoryActivity : SoCoBaseMvvmActivity<ActivityBudgetBillHistoryBinding, SoCoDashboardViewModel>(), AuthServiceHost {

    companion object {
        /**
         * Extra key under which the caller's bill date reaches onCreate.
         */
        private const val BILL_DATE = "bill_date"

        /**
         * Starts the screen through the caller's result launcher; billDate should begin with a
         * yyyy-MM-dd date, as onCreate parses only its first ten characters.
         */
        fun startActivityForResult(context: Context, launcher: ActivityResultLauncher<Intent>, billDate: String) =
            launcher.launch(Intent(context, BudgetBillHistoryActivity::class.java).putExtra(BILL_DATE, billDate))
    }

    override fun DI.Builder.configureKodein() {
        // The auth service is a singleton within this screen's DI and gets this activity as its
        // host, matching hostActivity below.
        bind<AuthService>() with singleton { AppAuthAuthService(instance(), instance(), this@BudgetBillHistoryActivity, instance()) }
        bindViewModel { CydedexViewModel(instance(), instance(), instance(), instance(), instance()) }
        bindViewModel {
            SoCoDashboardViewModel(instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance())
        }
    }

    override val viewModel: SoCoDashboardViewModel by instance()
    private val userSettings: UserSettings by instance()
    private val loadingSpinner = LoadingSpinnerDecorator(this)

    override val hostActivity: Activity
        get() = this

    override val bindingInflater: (LayoutInflater) -> ActivityBudgetBillHistoryBinding
        get() = ActivityBudgetBillHistoryBinding::inflate

    private val adapter = BudgetBillAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadingSpinner.bind()
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.selectedAccountLayout.paymentMethodText.text = userSettings.selectedAccountInfo
        binding.recyclerviewBudgetBillHistory.layoutManager = LinearLayoutManager(this)
        binding.recyclerviewBudgetBillHistory.adapter = adapter
        viewModel.live("Bill Payment History") { billHistory }.subscribe {
            when (it) {
                is Either.Right -> {
                    // Only entries described as Bill, in any letter case, are kept, newest first;
                    // a null data list gives an empty list instead of failing.
                    adapter.items = it.b.data.orEmpty().filter { item -> item.description.equals("Bill", ignoreCase = true) }
                        .sortedByDescending { item -> item.dateActivity }
                    // The list is replaced whole, so every row must be rebound.
                    adapter.notifyDataSetChanged()
                    // The no-history message shows exactly when the filter left nothing.
                    binding.textviewNoHistory.visibility = if (adapter.items.isEmpty()) View.VISIBLE else View.GONE
                }
                is Either.Left -> onErrorSubmitted(it.a)
            }
        }
        // The history ends at the last bill date (today until the bill summary has come).
        val sent = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val end = Calendar.getInstance().apply {
            // take(10) keeps just the date part of a longer timestamp; a missing or unparseable
            // extra leaves the calendar on the current time.
            intent.getStringExtra(BILL_DATE)?.take(10)?.let { date -> runCatching { sent.parse(date) }.getOrNull() }?.let { time = it }
        }
        // A copy, so subtracting twelve months leaves end untouched; the two labels then show the
        // same month a year apart.
        val start = (end.clone() as Calendar).apply { add(Calendar.MONTH, -12) }
        val shown = SimpleDateFormat("MMM yyyy", Locale.US)
        binding.startMonth.text = shown.format(start.time)
        binding.endMonth.text = shown.format(end.time)
        // The history is requested only on first creation, and a screen recreated with saved state
        // does not fetch again. Both dates are sent in yyyy-MM-dd form.
        savedInstanceState ?: viewModel.getBillPaymentHistory(sent.format(start.time), sent.format(end.time), userSettings.accountCategory.toString())
    }

    private class BudgetBillAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Set by onCreate's subscriber before notifyDataSetChanged; position indexes into it
         * directly.
         */
        var items: List<BillAndPaymentData> = emptyList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(ListItemBudgetBillHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false).root) {}

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            // Without a separate actual amount the budget amount stands in, so the difference
            // shown is zero. Example: a budget of 120.00 and an actual of 135.50 give a difference
            // of 15.50.
            val actual = item.budgetBillActualAmount?.toDouble() ?: item.Amount
            // The row's binding is rebuilt from the recycled view on every bind, since the
            // anonymous holder keeps no reference to it.
            ListItemBudgetBillHistoryBinding.bind(holder.itemView).apply {
                billDate.text = numericFormatDateTime(item.dateActivity)
                cardBudgetBill.cardMessage = item.Amount.amountFormatter(true)
                cardActualBill.cardMessage = actual.amountFormatter(true)
                cardCurrentDifference.cardMessage = (actual - item.Amount).amountFormatter(true)
                cardDeferredBalance.cardMessage = item.deferredBalance.amountFormatter(true)
            }
        }
    }
}
