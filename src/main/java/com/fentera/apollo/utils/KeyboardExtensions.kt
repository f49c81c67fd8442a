package com.fentera.apollo.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

/**
 * Hides the soft keyboard shown for view.
 */
fun Context.hideKeyboard(view: View) {
    (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Hides the soft keyboard of the focused view of the activity.
 */
fun Activity.hideKeyboard() {
    hideKeyboard(currentFocus ?: window.decorView)
}

fun Fragment.hideKeyboard() {
    activity?.hideKeyboard()
}

/**
 * A plain context hides the keyboard of its activity, when it is one.
 */
fun Context.hideKeyboard() {
    (this as? Activity)?.hideKeyboard()
}
