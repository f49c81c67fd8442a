/*
 * Base activity that pairs a view model with RxJava subscription bookkeeping, Kodein bindings for
 * intent extras and accessibility announcements. Subscriptions made through safeSubscribe collect
 * in one CompositeDisposable, which onDestroy clears, and every resume asks the view model to
 * refresh.
 */
package com.fentera.apollo.base

import android.content.Context
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.widget.Toast
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.provider
import timber.log.Timber

abstract class BaseMvvmActivity<VM : BaseViewModel<VM>>(
    needsLoggedInUser: Boolean = true
) : BaseActivity(needsLoggedInUser) {

    abstract val viewModel: VM

    /**
     * Holds every subscription made through safeSubscribe until onDestroy clears it.
     */
    val disposables = CompositeDisposable()

    /**
     * Logs the throwable with Timber, then shows its message in a short toast on this activity.
     */
    val defaultErrorHandler: (Throwable?) -> Unit = {
        Timber.e(it)
        Toast.makeText(
            this,
            it?.message,
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Subscribes with only an onNext handler and adds the result to disposables, so the
     * subscription ends when the activity is destroyed.
     */
    fun <T> Observable<T>.safeSubscribe(onNext: (T) -> Unit) {
        disposables += subscribe(onNext)
    }

    /**
     * Sends nothing when accessibility is off; otherwise the message goes out as an announcement
     * event.
     */
    fun accessibilityMessage(message: String) {
        val accessibilityManager = getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        if (accessibilityManager.isEnabled) {
            AccessibilityEvent.obtain().apply {
                eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
                text.add(message)
                accessibilityManager.sendAccessibilityEvent(this)
            }

        }
    }

    /**
     * The provider reads the intent each time the binding is resolved, and a missing extra yields
     * defaultValue.
     */
    fun DI.Builder.bindStringExtra(key: String, defaultValue: String = "") {
        bind<String>(key) with provider { intent.getStringExtra(key) ?: defaultValue }
    }

    fun DI.Builder.bindIntExtra(key: String, defaultValue: Int = 0) {
        bind<Int>(key) with provider { intent.getIntExtra(key, defaultValue) }
    }

    fun DI.Builder.bindFloatExtra(key: String, defaultValue: Float = 0.0f) {
        bind<Float>(key) with provider { intent.getFloatExtra(key, defaultValue) }
    }

    fun DI.Builder.bindBooleanExtra(key: String, defaultValue: Boolean = false) {
        bind<Boolean>(key) with provider { intent.getBooleanExtra(key, defaultValue) }
    }

    /**
     * Subscriptions are cleared before the superclass tears the activity down.
     */
    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    /**
     * Runs on the first resume as well as on each later return to the activity.
     */
    override fun onResume() {
        super.onResume()
        viewModel.refresh()
    }
}
