package com.fentera.apollo.screens.settings.user.pushnotification

import androidx.recyclerview.widget.DiffUtil
import com.fentera.apollo.models.Subscriptions

/**
 * Row identity is keyed on isSubscribed. Content equality uses the display name and subscription
 * code.
 */
object NotificationSubscriptionAdapterDiffUtil : DiffUtil.ItemCallback<Subscriptions>() {
    override fun areItemsTheSame(oldItem: Subscriptions, newItem: Subscriptions): Boolean {
        return oldItem.isSubscribed == newItem.isSubscribed
    }

    override fun areContentsTheSame(oldItem: Subscriptions, newItem: Subscriptions): Boolean {
        return oldItem.subscriptionDisplayName == newItem.subscriptionDisplayName &&
                oldItem.subscriptionCode == newItem.subscriptionCode
    }
}
