/*
 * Forwards each invocation to the card details activity's onRemove.
 */
package com.cydedex.sdk.ui.screens

internal class CardDetailsRemoveAction(
    private val activity: CardDetailsActivity,
) : Function0<Unit> {
    override fun invoke() {
        activity.onRemove()
    }
}
