package com.cydedex.sdk.utils.validationutils

import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher

/**
 * Watches an input field (as its TextWatcher) and caps what can be typed into it (as its
 * InputFilter); value is the field's current text.
 */
interface Validator : InputFilter, TextWatcher {
    val value: String?
    fun isValid(): Boolean
    fun hasFullLength(): Boolean
}

/**
 * Keeps the field's text, which is its value. A non-null maxLength drops what would be typed past it.
 */
abstract class TextValidator : Validator {
    protected var text: String? = null
    override val value: String? get() = text
    protected open val maxLength: Int? get() = null

    override fun afterTextChanged(s: Editable?) {
        text = s?.toString()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val max = maxLength ?: return null
        val room = max - (dest.length - (dend - dstart))
        return when {
            room >= end - start -> null
            room <= 0 -> ""
            else -> source.subSequence(start, start + room)
        }
    }

    protected val length get() = value?.length ?: 0
}

/** For optional fields: anything, or nothing, is valid. */
class NullValidator : TextValidator() {
    override fun isValid() = true
    override fun hasFullLength() = true
}

class NonEmptyValidator : TextValidator() {
    override fun isValid() = !value.isNullOrBlank()
    override fun hasFullLength() = length > 0
}

/** Valid at exactly requiredLength characters, and no more can be typed; a length below 1 sets no cap. */
class FixedLengthValidator(var requiredLength: Int) : TextValidator() {
    override val maxLength get() = requiredLength.takeIf { it > 0 }
    override fun isValid() = length == requiredLength
    override fun hasFullLength() = length >= requiredLength
}

class MinLengthValidator(private val minLength: Int) : TextValidator() {
    override fun isValid() = length >= minLength
    override fun hasFullLength() = length >= minLength
}

/** Valid at any length in range; no more than its last can be typed. */
class RangeLengthValidator(private val range: IntRange) : TextValidator() {
    override val maxLength get() = range.last
    override fun isValid() = length in range
    override fun hasFullLength() = length >= range.first
}
