package com.fentera.apollo.base

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The base of the app's bottom sheets; errors go to the hosting activity.
 */
abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    fun onErrorSubmitted(error: UIError) {
        (activity as? BaseActivity)?.onErrorSubmitted(error)
    }
}
