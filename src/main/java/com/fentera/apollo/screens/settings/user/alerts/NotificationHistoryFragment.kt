/*
 * Shows one programme's notification history in a list. newInstance packs the programme id and
 * name into the arguments. onViewCreated reads them, subscribes to AlertsLandingViewModel's
 * history and message streams, and then requests the history for that id. Each history result
 * replaces the adapter with a new HistoryAdapter over the returned items.
 */
package com.fentera.apollo.screens.settings.user.alerts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import arrow.core.Either
import com.fentera.apollo.R
import com.fentera.apollo.base.SoCoBaseMvvmFragment
import com.fentera.apollo.databinding.FragmentNotificationHistoryBinding
import com.fentera.apollo.databinding.ItemNotificationHistoryBinding
import com.fentera.apollo.models.NotificationDataModel
import com.fentera.apollo.utils.bindViewModel
import com.fentera.apollo.utils.numericFormatDateTime
import com.fentera.apollo.utils.showToastMessage
import org.kodein.di.DI
import org.kodein.di.instance

/**
 * The notifications a demand-alert programme has sent, newest first.
 */
class NotificationHistoryFragment : SoCoBaseMvvmFragment<FragmentNotificationHistoryBinding>() {

    override fun DI.Builder.configureKodein() {
        bindViewModel { AlertsLandingViewModel(instance(), instance(), instance(), instance()) }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentNotificationHistoryBinding
        get() = FragmentNotificationHistoryBinding::inflate

    override val viewModel: AlertsLandingViewModel by instance()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The arguments are required: the fragment must be made through newInstance, or
        // requireArguments throws.
        binding.tvHistoryTitle.text = requireArguments().getString(PROGRAM_NAME)
        binding.tvNoNotificationHistory.setText(R.string.alerts_no_notification_history)
        binding.recyclerviewNotification.layoutManager = LinearLayoutManager(requireContext())
        viewModel.live("Notification history") { notificationHistory }.subscribe {
            when (it) {
                is Either.Right -> {
                    // An empty result shows the no-history text over an empty list.
                    binding.tvNoNotificationHistory.isVisible = it.b.isEmpty()
                    binding.recyclerviewNotification.adapter = HistoryAdapter(it.b)
                }
                is Either.Left -> onErrorSubmitted(it.a)
            }
        }
        viewModel.live("Alerts message") { messageData }.subscribe {
            // Only successful messages are shown; a failure on this stream is ignored.
            if (it is Either.Right) it.b.showToastMessage(requireContext())
        }
        // The id was stored as a string in newInstance, so it is read back with getString. A
        // missing id is sent as an empty string.
        viewModel.getNotificationHistory(requireArguments().getString(PROGRAM_ID).orEmpty())
    }

    private class HistoryAdapter(private val items: List<NotificationDataModel>) :
        RecyclerView.Adapter<HistoryAdapter.ViewHolder>() {

        class ViewHolder(val binding: ItemNotificationHistoryBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(ItemNotificationHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.binding.tvDate.text = numericFormatDateTime(items[position].eventDate)
            holder.binding.tvNotificationMessage.text = items[position].eventMessage
            // Every row except the last draws the divider: with three items, rows 0 and 1 show it
            // and row 2 hides it.
            holder.binding.viewOnlineDivider.isVisible = position < items.size - 1
        }
    }

    companion object {
        private const val PROGRAM_ID = "program_id"
        private const val PROGRAM_NAME = "program_name"

        fun newInstance(programId: Int, programName: String) = NotificationHistoryFragment().apply {
            // programId is converted to a string here, to match the getString read in
            // onViewCreated.
            arguments = bundleOf(PROGRAM_ID to programId.toString(), PROGRAM_NAME to programName)
        }
    }
}
