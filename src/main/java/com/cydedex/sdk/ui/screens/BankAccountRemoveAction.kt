/*
 * Forwards each invocation to the bank account detail activity's onRemove.
 */
package com.cydedex.sdk.ui.screens

internal class BankAccountRemoveAction(
    private val activity: BankAccountDetailActivity,
) : Function0<Unit> {
    override fun invoke() {
        activity.onRemove()
    }
}
