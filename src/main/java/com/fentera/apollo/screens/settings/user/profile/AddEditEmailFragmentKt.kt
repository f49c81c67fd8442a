/*
 * Holds private string keys for the email edit result and for alert types.
 */
package com.fentera.apollo.screens.settings.user.profile

private const val EDITED_EMAIL = "email"

/**
 * Each alert key joins a category, a code and a display label with underscores.
 */
private const val APC_OUTAGE_ALERT = "OUTAGE_ALERTS_SC_OUTAGE_SC Outage Alerts"
private const val GPC_MPC_OUTAGE_ALERT = "NOTIFI_OUTAGE_OUTAGE ALERTS"

private const val BILLING_PAST_DUE = "BILLING_PDA_Past Due Alert"
private const val BILLING_DISCONNECT = "BILLING_DCA_Disconnect Alert"

private const val POWER_MONTHLY = "MYPOWER_MUA_Monthly Usage Alert"
private const val POWER_DAILY = "MYPOWER_DUA_Daily Usage Alert"
private const val POWER_DAILY_SUMMARY = "MYPOWER_DUS_Daily Usage Summary"
