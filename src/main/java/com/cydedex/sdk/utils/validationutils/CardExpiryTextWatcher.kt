/*
 * Formats an expiry-date EditText as MM/YY while the user types, and reports each result to a
 * callback as a date plus a validity flag. The watcher from attachExpiryDateFormat rewrites the
 * text according to its length, adding or dropping the slash and zero-padding the month. Each
 * setText re-enters afterTextChanged, so one keystroke can pass through several cases in a row.
 * Only a five-character MM/yy text is parsed, stored in selectedDate and passed to
 * validateCardIsNotExpired. The last-input text and the skip flag are file-level, so every field
 * using this watcher shares them.
 */
package com.cydedex.sdk.utils.validationutils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Text as it stood after the previous callback. Case 2 compares against it to tell a deletion from
 * typing, and to revert an invalid month.
 */
private var mLastInput = ""
/**
 * Non-lenient, so a month such as 13 throws ParseException instead of rolling into the next year.
 */
private val mExpiryDateFormat = SimpleDateFormat("MM/yy", Locale.US).apply { isLenient = false }
/**
 * Set by case 4 so that the nested length-5 callback caused by its own setText skips parsing once.
 */
private var mIgnoreAutoValidationOnce = false
/**
 * Holds the last successfully parsed date, whether or not it later passes the expiry check.
 */
var selectedDate: Date? = null

// format should be in MM/YY
fun EditText.attachExpiryDateFormat(mListener: (Date?, Boolean) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            s?.let { input ->
                val stringInput = input.toString()
                // Each setText below re-runs this method with the new text, e.g. "/" becomes "00",
                // which becomes "00/".
                when (input.length) {
                    1 -> {
                        if (stringInput == "/") {
                            this@attachExpiryDateFormat.setText("00")
                        } else {
                            val inputInt = Integer.parseInt(stringInput)
                            // A single digit above 1 cannot begin a two-digit month, so it is
                            // completed at once, e.g. "5" becomes "05/". The digits 0 and 1 wait
                            // for a second digit.
                            if (inputInt in 2..11) {
                                this@attachExpiryDateFormat.setText("0" + this@attachExpiryDateFormat.text + "/")
                                this@attachExpiryDateFormat.setSelection(this@attachExpiryDateFormat.text.toString().length)
                            }
                            mListener.invoke(null, false)
                        }
                    }
                    2 -> {
                        // When the previous text ended with "/", this is a backspace over the
                        // slash, so nothing is re-added and the user can keep deleting.
                        if (!mLastInput.endsWith("/")) {
                            if (stringInput.endsWith("/")) {
                                this@attachExpiryDateFormat.setText("0" + this@attachExpiryDateFormat.text)
                                this@attachExpiryDateFormat.setSelection(this@attachExpiryDateFormat.text.toString().length)
                            } else {
                                // For example, with "1" then "3" typed, "13" reverts to "1", while
                                // "12" becomes "12/".
                                if (Integer.parseInt(stringInput) > 12) {
                                    this@attachExpiryDateFormat.setText(mLastInput)
                                    this@attachExpiryDateFormat.setSelection(this@attachExpiryDateFormat.text.toString().length)
                                } else {
                                    this@attachExpiryDateFormat.setText(this@attachExpiryDateFormat.text.toString() + "/")
                                    this@attachExpiryDateFormat.setSelection(this@attachExpiryDateFormat.text.toString().length)
                                }
                                mListener.invoke(null, false)
                            }
                        }
                    }
                    3 -> {
                        val dummyChar = stringInput[stringInput.length - 1]
                        // Covers a slash that is absent from three characters, e.g. "123" becomes
                        // "12/3". Text such as "12/" is left unchanged.
                        if (dummyChar != '/' && !stringInput.startsWith('/')) {
                            val inputSubString = stringInput.substring(0, 2)
                            this@attachExpiryDateFormat.setText("$inputSubString/$dummyChar")
                            this@attachExpiryDateFormat.setSelection(this@attachExpiryDateFormat.text.toString().length)
                        }
                        mListener.invoke(null, false)
                    }
                    4 -> {
                        // Four digits with no slash, e.g. "1225", become "12/25".
                        if (!stringInput.contains('/')) {
                            val inputSubString1 = stringInput.substring(0, 2)
                            val inputSubString2 = stringInput.substring(2, 4)
                            mIgnoreAutoValidationOnce = true
                            this@attachExpiryDateFormat.setText("$inputSubString1/$inputSubString2")
                            this@attachExpiryDateFormat.setSelection(this@attachExpiryDateFormat.text.toString().length)
                        }
                        mListener.invoke(null, false)
                    }
                    5 -> {
                        try {
                            // The skipped pass is the nested one from case 4, so a date created
                            // that way is not parsed here.
                            if (mIgnoreAutoValidationOnce) {
                                mIgnoreAutoValidationOnce = false
                            } else if (stringInput[2] == '/') {
                                val extractedDate = mExpiryDateFormat.parse(stringInput)
                                selectedDate = extractedDate
                                extractedDate?.let {
                                    validateCardIsNotExpired(extractedDate, mListener)
                                }
                            }
                        } catch (e: ParseException) {
                            mListener.invoke(null, false)
                        }
                    }
                    else -> {
                        // Don't set the date in this case
                    }
                }
                // Runs after any nested callbacks, so it records the final text of this keystroke.
                mLastInput = this@attachExpiryDateFormat.text.toString()
            }
        }

        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            // no-op
        }

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            // no-op
        }
    })
}

fun getCalendar(date: Date): Calendar {
    val calendar = Calendar.getInstance(Locale.US)
    calendar.time = date
    return calendar
}

/**
 * Writes MM/yy text. If the watcher is attached, the five-character case parses and validates it.
 */
fun EditText.setExpiryDate(date: Date) {
    this.setText(mExpiryDateFormat.format(date))
}

/**
 * Accepts expiry dates from the current month up to the same month ten years ahead. For example,
 * in March 2025, "02/25" fails, "03/25" passes, "03/35" passes and "04/35" fails.
 */
private fun validateCardIsNotExpired(inputDate: Date, mListener: (Date?, Boolean) -> Unit) {
    val now = Calendar.getInstance().time
    val inputDateYear = getCalendar(inputDate).get(Calendar.YEAR)
    val inputDateMonth = getCalendar(inputDate).get(Calendar.MONTH) + 1 // 1 - 12
    val currentDateYear = getCalendar(now).get(Calendar.YEAR)
    val currentDateMonth = getCalendar(now).get(Calendar.MONTH) + 1 // 1 - 12
    val diff = inputDateYear - currentDateYear
    when {
        diff < 0 -> mListener.invoke(null, false)
        diff == 0 -> {
            // The current month itself still counts as not expired.
            if (inputDateMonth < currentDateMonth) mListener.invoke(null, false) else mListener.invoke(inputDate, true)
        }
        diff in 1..9 -> mListener.invoke(inputDate, true)
        // In the tenth year, only months up to the current month are accepted.
        diff == 10 -> {
            if (inputDateMonth > currentDateMonth) mListener.invoke(null, false) else mListener.invoke(inputDate, true)
        }
        else -> {
            mListener.invoke(null, false)
        }
    }
}
