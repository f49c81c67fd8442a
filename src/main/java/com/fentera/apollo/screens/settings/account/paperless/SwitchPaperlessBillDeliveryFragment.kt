package com.fentera.apollo.screens.settings.account.paperless

/**
 * File-private cap on the dropdown's height.
 */
private const val DROPDOWN_MAX_HEIGHT = 172
