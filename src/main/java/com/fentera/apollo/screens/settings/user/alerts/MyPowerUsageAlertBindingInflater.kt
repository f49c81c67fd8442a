/*
 * A singleton function that turns a LayoutInflater into the alert screen's view binding. It fits
 * any parameter typed (LayoutInflater) to binding.
 */
package com.fentera.apollo.screens.settings.user.alerts

import android.view.LayoutInflater

import com.fentera.apollo.databinding.ActivityMyPowerUsageAlertBinding

/**
 * Inflates the [ActivityMyPowerUsageAlertBinding] view binding.
 */
internal object MyPowerUsageAlertBindingInflater : (LayoutInflater) -> ActivityMyPowerUsageAlertBinding {
    /**
     * The one-argument inflate does not attach the view to a parent.
     */
    override fun invoke(inflater: LayoutInflater): ActivityMyPowerUsageAlertBinding =
        ActivityMyPowerUsageAlertBinding.inflate(inflater)
}
