package com.fentera.apollo.screens.settings.user.pushnotification

/**
 * Private to this file, so only the fragment's tooltip code uses it.
 */
private const val TOOLTIP_TIME = 2000
