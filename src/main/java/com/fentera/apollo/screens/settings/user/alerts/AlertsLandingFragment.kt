package com.fentera.apollo.screens.settings.user.alerts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import arrow.core.Either
import com.fentera.apollo.R
import com.fentera.apollo.base.SoCoBaseMvvmFragment
import com.fentera.apollo.databinding.FragmentAlertsLandingBinding
import com.fentera.apollo.databinding.LayoutAddNewAlertButtonBinding
import com.fentera.apollo.databinding.ListItemReminderEmailBinding
import com.fentera.apollo.models.AlertsDataModel
import com.fentera.apollo.models.EmailAndPhoneContactsModel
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
        bindViewModel { AlertsLandingViewModel(instance(), instance(), instance()) }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAlertsLandingBinding
        get() = FragmentAlertsLandingBinding::inflate

    override val viewModel: AlertsLandingViewModel by instance()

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

    private val sections by lazy {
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
        sections.forEach {
            it.title.setText(it.titleText)
            it.message.setText(R.string.alerts_not_enrolled_message)
            it.enrolled.setText(R.string.alerts_enrolled)
            it.addNew.textviewAddNewAlert.setText(R.string.alerts_add_new)
            it.list.layoutManager = LinearLayoutManager(requireContext())
        }
        binding.textviewPrepayNotificationsTitle.setText(R.string.alerts_prepay_notifications_title)
        binding.textviewNoAlert.setText(R.string.alerts_no_alerts)
        binding.textviewNotEligible.setText(R.string.not_eligible_alert)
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
        viewModel.getAccountAlerts()
    }

    private fun showAlerts(data: AlertsDataModel) {
        val eligible = !data.isAccountClosed && !data.isAccountFinal
        binding.cardViewNoAlerts.isVisible = !eligible
        binding.cardPrepayNotificationsAlert.isVisible = eligible && data.isPrePay
        binding.demandAlertGroup.isVisible = false
        sections.forEach { section ->
            section.card.isVisible = eligible && when (section.kind) {
                AlertKind.OUTAGE -> data.isOutageAlertEligible
                AlertKind.BILLING -> !data.isPrePay && (!data.isCommercial || data.isCommercialBillingAlertsEnabled)
                AlertKind.USAGE, AlertKind.DAILY_USAGE -> data.isMPUEligible
                AlertKind.SERVICE_REQUEST -> true
            }
            val contacts = data.emailAndPhoneContacts.filter(section.kind.isSubscribed)
            section.enrolled.isVisible = contacts.isNotEmpty()
            section.list.isVisible = contacts.isNotEmpty()
            section.addNew.root.isVisible = contacts.isNotEmpty()
            section.message.isVisible = contacts.isEmpty()
            section.enroll.isVisible = contacts.isEmpty()
            section.list.adapter = AlertContactAdapter(section.kind, contacts) { viewModel.removeAlert(section.kind, it) }
        }
        val threshold = data.mpuDailyThreshold != null || data.mpuMonthlyThreshold != null
        binding.groupUsageThreshold.isVisible = threshold && binding.cardPowerUsageAlert.isVisible
        binding.textviewUsageThreshold.text =
            getString(R.string.alerts_usage_threshold, data.mpuDailyThreshold ?: "-", data.mpuMonthlyThreshold ?: "-")
    }

    /**
     * One row per contact that receives the alert: where it goes, how (or, for billing alerts, how
     * many days before the due date), and a delete icon.
     */
    private class AlertContactAdapter(
        private val kind: AlertKind,
        private val contacts: List<EmailAndPhoneContactsModel>,
        private val onDelete: (EmailAndPhoneContactsModel) -> Unit
    ) : RecyclerView.Adapter<AlertContactAdapter.ViewHolder>() {

        class ViewHolder(val binding: ListItemReminderEmailBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(ListItemReminderEmailBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = contacts.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val contact = contacts[position]
            val resources = holder.binding.root.resources
            with(holder.binding) {
                txtReminder.text = contact.contactDestination
                txtReminderDays.text = when {
                    kind == AlertKind.BILLING ->
                        resources.getQuantityString(R.plurals.alerts_reminder_days, contact.reminderDays, contact.reminderDays)
                    contact.channel == "EMAIL" -> resources.getString(R.string.alerts_channel_email)
                    contact.channel == "VOICE" -> resources.getString(R.string.alerts_channel_voice)
                    else -> resources.getString(R.string.alerts_channel_text)
                }
                alertGroup.visibility = View.GONE
                imgEdit.visibility = View.GONE
                imgDelete.setOnClickListener { onDelete(contact) }
            }
        }
    }
}
