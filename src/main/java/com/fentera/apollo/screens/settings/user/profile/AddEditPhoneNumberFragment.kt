package com.fentera.apollo.screens.settings.user.profile

/**
 * File-private, so only code in this file can use these keys.
 */
private const val EDITED_PHONE_NUMBER = "edited_phone_number"

private const val TWENTY_FOUR_HOUR_FORMAT = "twenty_four_hour_format"

private const val TWELVE_HOUR_FORMAT = "twelve_hour_format"

/**
 * The values include spaces and mixed case, so any matching string must be identical.
 */
private const val BILLING_NOTIFICATION = "BILLING_BLN_Bill Notification"

private const val BILLING_REMINDER = "BILLING_BLR_Bill Reminder"

private const val BILLING_PAST_DUE = "BILLING_PDA_Past Due Alert"

private const val BILLING_DISCONNECT = "BILLING_DCA_Disconnect Alert"

private const val GPC_MPC_OUTAGE_ALERT = "NOTIFI_OUTAGE_OUTAGE ALERTS"

private const val APC_OUTAGE_ALERT = "OUTAGE_ALERTS_SC_OUTAGE_SC Outage Alerts"
