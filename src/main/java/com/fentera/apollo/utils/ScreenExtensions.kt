package com.fentera.apollo.utils

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.fentera.apollo.R

/**
 * Draws the status bar of the fragment's activity in the given style; USE_ACTIVITY_STYLE leaves
 * the activity's own.
 */
fun Fragment.setStatusBarStyle(style: StatusBarStyle) {
    val window = activity?.window ?: return
    val controller = WindowInsetsControllerCompat(window, window.decorView)
    when (style) {
        StatusBarStyle.LIGHT -> {
            window.statusBarColor = ContextCompat.getColor(requireContext(), R.color.white)
            controller.isAppearanceLightStatusBars = true
        }
        StatusBarStyle.PRIMARY -> {
            window.statusBarColor = ContextCompat.getColor(requireContext(), R.color.soco_primary_blue)
            controller.isAppearanceLightStatusBars = false
        }
        StatusBarStyle.TRANSPARENT -> {
            window.statusBarColor = android.graphics.Color.TRANSPARENT
        }
        StatusBarStyle.USE_ACTIVITY_STYLE -> {}
    }
}

/**
 * Keeps screen readers on the fragment on top: the views of the fragments under it are hidden
 * from accessibility while it is shown.
 */
fun FragmentManager.setupForAccessibility() {
    addOnBackStackChangedListener {
        val shown = fragments.filter { it.view != null }
        shown.forEachIndexed { index, fragment ->
            fragment.view?.importantForAccessibility = if (index == shown.lastIndex) {
                View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
            } else {
                View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
            }
        }
    }
}
