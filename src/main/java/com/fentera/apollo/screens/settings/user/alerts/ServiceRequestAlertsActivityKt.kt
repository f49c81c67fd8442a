/*
 * Sets a fixed maximum dropdown height, visible only in this file.
 */
package com.fentera.apollo.screens.settings.user.alerts

private const val DROPDOWN_MAX_HEIGHT = 172
