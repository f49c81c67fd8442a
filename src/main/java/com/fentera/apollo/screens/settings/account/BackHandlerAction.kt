/*
 * Adapts a stored callback into a function object that forwards each call.
 */
package com.fentera.apollo.screens.settings.account

class BackHandlerAction(private val backHandler: () -> Unit) : () -> Unit {
    override fun invoke() {
        backHandler.invoke()
    }
}
