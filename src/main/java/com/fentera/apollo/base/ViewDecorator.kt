package com.fentera.apollo.base

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import butterknife.ButterKnife
import butterknife.Unbinder
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.closestDI
import org.kodein.di.android.x.closestDI

/**
 * Adds views and behaviour to a screen it does not own. bind() adds its layout (onBeforeBind),
 * binds its fields, then starts it (onBound); unbind() stops it. It resolves from the DI of its
 * host.
 */
abstract class ViewDecorator : DIAware {

    private val hostView: () -> View
    private var unbinder: Unbinder? = null

    final override val di: DI

    constructor(hostActivity: FragmentActivity) {
        hostView = { hostActivity.findViewById<View>(android.R.id.content)!! }
        di = DI.lazy { extend(hostActivity.closestDIOf()) }
    }

    constructor(hostFragment: Fragment) {
        hostView = { hostFragment.requireView() }
        val parent by hostFragment.closestDI()
        di = DI.lazy { extend(parent) }
    }

    /**
     * The view the decorator works in.
     */
    fun getView(): View = hostView()

    fun bind() {
        onBeforeBind()
        unbinder = ButterKnife.bind(this, getView())
        onBound()
    }

    fun unbind() {
        unbinder?.unbind()
        unbinder = null
        onUnbound()
    }

    protected open fun onBeforeBind() {}

    protected open fun onBound() {}

    protected open fun onUnbound() {}

    private fun FragmentActivity.closestDIOf(): DI = (this as? DIAware)?.di ?: run {
        val parent by closestDI(this)
        parent
    }
}
