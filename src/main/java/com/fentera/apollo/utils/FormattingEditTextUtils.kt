/*
 * Keeps an EditText formatted as the user types. Before each edit, the watcher records the cursor
 * and the canonical length. Afterwards it detaches itself, rewrites the text through the
 * Formatter, places the cursor using getSelection, runs the optional callback and then reattaches.
 * The returned watcher is what removeFilteringListener needs to detach it.
 */
package com.fentera.apollo.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.annotation.VisibleForTesting
import timber.log.Timber

fun EditText.addFilteringListener(
    formatter: Formatter,
    afterFormatterResponse: ((Editable?) -> Unit)? = null
): TextWatcher {
    val listener = object : TextWatcher {
        var initialCursorEnd: Int = 0
        var beforeTextLengthStripped: Int = 0

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            initialCursorEnd = selectionEnd
            // The canonical length lets getSelection tell how many real characters the edit added
            // or removed.
            beforeTextLengthStripped = formatter.canonicalFunction(s ?: "").length
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            // Without detaching, the setText below would call this watcher again and recurse.
            removeTextChangedListener(this)

            setText(formatter.format(s ?: ""))

            val newCursor = getSelection(
                initialCursorEnd,
                beforeTextLengthStripped,
                s,
                formatter.canonicalFunction,
                formatter.pairs
            )
                .coerceIn(0, text.length)
            // The result is clamped to the new text length, because getSelection can overshoot.
            setSelection(newCursor, newCursor)
            afterFormatterResponse?.invoke(s)

            addTextChangedListener(this)
        }
    }
    addTextChangedListener(listener)
    return listener
}

fun EditText.removeFilteringListener(listener: TextWatcher?) {
    listener?.let { removeTextChangedListener(listener) }
}

fun EditText.setStringResource(text: StringResource) {
    val string = getString(text)
    setText(string)
    try {
        // If placing the cursor at the end fails, the text is logged and the exception is
        // rethrown.
        setSelection(length())
    } catch (e: IndexOutOfBoundsException) {
        Timber.e("Selection index out of bounds in EditText.setStringResource(): " +
            "text=$string " +
            "length=${string.length} " +
            "editText.text=${this.text}"
        )
        throw e
    }
}

private const val CLOSE_PARENTHESIS = ")"
private const val DOLLAR_WITH_CENTS_FORMATTING_STRING = "%,1.2f"
private const val DOLLAR_SIGN = "$"
private const val SPACE = " "
private const val SLASH = "/"
private const val OPEN_PARENTHESIS = "("
private const val DASH = "-"

@VisibleForTesting
fun getSelection(
    initialCursorEnd: Int,
    initialStrippedTextLength: Int,
    resultingText: CharSequence?,
    strippingFunction: (CharSequence) -> String,
    pairs: List<Pair<Int, String>>
): Int {
    var cursor: Int = initialCursorEnd
    val resultingStrippedLength = strippingFunction(resultingText ?: "").length

    // remove chars inserted before the cursor
    cursor -= pairs.count { initialCursorEnd > it.first } // do this before subtracting to keep calculation simple

    // remove chars removed
    cursor -= (initialStrippedTextLength - resultingStrippedLength)

    // add chars inserted
    for ((pairIndex, pairValue) in pairs) {
        // Take pairs (0,"("), (4,") "), (9,"-"), cursor 9 and canonical length 6, with resulting
        // text "(555) 1234" of canonical length 7. Two pairs lie before the cursor, giving 7, and
        // one character was added, giving 8. Adding back 1, 2 and 1 gives 12, which is then
        // clamped by the caller.
        when {
            cursor >= pairIndex -> cursor += pairValue.length
            cursor >= 0 -> continue
            // A negative cursor, after deletions before it, is reset to sit just after this
            // separator.
            cursor < 0 -> cursor = pairValue.length
        }
    }
    return cursor
}
