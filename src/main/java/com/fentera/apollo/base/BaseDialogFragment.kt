package com.fentera.apollo.base

import androidx.appcompat.app.AppCompatDialogFragment

/**
 * The base of the app's plain dialogs.
 */
abstract class BaseDialogFragment : AppCompatDialogFragment() {

    fun onErrorSubmitted(error: UIError) {
        (activity as? BaseActivity)?.onErrorSubmitted(error)
    }
}
