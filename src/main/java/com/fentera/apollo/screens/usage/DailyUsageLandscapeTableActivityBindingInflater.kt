/*
 * Wraps the generated binding's single-argument inflate in a function object, so the activity's
 * landscape table layout can be built from just a LayoutInflater.
 */
package com.fentera.apollo.screens.usage

import android.view.LayoutInflater
import com.fentera.apollo.databinding.ActivityDailyUsageLandscapeTableBinding

internal object DailyUsageLandscapeTableActivityBindingInflater: (LayoutInflater) -> ActivityDailyUsageLandscapeTableBinding {
    override fun invoke(inflater: LayoutInflater): ActivityDailyUsageLandscapeTableBinding = ActivityDailyUsageLandscapeTableBinding.inflate(inflater)
}
