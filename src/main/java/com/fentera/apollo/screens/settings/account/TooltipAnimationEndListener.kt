/*
 * Sets the fragment's tooltip layout to GONE when an animation ends, so the faded tooltip takes no
 * layout space; it reads the fragment's binding at that moment.
 */
package com.fentera.apollo.screens.settings.account

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class TooltipAnimationEndListener(
    private val fragment: ManageAutoPayAccountsFragment,
) : AnimatorListenerAdapter(){
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        fragment.binding.tooltip.tooltipLayout.visibility = View.GONE
    }
}
