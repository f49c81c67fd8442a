package com.fentera.apollo.screens.settings.account

/**
 * File-private, so the tooltip duration is visible only within this file.
 */
private const val TOOLTIP_TIME = 5000
