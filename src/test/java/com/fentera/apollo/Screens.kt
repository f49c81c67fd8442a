package com.fentera.apollo

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintHelper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.fentera.apollo.databinding.ListItemQuickAccessBinding
import com.fentera.apollo.screens.dashboard.NavigationItem
import com.fentera.apollo.screens.dashboard.SoCoDashboardActivity
import com.fentera.apollo.screens.web.AppAuthWebActivity
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

/** Plays the WebView of the sign-in screen: loads the page it opened and hands its redirect back; returns the screen that takes it. */
fun Activity.passWebPage(): Activity {
    val page = shadowOf(findViewById<WebView>(R.id.webView)).lastLoadedUrl
    val connection = (URL(page).openConnection() as HttpURLConnection).apply { instanceFollowRedirects = false }
    assertEquals(302, connection.responseCode)
    assertTrue((this as AppAuthWebActivity).handleRedirect(Uri.parse(connection.getHeaderField("Location"))))
    return next()!!
}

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

/** The view's id name, or its class's name when it has no id. */
private fun name(view: View) = if (view.id == View.NO_ID) view.javaClass.simpleName else view.resources.getResourceEntryName(view.id)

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
    return drawn.flatMapIndexed { i, (a, areaA) ->
        drawn.drop(i + 1).filter { (_, areaB) -> Rect(areaA).let { it.intersect(areaB) && it.width() > 2 && it.height() > 2 } }
            .map { (b, _) -> "${name(a)} / ${name(b)}" }
    }
}

/**
 * The shown controls under [root] (views that take a click, and input fields) that a user could not
 * reach: 0 px wide or high, or lying past a side of the window, or below or above it with nothing
 * to scroll them into view; named by their ids.
 */
fun unreachableControls(root: View): List<String> {
    val out = mutableListOf<String>()
    fun scrolls(view: View) = generateSequence(view.parent as? View) { it.parent as? View }.any { it.canScrollVertically(1) || it.canScrollVertically(-1) }
    fun walk(view: View) {
        if (!view.isShown) return
        if ((view.isClickable && view.hasOnClickListeners()) || view is EditText) {
            val at = IntArray(2).also(view::getLocationInWindow)
            val name = name(view)
            when {
                view.width == 0 || view.height == 0 -> out += "$name is ${view.width} x ${view.height} px"
                at[0] < 0 || at[0] + view.width > root.width -> out += "$name lies past a side"
                (at[1] < 0 || at[1] + view.height > root.height) && !scrolls(view) -> out += "$name lies off the window"
            }
        }
        (view as? ViewGroup)?.let { group -> (0 until group.childCount).forEach { walk(group.getChildAt(it)) } }
    }
    walk(root)
    return out
}

/** Touches the view at its middle, as a finger on the screen does, once a scroll has brought it into view. */
fun View.touch() {
    requestRectangleOnScreen(Rect(0, 0, width, height), true)
    shadowOf(Looper.getMainLooper()).idle()
    val at = IntArray(2).also(::getLocationInWindow)
    val time = SystemClock.uptimeMillis()
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        val event = MotionEvent.obtain(time, time, action, at[0] + width / 2f, at[1] + height / 2f, 0)
        rootView.dispatchTouchEvent(event)
        event.recycle()
    }
    shadowOf(Looper.getMainLooper()).idle()
}

/** The Home tab's quick-access item named [name], once the list shows it. */
fun SoCoDashboardActivity.quickAccessItem(name: String): View {
    setTabAt(NavigationItem.HOME.ordinal)
    var item: View? = null
    assertTrue(settle {
        val list = findViewById<RecyclerView>(R.id.recyclerview_quick_access) ?: return@settle false
        item = (0 until list.childCount).map { ListItemQuickAccessBinding.bind(list.getChildAt(it)).buttonItem }.firstOrNull { it.text == name }
        item != null
    })
    return item!!
}
