/*
 * Drives the push notification settings screen under Robolectric against a stub backend, then
 * reads the saved subscriptions back through the data store taken from the app's Kodein container.
 * Each test must call signedIn() before anything else, because the @After method calls stop() on
 * the lateinit backend field. settle polls a condition and drains the main looper until the
 * condition holds or about five seconds pass, so asynchronous loads need no fixed sleeps.
 */
package com.fentera.apollo.screens.settings.user

import android.view.View
import androidx.test.ext.junit.runners.AndroidJUnit4
import arrow.core.Either
import com.fentera.apollo.R
import com.fentera.apollo.appKodein
import com.fentera.apollo.datastore.ManagePushNotificationDataStore
import com.fentera.apollo.screens.settings.user.pushnotification.ManageNotificationFragment
import com.fentera.apollo.screens.settings.user.pushnotification.ManagePushNotificationActivity
import com.fentera.apollo.screens.signedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import stubs.backend.BackendServer

@RunWith(AndroidJUnit4::class)
class PushNotificationsTest {

    private lateinit var backend: BackendServer

    @After
    fun stop() = backend.stop()

    /**
     * Runs at most 100 rounds of a 50 ms sleep plus a main-looper drain, about 5 s in all. It
     * returns silently on timeout, so the assertion that follows each call is what reports a
     * failure.
     */
    private fun settle(done: () -> Boolean) {
        repeat(100) { if (done()) return; Thread.sleep(50); ShadowLooper.idleMainLooper() }
    }

    @Test
    fun turningOffAnAppsNotificationsIsSavedForTheAccount() {
        backend = signedIn()
        val activity = Robolectric.buildActivity(ManagePushNotificationActivity::class.java).setup().get()
        val list = (activity.supportFragmentManager.fragments.single() as ManageNotificationFragment).binding.recyclerviewNotification
        // Waits for both rows to be bound and laid out. itemCount can reach 2 before any child
        // view exists, and getChildAt(0) below needs a real child.
        settle { list.adapter?.itemCount == 2 && list.childCount > 0 }
        assertEquals(2, list.adapter!!.itemCount)

        // The Outages row has every notification on, so it offers "deselect all".
        val outages = list.getChildAt(0)!!
        outages.findViewById<View>(R.id.textview_deselect_all)!!.performClick()
        // Advances the looper clock by 400 ms, so tasks that the click posted with a delay also
        // run.
        ShadowLooper.idleMainLooper(400, java.util.concurrent.TimeUnit.MILLISECONDS)
        val store = appKodein.direct.instance<ManagePushNotificationDataStore>()
        // Polls the stored list until the first app has no subscribed entry. The Either.Right cast
        // throws ClassCastException if the store returns an error, which fails the test.
        settle { (store.getPNSubscriptionList("3012345678", "GPC").blockingGet() as Either.Right).b.data[0].subscriptions.none { it.isSubscribed } }
        val saved = (store.getPNSubscriptionList("3012345678", "GPC").blockingGet() as Either.Right).b.data
        // The subscriptions are flattened across apps in order. The expected list means the first
        // row's entries turned off while the later ones stayed on.
        assertEquals(listOf(false, false, true, true), saved.flatMap { app -> app.subscriptions.map { it.isSubscribed } })
    }
}
