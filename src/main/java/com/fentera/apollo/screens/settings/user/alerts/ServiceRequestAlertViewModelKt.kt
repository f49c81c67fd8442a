/*
 * Keeps the alert category name as a constant private to this file.
 */
package com.fentera.apollo.screens.settings.user.alerts

private const val SERVICE_ALERTS = "SERVICE_ORDERS"
