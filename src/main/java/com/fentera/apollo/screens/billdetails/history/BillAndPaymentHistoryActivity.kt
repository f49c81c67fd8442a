/*
 * Shows twelve months of billing activity for the selected account. onCreate asks the dashboard
 * view model once for the range ending today and stores the Right result unfiltered in history.
 * showHistory then derives the visible list from that list, the checked radio button and sortBy,
 * and it reruns whenever any of them changes. HistoryAdapter draws bills and payments with
 * separate layouts, and bill rows work out daily averages and fold their details in and out on
 * tap. The Kodein module binds an AuthService built with this activity, which is why the activity
 * serves as AuthServiceHost.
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
import com.fentera.apollo.R
import com.fentera.apollo.base.SoCoBaseMvvmActivity
import com.fentera.apollo.databinding.ActivityBillingPaymentHistoryBinding
import com.fentera.apollo.databinding.ListItemHistoryBillBinding
import com.fentera.apollo.databinding.ListItemHistoryPaymentBinding
import com.fentera.apollo.datastore.OperatingCompany
import com.fentera.apollo.models.BillAndPaymentData
import com.fentera.apollo.screens.dashboard.SoCoDashboardViewModel
import com.fentera.apollo.screens.viewbillpdf.ViewBillPdfWebActivity
import com.fentera.apollo.service.AuthService
import com.fentera.apollo.service.AuthServiceHost
import com.fentera.apollo.service.cydedex.CydedexViewModel
import com.fentera.apollo.service.impl.AppAuthAuthService
import com.fentera.apollo.settings.UserSettings
import com.fentera.apollo.utils.LoadingSpinnerDecorator
import com.fentera.apollo.utils.amountFormatter
import com.fentera.apollo.utils.bindViewModel
import com.fentera.apollo.utils.getAvgDailyCostValue
import com.fentera.apollo.utils.getAvgDailyUsageReceivedValue
import com.fentera.apollo.utils.getTotalKWHUsedOrReceived
import com.fentera.apollo.utils.numericFormatDateTime
import com.fentera.apollo.utils.showToastMessage
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.singleton
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The selected account's bills and payments of the last twelve months, all or only bills or only
 * payments, sorted by date or amount (SortByBottomSheetFragment); a bill opens its PDF, the
 * Activity Statement card the account's activity statement.
 */
class BillAndPaymentHistoryActivity : SoCoBaseMvvmActivity<ActivityBillingPaymentHistoryBinding, SoCoDashboardViewModel>(), AuthServiceHost {

    companion object {
        fun start(context: Context) = context.startActivity(Intent(context, BillAndPaymentHistoryActivity::class.java))

        /** Opened for a result by the billing programmes; the history always ends today, whatever the bill date. */
        @Suppress("UNUSED_PARAMETER")
        fun start(context: Context, launcher: ActivityResultLauncher<Intent>, billDate: String) =
            launcher.launch(Intent(context, BillAndPaymentHistoryActivity::class.java))
    }

    override fun DI.Builder.configureKodein() {
        bind<AuthService>() with singleton { AppAuthAuthService(instance(), instance(), this@BillAndPaymentHistoryActivity, instance()) }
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

    override val bindingInflater: (LayoutInflater) -> ActivityBillingPaymentHistoryBinding
        get() = ActivityBillingPaymentHistoryBinding::inflate

    /**
     * The list as received. Filtering and sorting make new lists, so switching back to all entries
     * or to another sort never loses any.
     */
    private var history: List<BillAndPaymentData> = emptyList()
    /**
     * No branch in showHistory names "Most Recent", so this default, like any unknown value, sorts
     * newest first through the else case.
     */
    private var sortBy = "Most Recent"
    private val adapter = HistoryAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadingSpinner.bind()
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.selectedAccountLayout.paymentMethodText.text = userSettings.selectedAccountInfo
        binding.billingPaymentHistory.layoutManager = LinearLayoutManager(this)
        binding.billingPaymentHistory.adapter = adapter
        // Any change of the checked type reruns the filter and sort over the stored list, with no
        // new request.
        binding.historyTypeGrp.setOnCheckedChangeListener { _, _ -> showHistory() }
        binding.labelSort.setOnClickListener { SortByBottomSheetFragment(sortBy).show(supportFragmentManager, SortByBottomSheetFragment::class.java.simpleName) }
        binding.cardActivityStatement.setOnClickListener {
            val opCo = OperatingCompany.opCoName(userSettings.opCo)
            ViewBillPdfWebActivity.start(this, userSettings.encryptedAccountNo, "", opCo, userSettings.accountNumber, opCo, getString(R.string.activity_statement_label))
        }
        viewModel.live("Bill Payment History") { billHistory }.subscribe {
            when (it) {
                is Either.Right -> {
                    // A null data list becomes empty, which shows the no-history label.
                    history = it.b.data.orEmpty()
                    showHistory()
                }
                is Either.Left -> onErrorSubmitted(it.a)
            }
        }
        // Only a Right here raises a toast; a Left is ignored and the list keeps its contents.
        viewModel.live("Data Error") { dataErrorResponse }.subscribe {
            if (it is Either.Right) it.b.showToastMessage(this)
        }
        val end = Calendar.getInstance()
        // The start is a clone moved back twelve months, because Calendar.add changes the object
        // in place and end must stay today. From the 15th of a month, the range runs from the 15th
        // of that month a year earlier.
        val start = (end.clone() as Calendar).apply { add(Calendar.MONTH, -12) }
        // Locale.US fixes the month names and digits for both the shown labels and the yyyy-MM-dd
        // values sent.
        val shown = SimpleDateFormat("MMM yyyy", Locale.US)
        binding.startMonth.text = shown.format(start.time)
        binding.endMonth.text = shown.format(end.time)
        val sent = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        // The request is sent only on a fresh start; when the activity is recreated with saved
        // state it is skipped. The account category is sent in its string form.
        savedInstanceState ?: viewModel.getBillPaymentHistory(sent.format(start.time), sent.format(end.time), userSettings.accountCategory.toString())
    }

    /** The sort the sheet chose: "Most Recent", "Oldest", "Low to High" or "High to Low". */
    fun updateSortByData(selectedSortBy: String) {
        // The new sort is kept for later filter changes and applied at once.
        sortBy = selectedSortBy
        showHistory()
    }

    private fun showHistory() {
        // The type filter keys on isBill: the bills button keeps only bills, the payments button
        // keeps everything else, and any other checked id keeps all. Sorting then uses
        // dateActivity or Amount, ascending for Oldest and Low to High, descending otherwise.
        val shown = history.filter {
            when (binding.historyTypeGrp.checkedRadioButtonId) {
                R.id.billBtn -> it.isBill
                R.id.PaymentBtn -> !it.isBill
                else -> true
            }
        }.let { list ->
            when (sortBy) {
                "Oldest" -> list.sortedBy { it.dateActivity }
                "Low to High" -> list.sortedBy { it.Amount }
                "High to Low" -> list.sortedByDescending { it.Amount }
                else -> list.sortedByDescending { it.dateActivity }
            }
        }
        adapter.items = shown
        adapter.notifyDataSetChanged()
        // The empty label follows the filtered list, so a filter with no match shows it even when
        // history holds entries.
        binding.labelNoPaymentHistory.visibility = if (shown.isEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Only a description equal to "Bill", in any case, marks a bill; every other value counts as a
     * payment.
     */
    private val BillAndPaymentData.isBill get() = description.equals("Bill", ignoreCase = true)

    private inner class HistoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var items: List<BillAndPaymentData> = emptyList()

        // View type 0 is a bill row and 1 a payment row. onCreateViewHolder inflates by this type
        // and onBindViewHolder picks the binding by isBill, so both must agree.
        override fun getItemViewType(position: Int) = if (items[position].isBill) 0 else 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val view = if (viewType == 0) ListItemHistoryBillBinding.inflate(inflater, parent, false).root
            else ListItemHistoryPaymentBinding.inflate(inflater, parent, false).root
            // The holder caches nothing; each bind looks the views up again through the binding's
            // bind.
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            if (item.isBill) {
                ListItemHistoryBillBinding.bind(holder.itemView).apply {
                    billDate.text = numericFormatDateTime(item.dateActivity)
                    paymentAmount.text = item.Amount.amountFormatter(true)
                    servicePeriod.text = item.servicePeriod.orEmpty()
                    cardMonthCharges.cardMessage = item.Amount.amountFormatter(true)
                    // The daily values need the days of the period; the usage ones its usage as well
                    val days = item.daysInBillingPeriod.takeIf { it > 0 }
                    // Usage is dropped when days are unknown, so no usage view is shown without a
                    // daily average.
                    val usage = item.totalUsage1?.toDouble()?.takeIf { days != null }
                    // The daily usage is rounded to two decimals: 1000 over 30 days gives 33.333,
                    // which times 100 rounds to 3333 and is shown as 33.33.
                    val dailyUsage = usage?.let { getAvgDailyUsageReceivedValue(root.context, Math.round(it / days!! * 100) / 100.0) }
                    // The daily cost divides the bill amount without rounding; for example, 120
                    // over 30 days gives 4.0.
                    cardAvgDailyCost.cardMessage = days?.let { getAvgDailyCostValue(root.context, item.Amount / it) }
                    avgDailyPower.text = dailyUsage
                    billPower.text = usage?.let { getTotalKWHUsedOrReceived(root.context, it) }
                    billDays.text = days?.let { getString(R.string.bill_history_days, it) }
                    totalDailyPower.text = dailyUsage?.let { getString(R.string.bill_history_daily_usage, it) }
                    // Rows are recycled, so every optional view is hidden first. A row for a bill
                    // with values therefore cannot leave them visible on a bill without them.
                    val usageViews = listOf(labelAvgDailyUsage, avgDailyPower, labelDetailedPower, billPower, billDays, totalDailyPower)
                    (usageViews + cardAvgDailyCost).forEach { it.visibility = View.GONE }
                    // Only views with values join the fold: the cost card when days are known, and
                    // the usage views when usage is known too. A bill without days unfolds only
                    // its detail block.
                    expandOnTap(root, expandedBillDetails, listOfNotNull(cardAvgDailyCost.takeIf { days != null }) + usageViews.takeIf { usage != null }.orEmpty())
                    viewBillButton.setOnClickListener {
                        val opCo = OperatingCompany.opCoName(userSettings.opCo)
                        // The bill's own dateActivity goes in the slot where the
                        // activity-statement and My Bill calls pass an empty string.
                        ViewBillPdfWebActivity.start(this@BillAndPaymentHistoryActivity, userSettings.encryptedAccountNo, item.dateActivity, opCo,
                            userSettings.accountNumber, opCo, getString(R.string.bill))
                    }
                }
            } else {
                ListItemHistoryPaymentBinding.bind(holder.itemView).apply {
                    paymentDate.text = numericFormatDateTime(item.dateActivity)
                    paymentAmount.text = item.Amount.amountFormatter(true)
                    methodOfPayment.text = item.paymentMethod
                    expandOnTap(root, expandedPaymentDetails)
                }
            }
        }

        /** A row shows its [details], and the [filled] views outside them, only once tapped; a tap again folds them away. */
        private fun expandOnTap(row: View, details: View, filled: List<View> = emptyList()) {
            // The details start folded on every bind, so a recycled row does not carry another
            // item's unfolded state.
            details.visibility = View.GONE
            row.setOnClickListener {
                // The new state follows the details view, and the filled views are set the same
                // way.
                val shown = if (details.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                (filled + details).forEach { it.visibility = shown }
            }
        }
    }
}
