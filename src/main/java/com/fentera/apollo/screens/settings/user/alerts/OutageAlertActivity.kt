package com.fentera.apollo.screens.settings.user.alerts

/**
 * The value differs from the constant's name; change both carefully.
 */
private val EMAIL_PHONE_LIST = "email_phone_list"
private val IS_EDIT_ALERT_DATA_MODEL = "is_edit_data"
