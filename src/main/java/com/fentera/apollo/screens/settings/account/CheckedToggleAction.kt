/*
 * Toggle callback that reports the opposite of the checked value captured at construction.
 */
package com.fentera.apollo.screens.settings.account

class CheckedToggleAction(
    private val onCheckedChange: (Boolean) -> Unit,
    private val isChecked: Boolean
) : () -> Unit {
    override fun invoke() {
        onCheckedChange(!isChecked)
    }
}
