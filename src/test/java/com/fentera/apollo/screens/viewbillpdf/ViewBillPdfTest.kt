/*
 * Opens the bill PDF screen against a signed-in stub backend and checks its two outcomes. Either
 * the bill is saved to the cache and shown page by page, or a fragment carrying a message appears
 * when the account has no bill. PDF parsing and drawing go through the shadows named in @Config.
 */
package com.fentera.apollo.screens.viewbillpdf

import android.content.Intent
import android.widget.ImageView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.fentera.apollo.SoCoEnergiesApplication
import com.fentera.apollo.screens.signedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stubs.backend.BackendServer
import java.io.File

@RunWith(AndroidJUnit4::class)
@Config(shadows = [ShadowPdfRenderer::class, ShadowPdfRenderer.ShadowPage::class])
class ViewBillPdfTest {

    private lateinit var backend: BackendServer
    private val app = ApplicationProvider.getApplicationContext<SoCoEnergiesApplication>()

    /**
     * stop() reads backend, so each test must assign it before anything else can fail.
     */
    @After
    fun stop() = backend.stop()

    /**
     * Passes the account as "ENC" plus the number, and the plain number as trace id. After setup
     * it polls up to 50 times, 100 ms apart, running the main looper each time. It stops as soon
     * as the viewer has an adapter or any fragment is shown, which gives the load about five
     * seconds.
     */
    private fun open(account: String, title: String) =
        Robolectric.buildActivity(ViewBillPdfWebActivity::class.java, Intent(app, ViewBillPdfWebActivity::class.java)
            .putExtra("encryptedAccountNumber", "ENC$account").putExtra("opCo", "GPC").putExtra("traceId", account)
            .putExtra("accountType", "GPC").putExtra("title", title)).setup().get().also { activity ->
            repeat(50) { if (activity.binding.pdfViewer.adapter == null && activity.supportFragmentManager.fragments.isEmpty()) { Thread.sleep(100); ShadowLooper.idleMainLooper() } }
        }

    @Test
    fun theBillIsFetchedFromTheGatewayAndShownPageByPage() {
        backend = signedIn()
        val activity = open("3012345678", "Bill")
        // The cached file is named from the title and the account, joined by an underscore.
        assertTrue(File(app.cacheDir, "Bill_3012345678.pdf").readText().startsWith("%PDF"))
        assertEquals(1, activity.binding.pdfViewer.adapter!!.itemCount)
        // Measuring and laying out the list at 1080 by 1920 makes it create its page views; before
        // that, getChildAt(0) has nothing to return.
        activity.binding.pdfViewer.measure(0, 0); activity.binding.pdfViewer.layout(0, 0, 1080, 1920)
        assertNotNull((activity.binding.pdfViewer.getChildAt(0).findViewById<ImageView>(com.fentera.apollo.R.id.page))?.drawable)
    }

    @Test
    fun anAccountWithoutABillGetsTheNotAvailableMessage() {
        backend = signedIn()
        val activity = open("9999999999", "Bill")
        // The only fragment shown carries the message itself as its tag.
        assertEquals("Bill PDF not available", activity.supportFragmentManager.fragments.single().tag)
    }
}
