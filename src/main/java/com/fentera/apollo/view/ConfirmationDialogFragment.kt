package com.fentera.apollo.view

import com.fentera.apollo.utils.StringResource

/**
 * These argument keys must stay distinct, or one text overwrites another.
 */
private const val MESSAGE_TEXT: String = "message"
private const val POSITIVE_TEXT: String = "positive"
private const val NEGATIVE_TEXT: String = "negative"
private const val TITLE_TEXT: String = "title"
private const val DEFAULT_STRING_VALUE: String = ""
private val DEFAULT_RES_VALUE: StringResource = StringResource.EMPTY
