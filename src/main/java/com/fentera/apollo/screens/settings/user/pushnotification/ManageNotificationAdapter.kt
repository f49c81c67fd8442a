/*
 * Shows one row per application's notification settings, and each row holds a nested list of that
 * application's individual subscriptions. Single toggles go out through the constructor callback
 * together with the row's application code. Select-all and deselect-all taps go out as the tapped
 * view on the onClickListener subject, with the row's SubscriptionData stored in the view's tag.
 * Every path first changes the shared SubscriptionData objects in place and then refreshes the
 * row's toggle links, so the row shows the change before any listener acts on it.
 */
package com.fentera.apollo.screens.settings.user.pushnotification

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.fentera.apollo.R
import com.fentera.apollo.databinding.ItemManageNotificationBinding
import com.fentera.apollo.models.SubscriptionData
import com.fentera.apollo.models.Subscriptions
import io.reactivex.subjects.PublishSubject

class ManageNotificationAdapter(private val onCheckChangeItem: (Subscriptions, applicationCode: String, subscribed: Boolean) -> Unit) :
    ListAdapter<SubscriptionData, ManageNotificationAdapter.ManageNotificationViewHolder>(ManageNotificationAdapterDiffUtil) {
    /**
     * Created on first access, and a PublishSubject delivers only what is emitted after a
     * subscriber attaches, so taps made before anyone subscribes are lost.
     */
    val onClickListener: PublishSubject<View> by lazy { PublishSubject.create<View>() }
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ManageNotificationViewHolder {
        val binding = ItemManageNotificationBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ManageNotificationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ManageNotificationViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Inner so that its handlers can reach the adapter's callback and subject. The click listeners
     * are attached once per holder, not on each bind, and they act on whatever item dataItem holds
     * when tapped.
     */
    inner class ManageNotificationViewHolder(val itemBinding: ItemManageNotificationBinding) :
        RecyclerView.ViewHolder(itemBinding.root), View.OnClickListener {
        private val mContext: Context by lazy { itemBinding.root.context }

        init {
            itemBinding.textviewSelectAll.setOnClickListener(this)
            itemBinding.textviewDeselectAll.setOnClickListener(this)
        }

        lateinit var dataItem: SubscriptionData
        /**
         * dataItem must be assigned before setSubscriptionList runs, because the nested adapter's
         * callback reads it when a toggle fires.
         */
        fun bind(subscriptionData: SubscriptionData) {
            dataItem = subscriptionData
            itemBinding.apply {
                textviewAlertType.text = subscriptionData.applicationDisplayName
                // all() returns true on an empty subscription list, so a row with no subscriptions
                // shows the deselect-all link.
                val allSelected = dataItem.subscriptions.all { it.isSubscribed }
                setAllSelectedDeselectedVisibility(allSelected)
            }
            setSubscriptionList()
        }

        internal fun setAllSelectedDeselectedVisibility(isAllSelected: Boolean) {
            if (isAllSelected) {
                itemBinding.textviewSelectAll.visibility = View.GONE
                itemBinding.textviewDeselectAll.visibility = View.VISIBLE
            } else {
                itemBinding.textviewSelectAll.visibility = View.VISIBLE
                itemBinding.textviewDeselectAll.visibility = View.GONE
            }
        }

        private lateinit var notificationSubscriptionAdapter: NotificationSubscriptionAdapter
        private fun setSubscriptionList() {
            itemBinding.recyclerviewNotificationSubscriptions.layoutManager =
                LinearLayoutManager(mContext)
            // A fresh nested adapter is built on every bind, so a recycled holder never keeps the
            // previous item's list or callback.
            notificationSubscriptionAdapter =
                NotificationSubscriptionAdapter { checkChangedItem: Subscriptions, i: Int, isChecked: Boolean ->
                    onCheckChangeItem.invoke(checkChangedItem, dataItem.applicationCode, isChecked)
                    // The entry at index i is updated after the callback fires, so the all() check
                    // on the next line sees the new state. For example, with three entries where
                    // two are on and the third is switched on, the row swaps to showing
                    // deselect-all.
                    dataItem.subscriptions[i].isSubscribed = isChecked
                    setAllSelectedDeselectedVisibility(dataItem.subscriptions.all { it.isSubscribed })
                }.apply {
                    itemBinding.recyclerviewNotificationSubscriptions.adapter = this
                    submitList(dataItem.subscriptions)
                }
        }

        override fun onClick(v: View?) {
            when (v?.id) {
                R.id.textview_select_all -> {
                    // map is used only for its side effect of setting every entry, and the nested
                    // list is then redrawn from those same changed objects.
                    dataItem.subscriptions.map {
                        it.isSubscribed = true
                    }
                    showHideSelectedDeselectedAll(false, true)
                    notificationSubscriptionAdapter.notifyDataSetChanged()
                    // The tag is set before emitting, so a subscriber that reads it gets this
                    // row's data.
                    itemBinding.textviewSelectAll.tag = dataItem
                    v?.let { onClickListener.onNext(it) }
                }
                R.id.textview_deselect_all -> {
                    dataItem.subscriptions.map {
                        it.isSubscribed = false
                    }
                    showHideSelectedDeselectedAll(true, false)
                    notificationSubscriptionAdapter.notifyDataSetChanged()
                    itemBinding.textviewDeselectAll.tag = dataItem
                    v?.let { onClickListener.onNext(it) }
                }
            }
        }

        private fun showHideSelectedDeselectedAll(selectedAll: Boolean, deselectedAll: Boolean) {
            itemBinding.textviewSelectAll.visibility = if (selectedAll) View.VISIBLE else View.GONE
            itemBinding.textviewDeselectAll.visibility =
                if (deselectedAll) View.VISIBLE else View.GONE
        }
    }
}
