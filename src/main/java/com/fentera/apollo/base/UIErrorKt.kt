/*
 * Converts between a StringResource and a form validation error holding one message.
 */
@file:JvmName("UIErrorKt")

package com.fentera.apollo.base

import com.fentera.apollo.utils.StringResource

/**
 * Reads only the first message; an empty list or a non-BaseMessage first entry throws.
 */
val UIFormValidationError<*>.asStringResource: StringResource
    get() = (messages[0] as UIFormValidationError.BaseMessage).message

fun StringResource.toUiFormValidationError() = UIFormValidationError(listOf(UIFormValidationError.FormMessage(this)))
