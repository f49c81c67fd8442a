package com.fentera.apollo.screens.settings.account.addaccount

/**
 * File-private; code matching on it must use this exact string value, not the constant's name.
 */
private const val SEARCHED_ACCOUNT_RESULT = "account_search_result"
