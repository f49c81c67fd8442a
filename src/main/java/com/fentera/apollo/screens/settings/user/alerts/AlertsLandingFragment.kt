/*
 * Shows the selected account's alert subscriptions as cards, one per AlertKind plus prepay and
 * demand-program cards, and opens the right screen to enroll in, add, or edit each kind. The view
 * model delivers alert data and account details on separate streams. showAlerts redraws every card
 * from the latest alert data, and the details stream calls showAlerts again, so the threshold unit
 * is right whichever stream arrives first. The Section list ties each kind to its views, so setup
 * and redraw share one loop. Every alert screen is launched through alertScreen; removals go
 * straight to the view model.
 */
package com.fentera.apollo.screens.settings.user.alerts

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import arrow.core.Either
import com.fentera.apollo.R
import com.fentera.apollo.base.SoCoBaseMvvmFragment
import com.fentera.apollo.databinding.FragmentAlertsLandingBinding
import com.fentera.apollo.databinding.LayoutAddNewAlertButtonBinding
import com.fentera.apollo.databinding.ListItemDemandAlertsBinding
import com.fentera.apollo.databinding.ListItemReminderEmailBinding
import com.fentera.apollo.models.AlertsDataModel
import com.fentera.apollo.models.BasicAccountInformation
import com.fentera.apollo.models.DemandAlertProgram
import com.fentera.apollo.screens.dashboard.SoCoDashboardActivity
import com.fentera.apollo.screens.settings.user.alerts.AlertsLandingViewModel.AlertKind
import com.fentera.apollo.utils.bindViewModel
import com.fentera.apollo.utils.showToastMessage
import org.kodein.di.DI
import org.kodein.di.instance

/**
 * The alerts of the selected account, one card per kind of alert: the contacts that receive it
 * (each can be removed) or, when none does, a way to enroll. Closed and final accounts get no
 * alerts.
 */
class AlertsLandingFragment : SoCoBaseMvvmFragment<FragmentAlertsLandingBinding>() {

    override fun DI.Builder.configureKodein() {
        bindViewModel { AlertsLandingViewModel(instance(), instance(), instance(), instance()) }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAlertsLandingBinding
        get() = FragmentAlertsLandingBinding::inflate

    override val viewModel: AlertsLandingViewModel by instance()

    /**
     * The latest alert data. While it is null, openAlertScreen does nothing and the details stream
     * skips the redraw.
     */
    private var alertsData: AlertsDataModel? = null

    /**
     * Read by showAlerts for the threshold unit and by the usage alert screen; null until the
     * details load.
     */
    private var accountInformation: BasicAccountInformation? = null

    /**
     * The alert screens answer RESULT_OK once they saved; the choices are then loaded again.
     */
    private val alertScreen = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Any other result code, such as a cancel, leaves the cards as they are.
        if (it.resultCode == Activity.RESULT_OK) viewModel.getAccountAlerts()
    }

    /**
     * Ties one AlertKind to the views of its card, so onViewCreated and showAlerts handle all five
     * kinds in the same loop.
     */
    private class Section(
        val kind: AlertKind,
        val card: CardView,
        val title: TextView,
        val titleText: Int,
        val message: TextView,
        val enrolled: TextView,
        val list: RecyclerView,
        val enroll: Button,
        val addNew: LayoutAddNewAlertButtonBinding
    )

    /**
     * A getter, so each read builds a new list from the current binding and never holds views from
     * an earlier view.
     */
    private val sections get() = run {
        with(binding) {
            listOf(
                Section(AlertKind.OUTAGE, cardOutageAlert, textviewOutageAlertTitle, R.string.outage_alerts, textviewOutageAlertsMessage,
                    textviewOutageAlertEnrolled, recyclerviewOutageAlert, buttonEnrollOutageAlerts, buttonOutageAlertAddNewAlert),
                Section(AlertKind.BILLING, cardBillingAndPaymentsAlert, textviewBillingPaymentAlertsTitle, R.string.billing_alert,
                    textviewBillingPaymentAlertsMessage, textviewBillingPaymentAlertEnrolled, recyclerviewBillingAlert,
                    buttonBillingPaymentAlertEnroll, buttonBillingPaymentAddNewAlert),
                Section(AlertKind.USAGE, cardPowerUsageAlert, textviewPowerUsageAlertTitle, R.string.power_usage_alert,
                    textviewPowerUsageAlertsMessage, textviewPowerUsageEnrolled, recyclerviewPowerUsageAlert, buttonEnrollPowerUsage,
                    buttonPowerUsageAddNewAlert),
                Section(AlertKind.DAILY_USAGE, cardDailyUsageSummaryAlert, textviewDailyUsageAlertTitle, R.string.alerts_daily_usage_title,
                    textviewDailyUsageAlertsMessage, textviewDailyUsageEnrolled, recyclerviewDailyUsageAlert, buttonEnrollDailyUsage,
                    buttonDailyUsageAddNewAlert),
                Section(AlertKind.SERVICE_REQUEST, cardServiceRequestAlert, textviewServiceRequestAlertTitle,
                    R.string.alerts_service_request_title, textviewServiceRequestAlertsMessage, textviewServiceRequestAlertEnrolled,
                    recyclerviewServiceRequestAlert, buttonEnrollServiceRequestAlerts, buttonServiceRequestAlertAddNewAlert)
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Labels, layout managers and click listeners are set once per view. Enroll and add-new
        // open the same screen for the kind.
        sections.forEach {
            it.title.setText(it.titleText)
            it.message.setText(R.string.alerts_not_enrolled_message)
            it.enrolled.setText(R.string.alerts_enrolled)
            it.addNew.textviewAddNewAlert.setText(R.string.alerts_add_new)
            it.list.layoutManager = LinearLayoutManager(requireContext())
            // The outer it is the Section; the click lambda's own argument is named _ so that it
            // does not shadow the Section.
            it.enroll.setOnClickListener { _ -> openAlertScreen(it.kind) }
            it.addNew.root.setOnClickListener { _ -> openAlertScreen(it.kind) }
        }
        binding.textviewPrepayNotificationsTitle.setText(R.string.alerts_prepay_notifications_title)
        binding.textviewNoAlert.setText(R.string.alerts_no_alerts)
        binding.textviewNotEligible.setText(R.string.not_eligible_alert)
        binding.textviewDemandAlert.setText(R.string.alerts_demand_title)
        // Demand programs are not Sections: their cards come from DemandProgramAdapter in
        // showAlerts, one per program.
        binding.recyclerviewDemandAlert.layoutManager = LinearLayoutManager(requireContext())
        viewModel.live("Account alerts") { accountAlerts }.subscribe {
            when (it) {
                is Either.Right -> showAlerts(it.b)
                is Either.Left -> onErrorSubmitted(it.a)
            }
        }
        viewModel.live("Alerts message") { messageData }.subscribe {
            when (it) {
                is Either.Right -> it.b.showToastMessage(requireContext())
                is Either.Left -> onErrorSubmitted(it.a)
            }
        }
        // A failed details load leaves accountInformation as it was, but still triggers a redraw.
        viewModel.live("Account details") { accountDetails }.subscribe {
            if (it is Either.Right) accountInformation = it.b.accountDetails.basicAccountInformation
            // Redraws only if alert data has already arrived. Otherwise the first showAlerts from
            // the alerts stream reads these details.
            alertsData?.let(::showAlerts)
        }
        // Both loads start together and neither waits for the other.
        viewModel.getAccountAlerts()
        viewModel.getAccountDetails()
    }

    private fun showAlerts(data: AlertsDataModel) {
        // Stored first, so openAlertScreen and the details stream see the data being drawn.
        alertsData = data
        // A closed or final account shows only the no-alerts card, because every other card's
        // visibility requires eligible.
        val eligible = !data.isAccountClosed && !data.isAccountFinal
        binding.cardViewNoAlerts.isVisible = !eligible
        binding.cardPrepayNotificationsAlert.isVisible = eligible && data.isPrePay
        val programs = data.demandAlertPrograms?.programs.orEmpty()
        binding.demandAlertGroup.isVisible = eligible && programs.isNotEmpty()
        binding.recyclerviewDemandAlert.isVisible = binding.demandAlertGroup.isVisible
        // A new adapter on each redraw replaces the previous program cards.
        binding.recyclerviewDemandAlert.adapter = DemandProgramAdapter(programs)
        sections.forEach { section ->
            section.card.isVisible = eligible && when (section.kind) {
                AlertKind.OUTAGE -> data.isOutageAlertEligible
                AlertKind.BILLING -> !data.isPrePay && (!data.isCommercial || data.isCommercialBillingAlertsEnabled)
                // Both usage kinds share the MPU eligibility flag.
                AlertKind.USAGE, AlertKind.DAILY_USAGE -> data.isMPUEligible
                AlertKind.SERVICE_REQUEST -> true
            }
            // Each kind's isSubscribed predicate picks the contacts enrolled in it. An empty
            // result switches the card to its not-enrolled message and enroll button; otherwise
            // the list and add-new button show.
            val contacts = data.emailAndPhoneContacts.filter(section.kind.isSubscribed)
            section.enrolled.isVisible = contacts.isNotEmpty()
            section.list.isVisible = contacts.isNotEmpty()
            section.addNew.root.isVisible = contacts.isNotEmpty()
            section.message.isVisible = contacts.isEmpty()
            section.enroll.isVisible = contacts.isEmpty()
            section.list.adapter = AlertContactAdapter(contacts.map { contact ->
                val detail = if (section.kind == AlertKind.BILLING) {
                    // The plural form is chosen by the reminder-day count, which is also the
                    // format argument; for example 1 picks the singular form and 3 the plural.
                    resources.getQuantityString(R.plurals.alerts_reminder_days, contact.reminderDays, contact.reminderDays)
                } else channelLabel(contact.channel)
                // A phone's outage alert can be changed (its channels and quiet hours).
                val edit = if (section.kind == AlertKind.OUTAGE && contact.channel != "EMAIL") {
                    { OutageAlertActivity.start(requireContext(), alertScreen, ArrayList(contacts), contact) }
                } else null
                // Delete calls the view model directly, with no confirmation step in this class.
                // Only outage rows whose channel is not EMAIL get an edit action, and it passes
                // that section's full contact list.
                Row(contact.contactDestination, detail, { viewModel.removeAlert(section.kind, contact) }, edit)
            })
        }
        // Either threshold alone is enough to show the line.
        val threshold = data.mpuDailyThreshold != null || data.mpuMonthlyThreshold != null
        // The line also requires the usage card to be visible. A missing threshold prints as "-",
        // so a daily 50 with no monthly value fills the string with "50" and "-".
        binding.groupUsageThreshold.isVisible = threshold && binding.cardPowerUsageAlert.isVisible
        // Dollars only for an account with an estimated bill, else kWh, as the threshold screen reads them.
        binding.textviewUsageThreshold.text = getString(
            if (accountInformation?.estimatedBillIndicator == true) R.string.alerts_usage_threshold else R.string.alerts_usage_threshold_kwh,
            data.mpuDailyThreshold ?: "-", data.mpuMonthlyThreshold ?: "-"
        )
    }

    /**
     * Maps a channel code to its label. Any code not listed falls back to the text label.
     */
    private fun channelLabel(channel: String) = getString(
        when (channel) {
            "EMAIL" -> R.string.alerts_channel_email
            "VOICE" -> R.string.alerts_channel_voice
            "SMS_VOICE" -> R.string.label_text_both
            else -> R.string.alerts_channel_text
        }
    )

    private fun openAlertScreen(kind: AlertKind) {
        // Does nothing until the alert data has loaded.
        val data = alertsData ?: return
        val contacts = ArrayList(data.emailAndPhoneContacts.filter(kind.isSubscribed))
        val context = requireContext()
        when (kind) {
            AlertKind.OUTAGE -> OutageAlertActivity.start(context, alertScreen, contacts)
            AlertKind.BILLING -> BillingPaymentAlertActivity.start(context, alertScreen, contacts)
            // The usage screen opens only once account details exist, because it needs the first
            // service point number, or "" when there is none, and the estimated-bill flag. Before
            // that, the tap does nothing.
            AlertKind.USAGE -> accountInformation?.let {
                MyPowerUsageAlertActivity.start(
                    context, alertScreen, it.meterAndServicePoints?.firstOrNull()?.servicePointNumber.orEmpty(), data,
                    data.mpuDailyThreshold ?: "", data.mpuMonthlyThreshold ?: "", contacts, it.estimatedBillIndicator
                )
            }
            // Daily usage receives the whole data model instead of a contact list.
            AlertKind.DAILY_USAGE -> DailyUsageAlertActivity.start(context, alertScreen, data)
            AlertKind.SERVICE_REQUEST -> ServiceRequestAlertsActivity.startActivityForResultApi(context, alertScreen, contacts, data)
        }
    }

    /**
     * Enroll and add-new use the default evcId of 0; a row's edit passes that alert's own evcId.
     */
    private fun openDemandAlertScreen(program: DemandAlertProgram, evcId: Int = 0) {
        // Only contacts subscribed to critical peak alerts are passed, whatever the program.
        val contacts = alertsData?.emailAndPhoneContacts.orEmpty().filter { it.isCriticalPeakAlertSubscribed }
        DemandAlertActivity.start(requireContext(), alertScreen, ArrayList(contacts), program.programId, evcId)
    }

    private fun openNotificationHistory(program: DemandAlertProgram) {
        val fragment = NotificationHistoryFragment.newInstance(program.programId, program.programName)
        // Which navigation runs depends on the host activity; under any other host the tap does
        // nothing.
        when (val host = activity) {
            is AlertsAndNotificationActivity -> host.navigateToNextFragment(NotificationHistoryFragment::class.java.simpleName, fragment)
            is SoCoDashboardActivity -> host.showBaseFragment(getString(R.string.alerts_notification_history), fragment)
        }
    }

    /**
     * One row per contact that receives the alert: where it goes, how (or, for billing alerts, how
     * many days before the due date), and a delete icon.
     */
    private class Row(val destination: String, val detail: String, val onDelete: () -> Unit, val onEdit: (() -> Unit)? = null)

    /**
     * Used both by the kind sections and inside each demand-program card.
     */
    private class AlertContactAdapter(private val rows: List<Row>) :
        RecyclerView.Adapter<AlertContactAdapter.ViewHolder>() {

        class ViewHolder(val binding: ListItemReminderEmailBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(ListItemReminderEmailBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = rows.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val row = rows[position]
            with(holder.binding) {
                txtReminder.text = row.destination
                txtReminderDays.text = row.detail
                // alertGroup is hidden in every row these cards show.
                alertGroup.visibility = View.GONE
                imgEdit.isVisible = row.onEdit != null
                // Listeners are rebound on every bind, so a recycled holder never keeps an earlier
                // row's actions. A row without an edit action hides the icon.
                imgEdit.setOnClickListener { row.onEdit?.invoke() }
                imgDelete.setOnClickListener { row.onDelete() }
            }
        }
    }

    /**
     * One card per demand-alert programme: its alerts, a way to add one, and the notifications it
     * has sent.
     */
    private inner class DemandProgramAdapter(private val programs: List<DemandAlertProgram>) :
        RecyclerView.Adapter<DemandProgramAdapter.ViewHolder>() {

        inner class ViewHolder(val binding: ListItemDemandAlertsBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(ListItemDemandAlertsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = programs.size

        /**
         * Inner, so the rows can reach channelLabel, the view model and openDemandAlertScreen.
         * Enrolled views and the not-enrolled message swap on whether the program has any alerts.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val program = programs[position]
            val alerts = program.alerts.orEmpty()
            with(holder.binding) {
                textviewDemandAlertTitle.text = program.programName
                textviewDemandAlertsMessage.setText(R.string.alerts_not_enrolled_message)
                textviewDemandAlertsMessage.isVisible = alerts.isEmpty()
                buttonEnrollDemandAlerts.isVisible = alerts.isEmpty()
                textviewDemandAlertEnrolled.setText(R.string.alerts_enrolled)
                textviewDemandAlertEnrolled.isVisible = alerts.isNotEmpty()
                buttonDemandAlertAddNewAlert.root.isVisible = alerts.isNotEmpty()
                buttonDemandAlertAddNewAlert.textviewAddNewAlert.setText(R.string.alerts_add_new)
                // The layout manager and adapter are set on every bind, because a holder may be
                // recycled for a different program.
                recyclerviewDemandAlertSubscription.layoutManager = LinearLayoutManager(root.context)
                // Each subscription row deletes by its evcId and edits by reopening the demand
                // screen with that same id.
                recyclerviewDemandAlertSubscription.adapter = AlertContactAdapter(alerts.map { alert ->
                    Row(alert.contactDestination, channelLabel(alert.channelType), { viewModel.removeDemandAlert(alert.evcId) },
                        { openDemandAlertScreen(program, alert.evcId) })
                })
                buttonEnrollDemandAlerts.setOnClickListener { openDemandAlertScreen(program) }
                buttonDemandAlertAddNewAlert.root.setOnClickListener { openDemandAlertScreen(program) }
                textviewNotificationHistory.setText(R.string.alerts_notification_history)
                textviewNotificationHistory.setOnClickListener { openNotificationHistory(program) }
            }
        }
    }
}
