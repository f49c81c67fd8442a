package com.fentera.apollo

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintHelper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper, with the app's calls to the backend stand-in answered on other threads,
 * until [done] holds or [timeoutMs] has passed; returns whether it held.
 */
fun settle(timeoutMs: Long = 15_000, done: () -> Boolean = { false }): Boolean {
    val end = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return true
        Thread.sleep(20)
    }
    return false
}

/** Creates and resumes the activity [intent] names, as the system does for a started activity. */
fun launch(intent: Intent): Activity {
    @Suppress("UNCHECKED_CAST")
    val type = Class.forName(intent.component!!.className) as Class<Activity>
    return Robolectric.buildActivity(type, intent).setup().get()
}

/** The activity this one started last, launched; null when it started none. */
fun Activity.next(): Activity? = shadowOf(this).nextStartedActivity?.let(::launch)

/** Follows the activities the screens start, until none has started one for [quietMs]. */
fun follow(first: Activity, quietMs: Long = 5_000): Activity {
    var current = first
    while (true) {
        var next: Activity? = null
        settle(quietMs) { current.next()?.also { next = it } != null }
        current = next ?: return current
    }
}

/** The texts shown on the activity and its dialogs, in view order. */
fun Activity.visibleTexts(): List<String> {
    val roots = listOf(window.decorView) + (this as? FragmentActivity)?.supportFragmentManager?.fragments.orEmpty()
        .filterIsInstance<DialogFragment>().mapNotNull { it.dialog?.window?.decorView }
    return roots.flatMap { texts(it) }
}

private fun texts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is TextView -> listOfNotNull(view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/**
 * The pairs of shown views under [root] that draw over each other on the screen (their parts that a
 * scroll view clips away left out; plain views, empty images and the layouts' helpers draw nothing),
 * named by their ids: none when a screen reads.
 */
fun overlaps(root: View): List<String> {
    val drawn = mutableListOf<Pair<View, Rect>>()
    fun walk(view: View) {
        val children = (view as? ViewGroup)?.let { group -> (0 until group.childCount).map(group::getChildAt).filter { it.isShown } }.orEmpty()
        val area = Rect()
        when {
            children.isNotEmpty() -> children.forEach(::walk)
            view is ConstraintHelper || view.javaClass == View::class.java || (view is ImageView && view.drawable == null) -> Unit
            view.getGlobalVisibleRect(area) -> drawn += view to area
        }
    }
    if (root.isShown) walk(root)
    fun name(view: View) = if (view.id == View.NO_ID) view.javaClass.simpleName else view.resources.getResourceEntryName(view.id)
    return drawn.flatMapIndexed { i, (a, areaA) ->
        drawn.drop(i + 1).filter { (_, areaB) -> Rect(areaA).let { it.intersect(areaB) && it.width() > 2 && it.height() > 2 } }
            .map { (b, _) -> "${name(a)} / ${name(b)}" }
    }
}
