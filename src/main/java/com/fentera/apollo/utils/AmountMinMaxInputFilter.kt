package com.fentera.apollo.utils

import android.text.InputFilter
import android.text.Spanned

/**
 * Refuses an edit that would leave an amount outside [min]..[max]. The dollar sign and thousands
 * commas of the formatted field are ignored; an empty field or a lone "." is let through.
 */
class AmountMinMaxInputFilter(private val min: Double, private val max: Double) : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = (dest.substring(0, dstart) + source.subSequence(start, end) + dest.substring(dend))
            .replace("$", "").replace(",", "")
        if (result.isEmpty() || result == ".") return null
        val amount = result.toDoubleOrNull() ?: return ""
        return if (amount in min..max) null else ""
    }
}
