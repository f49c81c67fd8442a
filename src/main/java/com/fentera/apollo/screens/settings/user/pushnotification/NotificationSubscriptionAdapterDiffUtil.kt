package com.fentera.apollo.screens.settings.user.pushnotification

import androidx.recyclerview.widget.DiffUtil
import com.fentera.apollo.models.Subscriptions

/**
 * Row identity is keyed on subscriptionCode. Content equality uses the display name, subscription
 * code and isSubscribed.
 */
object NotificationSubscriptionAdapterDiffUtil : DiffUtil.ItemCallback<Subscriptions>() {
    override fun areItemsTheSame(oldItem: Subscriptions, newItem: Subscriptions): Boolean {
        return oldItem.subscriptionCode == newItem.subscriptionCode
    }

    override fun areContentsTheSame(oldItem: Subscriptions, newItem: Subscriptions): Boolean {
        return oldItem.subscriptionDisplayName == newItem.subscriptionDisplayName &&
                oldItem.subscriptionCode == newItem.subscriptionCode &&
                oldItem.isSubscribed == newItem.isSubscribed
    }
}
