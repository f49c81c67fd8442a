package com.fentera.apollo.base

/**
 * The helpers of UIModelResult.kt under the names many callers use.
 */
fun <T> T.getUiModelSuccess(): UIModelResult<T> = uiModelSuccess

fun UIError.getUiModelError(): UIModelResult<Nothing> = uiModelError

fun getUiModelUnit(): UIModelResult<Unit> = uiModelUnit
