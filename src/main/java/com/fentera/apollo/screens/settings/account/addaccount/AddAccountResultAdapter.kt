package com.fentera.apollo.screens.settings.account.addaccount

/**
 * File-private, so only this file can use this cap on dropdown height.
 */
private  const val DROPDOWN_MAX_HEIGHT = 172
