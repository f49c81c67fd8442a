/*
 * Shows Subscriptions rows, each with a title and a switch, in a ListAdapter diffed by
 * NotificationSubscriptionAdapterDiffUtil. Flipping a switch changes the item's isSubscribed in
 * place and passes the item, its adapter position and the new state to the constructor callback.
 * onViewRecycled removes the switch listener, so a reused holder cannot report a change for the
 * item it showed before.
 */
package com.fentera.apollo.screens.settings.user.pushnotification

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.fentera.apollo.databinding.ItemNotificationSubscriptionBinding
import com.fentera.apollo.models.Subscriptions

class NotificationSubscriptionAdapter(private val onCheckChangeItem: (Subscriptions, Int, Boolean) -> Unit) :
    ListAdapter<Subscriptions, NotificationSubscriptionAdapter.NotificationSubscriptionViewHolder>(
        NotificationSubscriptionAdapterDiffUtil
    ) {

    inner class NotificationSubscriptionViewHolder(val itemBinding: ItemNotificationSubscriptionBinding) :
        RecyclerView.ViewHolder(itemBinding.root), View.OnClickListener {

        fun bind(subscriptions: Subscriptions) {
            with(itemBinding) {
                // Hides the divider only on the final row; with four items, position 3 gets GONE
                // and positions 0 to 2 get VISIBLE.
                dividerView.visibility =
                    if (absoluteAdapterPosition == itemCount - 1) View.GONE else View.VISIBLE
                textViewSubscriptionTitle.text = subscriptions.subscriptionDisplayName
                // The checked state is set before this bind attaches its own listener.
                switchViewSubscription.isChecked = subscriptions.isSubscribed
                    switchViewSubscription.setOnCheckedChangeListener { _, isSelected ->
                    subscriptions.isSubscribed = isSelected
                    // The position is read when the switch changes, not when the row is bound, so
                    // it reflects the row's current place in the adapter.
                    onCheckChangeItem(subscriptions, absoluteAdapterPosition, isSelected)
                }
            }
        }

        override fun onClick(v: View?) {}
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = NotificationSubscriptionViewHolder(
        ItemNotificationSubscriptionBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    )

    override fun onBindViewHolder(
        holder: NotificationSubscriptionViewHolder,
        position: Int
    ) = holder.bind(getItem(position))

    override fun onViewRecycled(holder: NotificationSubscriptionViewHolder) {
        super.onViewRecycled(holder)
        // Without this, setting isChecked during the next bind could fire the listener of the
        // previously shown item and change the wrong subscription.
        holder.itemBinding.switchViewSubscription.setOnCheckedChangeListener(null)
    }

}
