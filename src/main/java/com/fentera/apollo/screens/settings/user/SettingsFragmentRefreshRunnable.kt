/*
 * Refresh action for the settings screen that asks the fragment's dashboard view model for the
 * user profile first and then the user name.
 */
package com.fentera.apollo.screens.settings.user

private class SettingsFragmentRefreshRunnable(private val fragment: SettingsFragment) : Runnable {
    override fun run() {
        with(this.fragment) {
            this.dashboardViewModel.getUserProfile()
            this.dashboardViewModel.fetchUserName()
        }
    }
}
