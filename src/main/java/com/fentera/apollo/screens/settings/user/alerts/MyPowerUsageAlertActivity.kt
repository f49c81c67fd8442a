package com.fentera.apollo.screens.settings.user.alerts

/**
 * 10^14 exceeds the Int range, so this constant is inferred as a Long.
 */
private const val MAX_THRESHOLD = 100000000000000

private const val DROPDOWN_MAX_HEIGHT = 172
