/*
 * Wraps an optional close callback. Invoking it does nothing when the callback is null.
 */
package com.fentera.apollo.screens.settings.account

internal class OnCloseAction(private val onClose: Function0<Unit>?) : Function0<Unit> {
    public override fun invoke() {
        onClose?.invoke()
    }
}
