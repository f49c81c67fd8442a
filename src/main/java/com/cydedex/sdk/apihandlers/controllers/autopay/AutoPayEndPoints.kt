/*
 * Relative paths for the autopay calls; init, list and update share one path, and delete has its
 * own.
 */
package com.cydedex.sdk.apihandlers.controllers.autopay

/**
 * AutoPay end points
 */
internal const val INIT_AUTO_PAY_END_POINT = "api/v2/autopay/"
internal const val LIST_AUTO_PAY_END_POINT = "api/v2/autopay/"
internal const val DELETE_AUTO_PAY_END_POINT = "api/v2/autopay/delete/"
internal const val UPDATE_AUTO_PAY_END_POINT = "api/v2/autopay/"
