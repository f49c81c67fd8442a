/*
 * Wraps value as a success result, taking it as an argument.
 */
package com.fentera.apollo.base

fun <T> getUiModelSuccess(value: T): UIModelResult<T> = value.uiModelSuccess
