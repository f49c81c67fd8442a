package com.fentera.apollo.screens.dashboard

/**
 * The tabs of the dashboard, in the order they are shown.
 */
enum class NavigationItem {
    HOME,
    MY_BILL,
    OUTAGES,
    USAGE,
    ACCOUNT
}
