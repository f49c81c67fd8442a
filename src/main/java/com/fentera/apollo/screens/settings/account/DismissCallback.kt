/*
 * Wraps an optional dismiss action as a function that does nothing when none is given.
 */
package com.fentera.apollo.screens.settings.account

class DismissCallback(private val onDismiss: (() -> Unit)?) : () -> Unit {

    override fun invoke() {
        onDismiss?.invoke()
    }
}
