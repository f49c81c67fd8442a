package com.fentera.apollo.screens.settings.user.pushnotification

import androidx.recyclerview.widget.DiffUtil
import com.fentera.apollo.models.SubscriptionData

/**
 * Contents are compared by SubscriptionData equality; a change rebinds the row instead of moving
 * it.
 */
object ManageNotificationAdapterDiffUtil : DiffUtil.ItemCallback<SubscriptionData>() {
    override fun areItemsTheSame(
        oldItem: SubscriptionData,
        newItem: SubscriptionData
    ): Boolean {
        // Every pair counts as the same item; content equality decides about updates
        return true
    }

    override fun areContentsTheSame(
        oldItem: SubscriptionData,
        newItem: SubscriptionData
    ): Boolean {
        return oldItem == newItem
    }
}
