package com.fentera.apollo.base

import androidx.viewbinding.ViewBinding

/**
 * A view-binding fragment without a view model of its own.
 */
abstract class SoCoBaseFragment<B : ViewBinding> : SoCoBaseMvvmFragment<B>() {
    companion object {
        const val TYPE = "Fragment"
    }
}
