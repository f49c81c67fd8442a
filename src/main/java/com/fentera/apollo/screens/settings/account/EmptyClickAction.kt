/*
 * A callback that takes no arguments and does nothing, for click slots that need one.
 */
package com.fentera.apollo.screens.settings.account

internal object EmptyClickAction : () -> Unit {
    public override fun invoke() {
    }
}
